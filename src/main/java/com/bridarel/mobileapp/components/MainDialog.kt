/*
 * A dialog fragment that fills its header and body text in onViewCreated and dismisses itself on
 * the positive button, holding the binding only while the view exists.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.bridarel.mobileapp.databinding.DialogCustomMainBinding

/**
 * Tells the user that the session has ended and that they have to sign in again.
 */
class MainDialog : DialogFragment() {
    private var _binding: DialogCustomMainBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogCustomMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts are set here, after inflation, so whatever the layout holds for these two
        // views is replaced.
        binding.headerTextView.text = "Сессия завершена"
        binding.mainTextView.text = "Пожалуйста, войдите в аккаунт снова."
        binding.positiveButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy once the view is gone; binding must not be read after this.
        _binding = null
    }
}
