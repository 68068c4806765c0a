/*
 * Shows a list of Contractor items fetched through MsViewModel, with pull-to-refresh, a search by
 * name and navigation to detail, moderation and act screens. onViewCreated binds the view, builds
 * the adapter, takes the shared MsViewModel from MainActivity, and then either requests the list
 * with a Bearer token or sends the user to authorization. Results arrive through the msListData
 * LiveData, which fills two lists: arrayList keeps the full response and contractorList is the
 * visible subset handed to the adapter. The search listener rebuilds contractorList from arrayList
 * in place, so filtering never loses rows from the last response.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewMsAdapter
import com.bridarel.mobileapp.components.BottomSheetGetAct
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.components.NotificationDialogServerError
import com.bridarel.mobileapp.databinding.FragmentMutualSettlementsBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.mutualSettlement.Contractor
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toast
import com.bridarel.mobileapp.viewModels.MsViewModel
import java.util.Locale

class MutualSettlementsFragment : Fragment(R.layout.fragment_mutual_settlements) {

    /**
     * Non-null only between onViewCreated and onDestroyView; the binding getter throws if it is
     * read outside that window.
     */
    private var _binding: FragmentMutualSettlementsBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModelMs: MsViewModel
    private lateinit var msAdapter: RecyclerViewMsAdapter
    private var TAG = "MutualSettlementFragment"

    /**
     * Rows currently shown. This same instance is submitted to the adapter's differ, so the search
     * listener edits it in place and then calls notifyDataSetChanged.
     */
    private val contractorList: MutableList<Contractor> = mutableListOf()
    /**
     * Unfiltered copy of the last successful response; filtering reads from it and never changes
     * it.
     */
    private val arrayList: MutableList<Contractor> = mutableListOf()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMutualSettlementsBinding.bind(view)
        // Must run before the adapter's click listeners are set below, because msAdapter is
        // lateinit and is created here.
        setUpRecyclerView()
        viewModelMs = (activity as MainActivity).viewModelMs
        val token = viewModelMs.getToken()
        // An empty token means the list is not requested; instead the user is routed to the
        // authorization screen with a toast.
        if (token != "") {
            viewModelMs.getMsList("Bearer $token")
        } else {
            findNavController().navigate(R.id.authorizationFragment)
            context?.let { it.toast("Авторизуйтесь или зарегистрируйтесь для использования всех функций приложения!") }
        }

        // Refresh re-sends the request with the token read at view creation. The refresh spinner
        // is cleared as soon as the request is issued, not when the response arrives.
        binding.swipeRefresh.setOnRefreshListener {
            token?.let {
                viewModelMs.getMsList("Bearer $it")
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // Observed with viewLifecycleOwner so updates stop at onDestroyView, before _binding is
        // set to null.
        viewModelMs.msListData.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    response.data?.let { listMsResponse ->
                        contractorList.clear()
                        arrayList.clear()
                        // AsyncListDiffer ignores a submit of the list instance it already holds.
                        // Submitting null first lets the reused contractorList instance be
                        // submitted again with its new contents.
                        msAdapter.differ.submitList(null)
                        // An empty collection shows the empty-state view and leaves the adapter
                        // empty.
                        if(listMsResponse.collection.isEmpty()) {
                            binding.emptyData.show()
                        } else {
                            binding.emptyData.hide()
                            contractorList.addAll(listMsResponse.collection)
                            arrayList.addAll(listMsResponse.collection)
                            msAdapter.differ.submitList(contractorList)
                        }
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    // The message is parsed as error JSON, and only a code of 404 opens
                    // NotificationDialogServerError; a null message shows the generic server error
                    // dialog instead.
                    response.message?.let { message ->
                        val error = message.toErrorJson()
                        val statusCode = error?.code
                        if (statusCode == 404) {
                            NotificationDialogServerError().show(childFragmentManager, "dialog")
                        }
                    } ?: context?.let { Dialogs.serverErrorShowDialog(it) }
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        })

        msAdapter.setGetActClickListener { moderationUuid ->
            val dialog = BottomSheetGetAct(moderationUuid)
            // Back press and outside taps do not dismiss the act bottom sheet.
            dialog.isCancelable = false
            dialog.show(parentFragmentManager.beginTransaction(), null)
        }

        msAdapter.getContractsClickListener { contractorId ->
            val bundle = Bundle()
            // Arguments are put under the keys contractorId and uuid, the same names used in
            // MutualSettlementsFragmentDirections.
            bundle.putInt("contractorId", contractorId)
            Navigation.findNavController(view).navigate(R.id.action_mutualSettlementsFragment_to_msDetailFragment, bundle)
        }

        msAdapter.getModerationClickListener { uuid ->
            val bundle = Bundle()
            bundle.putString("uuid", uuid)
            Navigation.findNavController(view).navigate(R.id.action_mutualSettlementsFragment_to_moderationFragment, bundle)
        }

        binding.materialToolbarMs.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
        val searchView = binding.materialToolbarMs.menu.findItem(R.id.actionSearch).actionView as SearchView
        // The text field inside the toolbar's SearchView is reached by its appcompat id to set the
        // hint.
        val searchPlate = searchView.findViewById(R.id.search_src_text) as EditText
        searchPlate.hint = "Поиск по контрагенту..."
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(p0: String?): Boolean {
                // Submit adds nothing, because filtering already runs on every text change.
                return true
            }

            override fun onQueryTextChange(p0: String): Boolean {
                // Непустой запрос фильтрует контрагентов по имени, пустой возвращает полный список
                if (p0.isNotEmpty()) {
                    contractorList.clear()
                    // Matching is a case-insensitive substring test on the name. For example, the
                    // query "PH" lowercases to "ph", which matches "Alpha" but not "Beta".
                    val digList = p0.lowercase(Locale.ROOT)
                    arrayList.forEach {
                        if (it.name.lowercase(Locale.ROOT).contains(digList)) {
                            contractorList.add(it)
                        }
                    }
                    msAdapter.notifyDataSetChanged()
                } else {
                    contractorList.clear()
                    contractorList.addAll(arrayList)
                    msAdapter.notifyDataSetChanged()
                }
                return true
            }
        })
    }

    /**
     * Creates msAdapter and attaches it with a vertical LinearLayoutManager; _binding must already
     * be set.
     */
    private fun setUpRecyclerView() {
        msAdapter = RecyclerViewMsAdapter()
        binding.msRecyclerView.apply {
            adapter = msAdapter
            layoutManager = LinearLayoutManager(binding.msRecyclerView.context)
        }
    }

     override fun onDestroyView() {
        super.onDestroyView()
        // Only the view binding is released; the fragment instance and both contractor lists stay
        // alive.
        _binding = null
    }


}
