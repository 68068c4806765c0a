/*
 * Shows the user's contracts in two tabs, active and archived, using a ContractsViewModel that
 * belongs to MainActivity. When the view is created it either requests the list with a bearer
 * token or sends the user to authorization. The observer splits each successful response by its
 * archived flag into two cached lists and passes both to the view model. The toolbar search
 * filters those cached lists by contract number without a new request, and clearing the query
 * restores them. The view model is cleared both when the view is created and when the fragment is
 * destroyed.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ViewPagerAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentContractsBinding
import com.bridarel.mobileapp.model.contracts.Contract
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toast
import com.bridarel.mobileapp.viewModels.ContractsViewModel
import java.util.Locale

class ContractsFragment : Fragment(R.layout.fragment_contracts) {
    private var _binding: FragmentContractsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var TAG = "ContractsFragment"
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Holds the unfiltered active contracts from the last successful response; the search filters
     * this list and puts it back when the query is emptied.
     */
    private var currentContractsList: MutableList<Contract> = arrayListOf()
    /**
     * Plays the same role as currentContractsList, but for archived contracts.
     */
    private var currentArchiveContractsList: MutableList<Contract> = arrayListOf()
    private lateinit var viewModelContracts: ContractsViewModel
    /**
     * Reusable result buffers for the search, cleared and refilled on each non-empty query.
     */
    private var arrayArchiveList: MutableList<Contract> = mutableListOf()
    private var arrayList: MutableList<Contract> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentContractsBinding.bind(view)
        viewModelContracts = (activity as MainActivity).viewModelContracts
        // Resets the activity's shared view model before a new request; onDestroy calls it again.
        viewModelContracts.clearData()
        // Read once here; the refresh listener below reuses this captured value instead of reading
        // the token again.
        var token = viewModelContracts.getToken()
        if (token != ""){
            // Builds the Authorization value, so a token abc gives "Bearer abc".
            viewModelContracts.getContractsList("Bearer ${token}")
        } else {
            // Without a token no request is made, and the user is sent to authorization with a
            // toast.
            findNavController().navigate(R.id.authorizationFragment)
            context?.toast("Авторизуйтесь или зарегистрируйтесь для использования всех функций приложения!")
        }
        binding.swipeRefresh.setOnRefreshListener {
            if (token != null){
                viewModelContracts.getContractsList("Bearer ${token}")
                // The refresh spinner stops as soon as the request is issued, not when the
                // response arrives; the progress bar shows loading instead.
                binding.swipeRefresh.isRefreshing = false
            }
        }

        //Стартовые настройки для Pager и TableLayout и их слушателей
        viewPagerAdapter = ViewPagerAdapter(this)
        binding.contractsViewPager.adapter = viewPagerAdapter

        // Tab titles follow pager positions, 0 for active and 1 for archived, so the adapter must
        // supply its pages in that order.
        TabLayoutMediator(binding.contractsTabLayout, binding.contractsViewPager){tab, position ->
            when(position){
                0 -> {
                    tab.text = "Активные"
                }
                1 -> {
                    tab.text = "Архивные"
                }
            }
        }.attach()

        // Observing with viewLifecycleOwner stops delivery after onDestroyView, when binding has
        // been set to null.
        viewModelContracts.contractsListData.observe(viewLifecycleOwner) { response ->
            when(response){
                is Resource.Success ->{
                    binding.progressBar.hide()
                    val contractJson = response.data
                    contractJson?.let { innerJson ->
                        currentContractsList.clear()
                        currentArchiveContractsList.clear()
                        // A contract counts as active only when archived equals false, and as
                        // archived only when it equals true.
                        val activeContracts = innerJson.collection.filter { it.archived == false }
                        val archiveContracts = innerJson.collection.filter { it.archived == true }
                        currentContractsList.addAll(activeContracts)
                        currentArchiveContractsList.addAll(archiveContracts)
                        // Both lists are published only after both are rebuilt, so the two tabs
                        // reflect the same response.
                        viewModelContracts.getActiveContractsList(currentContractsList)
                        viewModelContracts.getArchiveContractsList(currentArchiveContractsList)
                    }
                }
                is Resource.Error ->{
                    binding.progressBar.hide()
                    val message = response.message
                    if (message != null) {
                        // A body that does not parse as ErrorJson shows the server error dialog
                        // and yields null, so no second dialog follows.
                        val errorJson = try {
                            Gson().fromJson(message.string(), ErrorJson::class.java)
                        } catch (e: JsonParseException) {
                            context?.let {
                                Dialogs.serverErrorShowDialog(
                                    it
                                )
                            }
                            null
                        }
                        // A parsed error body leads to the server error dialog whatever its code.
                        if (errorJson != null){
                            if (errorJson.code == 404){
                                context?.let {
                                    Dialogs.serverErrorShowDialog(
                                        it
                                    )
                                }
                            } else{
                                context?.let {
                                    Dialogs.serverErrorShowDialog(
                                        it
                                    )
                                }
                            }
                        }
                    } else{
                        // An error with no body opens the error screen and passes this screen's
                        // title under the key "heading".
                        val bundle = Bundle().apply {
                            putString("heading", getString(R.string.contracts))
                        }
                        Navigation.findNavController(view).navigate(R.id.errorFragment, bundle)
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }

        binding.materialToolbar.title = getString(R.string.contracts)
        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }


        //Работа с SearchView, вывод результата в MutableList и передача его во ViewModel
        val search = binding.materialToolbar.menu.findItem(R.id.actionSearch)
        // The search box is the action view of the toolbar menu item, so the menu must declare
        // actionSearch with a SearchView.
        val searchView = search.actionView as SearchView
        val editText = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        editText.hint = "Поиск по номеру..."
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing more, because filtering already runs on every text
                // change.
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                if (newText.isNotEmpty()){
                    arrayList.clear()
                    arrayArchiveList.clear()
                    // Empty lists are pushed before filtering starts, and the filled lists are
                    // pushed after both loops.
                    viewModelContracts.getChangeContractsList(arrayList)
                    viewModelContracts.getChangeArchiveContractsList(arrayArchiveList)
                    // Matching is a case-insensitive substring test on number, so the query "12A"
                    // becomes "12a" and matches the number "KD-12a-3".
                    val search = newText.lowercase(Locale.ROOT)
                    for (search1 in currentContractsList){
                        val search2 = search1.number.lowercase()
                        if (search2.contains(search)){
                            arrayList.add(search1)
                        }
                    }
                    for (search1 in currentArchiveContractsList){
                        val search2 = search1.number.lowercase()
                        if (search2.contains(search)){
                            arrayArchiveList.add(search1)
                        }
                    }
                    viewModelContracts.getChangeContractsList(arrayList)
                    viewModelContracts.getChangeArchiveContractsList(arrayArchiveList)
                } else{
                    // An empty query puts the full cached lists back without a new request.
                    viewModelContracts.getActiveContractsList(currentContractsList)
                    viewModelContracts.getArchiveContractsList(currentArchiveContractsList)
                }
                return true
            }

        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not keep the destroyed view alive.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared data again as the fragment leaves, since the view model belongs to the
        // activity and outlives this fragment.
        viewModelContracts.clearData()
    }
}
