/*
 * A dialog fragment that shows the notice from its layout and closes on its button; the binding is
 * held only while its view exists.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bridarel.mobileapp.databinding.DialogDeleteProfileNoEmailBinding

/**
 * Tells a user whose profile has no e-mail that the deletion code can't be sent; it only closes.
 */
class DeleteProfileNoEmailDialog : DialogFragment() {

    private var _binding: DialogDeleteProfileNoEmailBinding? = null
    /**
     * Gives the binding as non-null during the view's life; reading it before onCreateView or
     * after onDestroyView throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogDeleteProfileNoEmailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep the destroyed view.
        _binding = null
    }
}
