/*
 * Displays an error screen whose heading comes from the navigation arguments, with a button that
 * leaves the screen. The binding is attached to the already inflated layout in onViewCreated and
 * released in onDestroyView.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.FragmentErrorBinding
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show

class ErrorFragment : Fragment(R.layout.fragment_error) {

    private var _binding: FragmentErrorBinding? = null
    private val binding get() = _binding!!
    /**
     * Read lazily from the fragment arguments on first access, which happens in onViewCreated.
     */
    private val args: ErrorFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentErrorBinding.bind(view)
        val heading = args.heading
        binding.heading.text = heading
        binding.progressBar.hide()
        binding.positiveButton.setOnClickListener {
            // Pops the error screen itself inclusively, then navigateUp leaves the destination
            // beneath it, so the user returns past whatever led here.
            Navigation.findNavController(view).popBackStack(R.id.errorFragment, true)
            Navigation.findNavController(view).navigateUp()
            // The progress bar, hidden on entry, is shown when the button is tapped.
            binding.progressBar.show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
