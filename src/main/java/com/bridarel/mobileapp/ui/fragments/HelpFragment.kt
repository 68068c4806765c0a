/*
 * Acts as a help menu. Tapping a row or the info card navigates to the matching screen through a
 * fixed navigation action id. One row opens the site link from string resources in an external
 * app, and the toolbar icon navigates up. Listeners are wired each time the view is created, and
 * the binding is released when the view is destroyed.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.FragmentHelpBinding

class HelpFragment : Fragment(R.layout.fragment_help) {
    private var _binding: FragmentHelpBinding? = null
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentHelpBinding.bind(view)

        binding.linearQuestions.setOnClickListener {
            // The NavController is looked up from the fragment's root view captured by the lambda,
            // not from the clicked row.
            Navigation.findNavController(view).navigate(R.id.action_helpFragment_to_faqHeaderFragment)
        }

        binding.linearRegistration.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_helpFragment_to_helpRegistrationFragment)
        }

        binding.linearOrder.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_helpFragment_to_helpMakeOrderFragment)
        }

        binding.linearMutSettlement.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_helpFragment_to_helpMutSettlementFragment)
        }

        binding.linearCopyOrder.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_helpFragment_to_helpCopyOrderFragment)
        }

        binding.linearModeration.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_helpFragment_to_helpModerationFragment)
        }

        binding.linearLink.setOnClickListener {
            // The URL is read from the siteLink string resource at click time. An ACTION_VIEW
            // intent hands it to whichever installed app handles such links.
            val url = getString(R.string.siteLink)
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }

        // Unlike the other entries, this one is a card rather than a row layout.
        binding.cardInfo.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_helpFragment_to_infoFragment)
        }

        binding.linearVideo.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_helpFragment_to_helpVideoFragment)
        }

        binding.materialToolbar.setNavigationOnClickListener {
            // Pops back to the previous destination in the navigation back stack.
            it.findNavController().navigateUp()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws, so no listener or callback may touch binding once
        // the view is gone.
        _binding = null
    }
}
