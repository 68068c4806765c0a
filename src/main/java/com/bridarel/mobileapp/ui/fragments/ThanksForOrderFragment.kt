/*
 * Shows an order confirmation with the number passed in the "orderNumber" argument, plus a button
 * that returns to the price screen.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.FragmentThanksForOrderBinding

class ThanksForOrderFragment: Fragment(R.layout.fragment_thanks_for_order) {

    private var _binding: FragmentThanksForOrderBinding? = null
    private val binding get() = _binding!!

    private var orderNumber: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Read once in onCreate; without arguments or that key, orderNumber stays null.
            orderNumber = it.getString("orderNumber")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentThanksForOrderBinding.bind(view)


        // A null orderNumber is interpolated as the text "null".
        binding.orderNumberTextView.text = "Заказ № $orderNumber"

        binding.backToPrice.setOnClickListener {
            // Uses the action id directly rather than the directions class.
            findNavController().navigate(R.id.action_thanksForOrderFragment_to_priceFragment)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding when the view is destroyed.
        _binding = null
    }
}
