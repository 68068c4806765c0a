/*
 * Hosts the FAQ second-level screen. It binds the view, calls setUpFaqRecyclerView and wires the
 * toolbar's navigation icon to move up the back stack, and the binding is cleared again in
 * onDestroyView.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewFaqQuestionAdapter
import com.bridarel.mobileapp.databinding.FragmentFaqSecondLevelBinding
import com.bridarel.mobileapp.model.search.CollectionFaq

class FaqSecondLevelFragment : Fragment(R.layout.fragment_faq_second_level) {

    private var TAG = "FaqSecondLevelFragment"
    private var _binding: FragmentFaqSecondLevelBinding? = null
    private val binding get() = _binding!!

    /**
     * navArgs reads these arguments lazily from the fragment's arguments bundle the first time
     * args is accessed.
     */
    val args: FaqSecondLevelFragmentArgs by navArgs()

    private var questionsList: List<CollectionFaq>? = null
    private var searchQuestionAdapter: RecyclerViewFaqQuestionAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentFaqSecondLevelBinding.bind(view)

        setUpFaqRecyclerView()

        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }

    }

    private fun setUpFaqRecyclerView() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases references to the destroyed view, while the fragment
        // instance itself can stay on the back stack.
        _binding = null
    }

}
