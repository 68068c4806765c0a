/*
 * Shows company details with three actions: opening a profile page in a browser, copying the
 * requisites string resource to the clipboard with a toast, and sharing that same string as plain
 * text through a chooser. All handlers are set in onViewCreated, and the binding is cleared in
 * onDestroyView.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.FragmentInfoBinding
import com.bridarel.mobileapp.utils.toast

class InfoFragment: Fragment(R.layout.fragment_info)
{
    private var _binding: FragmentInfoBinding? = null
    /**
     * Throws if read after onDestroyView has set the backing field to null.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentInfoBinding.bind(view)

        binding.rusProfileButton.setOnClickListener{
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.rusprofile.ru/id/0000000000000"))
            startActivity(browserIntent)
        }

        binding.copyButton.setOnClickListener{

            val textToCopy = getString(R.string.oilRequisites)
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The label only describes the clip; the copied content is the requisites text.
            val clip = ClipData.newPlainText("text", textToCopy)
            clipboard.setPrimaryClip(clip)
            // Nullable context: if the fragment is detached by the time this runs, no toast is
            // shown.
            context?.toast("Реквизиты скопированы в буфер обмена")
        }

        binding.shareButton.setOnClickListener{
            val textToClip = getString(R.string.oilRequisites)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            val shareBody = textToClip
            val shareSub = "Реквизиты ООО \"Пример\""
            intent.putExtra(Intent.EXTRA_SUBJECT,shareSub)
            intent.putExtra(Intent.EXTRA_TEXT,shareBody)
            // The chooser lets the user pick the target app each time instead of going to a
            // default handler.
            startActivity(Intent.createChooser(intent,"Поделиться с помощью"))
        }


        binding.materialToolbar.setNavigationOnClickListener {view->
            view.findNavController().navigateUp()
        }
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
        _binding = null
    }
}
