/*
 * Asks the user to confirm opening a link passed in the "url" argument. Confirming hands the link
 * to the system with an ACTION_VIEW intent and closes the dialog, while cancelling only closes it.
 * The view binding lives from onCreateView to onDestroyView, and onResume resizes the window each
 * time the dialog comes to the front.
 */
package com.bridarel.mobileapp.components

import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.bridarel.mobileapp.databinding.DialogBackSberBusinessUrlBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConfirmSberBusinessUrlDialog : DialogFragment() {
    private var _binding: DialogBackSberBusinessUrlBinding? = null
    private lateinit var url: String

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogBackSberBusinessUrlBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        run {
            arguments?.let {
                // The string template turns a missing "url" key into the literal text "null".
                url = "${it.getString("url")}"
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener {
            val uri = Uri.parse(url)
            // ACTION_VIEW lets the system pick an app that can handle the parsed URI.
            startActivity(Intent(Intent.ACTION_VIEW, uri))
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onResume() {
        val dialog = dialog

        val window = dialog!!.window
        val size = Point()

        val display = window?.windowManager?.defaultDisplay
        display?.getSize(size)

        // The width is 95% of the display width, e.g. 1080 px gives 1026 px, and the height wraps
        // the content.
        window?.setLayout((size.x * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

        // The window is sized before calling super.onResume.
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the fragment can outlive its view, and keeping the binding would hold on
        // to the destroyed views.
        _binding = null
    }
}
