/*
 * Shows one FAQ question with its answer and a list of content items. onViewCreated binds the
 * layout, takes the FaqViewModel held by MainActivity and sets up the recycler view. It then
 * requests the question for the id from the navigation arguments and observes the result: Loading
 * shows the progress bar, Success fills the views through parseData, and Error hides the bar and
 * shows a server error dialog. The binding exists only between onViewCreated and onDestroyView,
 * while the view model's current-question data is cleared only when the fragment itself is
 * destroyed.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewAnswerWithContentAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentFaqThirdLevelBinding
import com.bridarel.mobileapp.model.faq.Question
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.FaqViewModel

class FaqThirdLevelFragment: Fragment(R.layout.fragment_faq_third_level) {

    private lateinit var viewModelFaq: FaqViewModel
    private var _binding: FragmentFaqThirdLevelBinding? = null
    /**
     * Throws if used before onViewCreated or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    private lateinit var faqContentAdapter: RecyclerViewAnswerWithContentAdapter
    val args: FaqThirdLevelFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentFaqThirdLevelBinding.bind(view)

        viewModelFaq = (activity as MainActivity).viewModelFaq

        val id = args.id
        // The adapter must exist before a Success result arrives, since parseData submits its list
        // to faqContentAdapter.
        setUpFaqContentRecyclerView()

        viewModelFaq.getFaqCurrent(id)
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed and the
        // binding is null.
        viewModelFaq.faqCurrentListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    // A Success with null data hides the bar but leaves the views as they were.
                    response.data?.let { parseData(it) }
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    // When the fragment is detached, context is null and no dialog is shown.
                    context?.let { Dialogs.serverErrorShowDialog(it) }
                }
            }
        }


        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }

    private fun setUpFaqContentRecyclerView() {
        faqContentAdapter = RecyclerViewAnswerWithContentAdapter()
        binding.contentRecyclerView.apply {
            adapter = faqContentAdapter
            layoutManager = LinearLayoutManager(binding.contentRecyclerView.context)
        }
    }

    private fun parseData(question: Question) {
        binding.question.text = question.question
        binding.answer.text = question.answer
        faqContentAdapter.differ.submitList(question.content)
        faqContentAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model lives on MainActivity and outlives this fragment, so its current-question
        // data is cleared here. The guard covers a fragment destroyed before onViewCreated
        // assigned the view model.
        if (::viewModelFaq.isInitialized) viewModelFaq.clearFaqCurrentListData()
    }
}
