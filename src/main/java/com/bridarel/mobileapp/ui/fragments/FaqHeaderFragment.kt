/*
 * Shows FAQ sections in an expandable list. On view creation it asks the activity's FaqViewModel
 * to load the list, then observes faqListData: Loading shows the progress bar, Error hides it and
 * opens a server-error dialog, and Success filters the sections and passes them to parseData.
 * parseData turns the sections into a list of titles plus a map from title to questions, then
 * installs a new adapter over both. The binding exists only between onViewCreated and
 * onDestroyView.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ExpandableListViewFaqAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentFaqHeaderBinding
import com.bridarel.mobileapp.model.faq.FaqSections
import com.bridarel.mobileapp.model.faq.Question
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.FaqViewModel

class FaqHeaderFragment : Fragment(R.layout.fragment_faq_header) {

    private var TAG = "FaqFragment"
    private var _binding: FragmentFaqHeaderBinding? = null
    /**
     * This accessor throws if it is read before onViewCreated or after onDestroyView. The observer
     * stays inside that window because it is tied to viewLifecycleOwner.
     */
    private val binding get() = _binding!!

    private lateinit var viewModelFaq: FaqViewModel
    private lateinit var expandableListViewFaqAdapter: ExpandableListViewFaqAdapter
    private lateinit var faqSectionsList: List<FaqSections>
    private lateinit var sectionsList: ArrayList<String>
    private lateinit var questionsAnswers: HashMap<String, List<Question>>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentFaqHeaderBinding.bind(view)

        // The cast throws ClassCastException under any other host activity. The view model comes
        // from the activity rather than being created here.
        viewModelFaq = (activity as MainActivity).viewModelFaq
        viewModelFaq.getFaqList()

        viewModelFaq.faqListData.observe(viewLifecycleOwner, Observer { response ->
            when(response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    // When Success carries null data, the progress bar is hidden but the list is
                    // left unchanged.
                    response.data?.let { faqJsonResponse ->
                        // Keep only sections meant for mobile customers
                        faqSectionsList = faqJsonResponse.collection.filter { (it.platform == "any" || it.platform == "mobile")
                                && (it.role == "any" || it.role == "customer")}
                        parseData(faqSectionsList)
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    context?.let { Dialogs.serverErrorShowDialog(it) }
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        })

        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }

    }

    private fun parseData(faqSectionsList: List<FaqSections>) {

        this.sectionsList = ArrayList()
        this.questionsAnswers = HashMap()

        // Titles are the map keys. Two sections with the same title therefore both appear in
        // sectionsList, but they share the questions of the later one.
        for(sections in faqSectionsList) {
            this.sectionsList.add(sections.title)
            this.questionsAnswers[sections.title] = sections.questions
        }

        expandableListViewFaqAdapter = ExpandableListViewFaqAdapter(requireContext(), this.sectionsList, this.questionsAnswers)
        binding.faqExpandableListView.setAdapter(expandableListViewFaqAdapter)

    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
