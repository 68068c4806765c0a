/*
 * Shows contractor organizations in a RecyclerView, picking either the active list or the archived
 * list by an integer "object" argument. The view models come from the hosting MainActivity. The
 * chosen LiveData is observed for the life of the view, and each emission toggles the empty-state
 * view and replaces the adapter's list. Adapter callbacks wrap a clicked contractor id or status
 * uuid in a Bundle and navigate to the detail or moderation screen. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewOrganizationsAdapter
import com.bridarel.mobileapp.databinding.FragmentCurrentOrganizationBinding
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.OrganizationsDetailViewModel
import com.bridarel.mobileapp.viewModels.OrganizationsViewModel
import kotlin.properties.Delegates

class CurrentOrganizationFragment : Fragment(R.layout.fragment_current_organization) {

    private var TAG = "OrganizationFragment"
    private var _binding: FragmentCurrentOrganizationBinding? = null
    /**
     * Reading this before it is assigned throws IllegalStateException, so onViewCreated relies on
     * onCreateView having found an "object" argument.
     */
    private var number by Delegates.notNull<Int>()

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var viewModelOrganizations: OrganizationsViewModel
    private lateinit var viewModelOrganizationsDetail: OrganizationsDetailViewModel
    private lateinit var organizationsAdapter: RecyclerViewOrganizationsAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without the key check, getInt would return 0 for a missing key; with it, number stays
        // unassigned instead.
        arguments?.takeIf { it.containsKey("object") }?.let {
            number = it.getInt("object")
        }
        _binding =
            FragmentCurrentOrganizationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds only while this fragment is hosted by MainActivity; any other host gives
        // ClassCastException.
        viewModelOrganizations = (activity as MainActivity).viewModelOrganizations
        viewModelOrganizationsDetail = (activity as MainActivity).viewModelOrganizationsDetail

        // Must run before the observers and listener setters below, because they all use the
        // lateinit adapter.
        setUpRecyclerView()

        // 1 selects the active list and 2 the archive; any other value attaches no observer, so
        // the list stays empty and emptyData keeps its layout visibility.
        if (number == 1) {
            // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed,
            // before _binding is cleared.
            viewModelOrganizations.contractorsActiveListData
                .observe(viewLifecycleOwner) {
                    if (it == null || it.isEmpty()) {
                        binding.emptyData.show()
                    } else {
                        binding.emptyData.gone()
                    }
                    // An empty result is shown too, so no rows of an earlier list stay.
                    organizationsAdapter.differ.submitList(it)
                    // Forces every row to redraw even though the differ already computes changes
                    // for the submitted list.
                    organizationsAdapter.notifyDataSetChanged()
                }
        } else if (number == 2) {
            viewModelOrganizations.contractorsArchiveListData
                .observe(viewLifecycleOwner) {
                    if (it == null || it.isEmpty()) {
                        binding.emptyData.show()
                    } else {
                        binding.emptyData.gone()
                    }
                    // An empty result is shown too, so no rows of an earlier list stay.
                    organizationsAdapter.differ.submitList(it)
                    organizationsAdapter.notifyDataSetChanged()
                }
        }
        // The callback gives an Int id, passed on under "contractorId".
        organizationsAdapter.setOnItemClickListener {
            val bundle = Bundle().apply {
                putInt("contractorId", it)
            }
            Navigation.findNavController(view).navigate(
                R.id.action_organizationsFragment_to_contractorDetailFragment,
                bundle
            )
        }
        // The callback gives a String, passed on under "uuid".
        organizationsAdapter.setOnStatusClickListener {
            val bundle = Bundle().apply {
                putString("uuid", it)
            }
            Navigation.findNavController(view).navigate(
                R.id.action_organizationsFragment_to_moderationFragment,
                bundle
            )
        }
        binding.addContractorFab.setOnClickListener {
            findNavController().navigate(
                R.id.action_organizationsFragment_to_bottomSheetAddContractor
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setUpRecyclerView() {
        // A new adapter is made each time the view is recreated, so no adapter outlives its view.
        organizationsAdapter = RecyclerViewOrganizationsAdapter()
        binding.organizationsRecyclerView.apply {
            adapter = organizationsAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

}
