/*
 * Shows the user's organizations split into active and archived tabs, with a text search over both
 * tabs. On creation it clears the shared view model and, if a token is stored, requests the list;
 * otherwise it redirects to authorization. The observer splits each successful response into the
 * two current lists and hands them to the view model. Search results are built from those current
 * lists, so a query only ever narrows the last loaded data. Error responses open either a dialog
 * or the error screen.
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
import com.google.gson.JsonSyntaxException
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ViewPagerAdapterOrganizations
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentOrganizationsBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.organization.Organization
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toast
import com.bridarel.mobileapp.viewModels.OrganizationsViewModel

class OrganizationsFragment : Fragment(R.layout.fragment_organizations) {
    private var _binding: FragmentOrganizationsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModelOrganizations: OrganizationsViewModel
    private lateinit var viewPagerAdapter: ViewPagerAdapterOrganizations
    private var TAG = "OrganizationsFragment"
    /**
     * Last server result split by the observer; the search reads from these lists and never
     * changes them.
     */
    private val currentContractorsList: MutableList<Organization> = mutableListOf()
    private val currentArchiveContractorsList: MutableList<Organization> = mutableListOf()
    /**
     * Reused buffers for search matches; the same instances are cleared and refilled on every
     * query change.
     */
    private val arrayArchiveList: MutableList<Organization> = mutableListOf()
    private val arrayList: MutableList<Organization> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentOrganizationsBinding.bind(view)

        // The view model belongs to the host activity, so this fragment must be hosted by
        // MainActivity or the cast throws.
        viewModelOrganizations = (activity as MainActivity).viewModelOrganizations

        viewModelOrganizations.clearData()

        val token = viewModelOrganizations.token
        val fbToken = viewModelOrganizations.fbToken

        // An empty token counts as logged out. Any other value is sent with a "Bearer " prefix,
        // together with the stored fbToken.
        if (token != "") {
            viewModelOrganizations.getOrganizationsList(fbToken, "Bearer $token")        }
        else{
            findNavController().navigate(R.id.authorizationFragment)
            context?.let { it.toast("Авторизуйтесь или зарегистрируйтесь для использования всех функций приложения!") }
        }

        // Pull to refresh clears the view model and repeats the request. The spinner is dismissed
        // at once, because loading is shown by progressBar through the Loading state.
        binding.swipeRefresh.setOnRefreshListener{
            if (token != null) {
                viewModelOrganizations.clearData()
                viewModelOrganizations.getOrganizationsList(fbToken, "Bearer $token")
                binding.swipeRefresh.isRefreshing = false
            }
        }

        viewPagerAdapter = ViewPagerAdapterOrganizations(this)
        binding.organizationsViewPager.adapter = viewPagerAdapter

        // Tab 0 is titled for the active list and tab 1 for the archive.
        TabLayoutMediator(binding.contractsTabLayout,binding.organizationsViewPager){tab, position ->
           when (position){
               0 -> tab.text = "Активные"
               1 -> tab.text = "Архивные"
           }
        }.attach()

        viewModelOrganizations.organizationsListData.observe(viewLifecycleOwner, {response ->
            when(response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    response.data?.let { result ->
                        currentContractorsList.clear()
                        currentArchiveContractorsList.clear()

                        // Entries whose type is "person" go into neither list; the archived flag
                        // picks the list for the rest. Example: A (not archived, "company"), B
                        // (archived, "company") and C ("person") give active [A] and archive [B].
                        result.collection.filter{ !it.archived && it.type != "person" }.map {
                            currentContractorsList.add(it)
                        }

                        result.collection.filter{ it.archived && it.type != "person" }.map {
                            currentArchiveContractorsList.add(it)
                        }

                        // Both lists are rebuilt before either is published, so the two tabs
                        // receive data from the same response.
                        viewModelOrganizations.getActiveContractorsList(currentContractorsList)
                        viewModelOrganizations.getArchiveContractorsList(currentArchiveContractorsList)
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    // A non-null message is parsed as ErrorJson, and a parse failure shows the
                    // server error dialog. A null message opens the full error screen instead.
                    response.message.let { body ->
                        if (body != null) {
                            val error = try {
                                Gson().fromJson(body.string(), ErrorJson::class.java)
                            } catch (e: JsonSyntaxException) {
                                context?.let { context ->
                                    Dialogs.serverErrorShowDialog(context)
                                }
                                null
                            }

                            error?.let {
                                if(it.code == 404){
                                    context?.let { context ->
                                        Dialogs.serverErrorShowDialog(context)
                                    }
                                }else{
                                    context?.let { context ->
                                        Dialogs.serverErrorShowDialog(context) }
                                }
                            }
                        } else {
                            // The error screen reads its title from the "heading" argument.
                            val bundle = Bundle().apply { putString("heading", getString(R.string.organizations)) }
                            Navigation.findNavController(view).navigate(R.id.errorFragment, bundle)
                        }
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        })

        binding.materialToolbar.setTitle(getString(R.string.organizations))

        binding.materialToolbar.setNavigationOnClickListener { v: View ->
            v.findNavController().navigateUp()
        }

        //Работа с поиском в UI
        val item = binding.materialToolbar.menu.findItem(R.id.actionSearch)
        // The toolbar menu must contain actionSearch with a SearchView action view, or this cast
        // throws.
        val searchView = item.actionView as SearchView
        // search_src_text is the id of the EditText inside the AppCompat SearchView, used here
        // only to set the hint.
        val textView = searchView.findViewById<EditText>(R.id.search_src_text)
        textView.hint = "Поиск по наименованию..."
        searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            // Submit is consumed without further action; filtering already runs on every text
            // change.
            override fun onQueryTextSubmit(filename: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(filename: String): Boolean {
                // A non-empty query matches names by case-insensitive substring. Example: the
                // query "AL" becomes "al" and matches "Alpha Ltd" in either tab.
                if(filename.length > 0){
                    arrayList.clear()
                    arrayArchiveList.clear()

                    // The cleared buffers are published before they are refilled, and the same
                    // instances are published again after the loops.
                    viewModelOrganizations.getChangeContractorsList(arrayList)
                    viewModelOrganizations.getChangeArchiveContractorsList(arrayArchiveList)

                    val searchText = filename.lowercase()
                    currentContractorsList.map {
                        if(it.name.lowercase().contains(searchText)){
                            arrayList.add(it)
                        }
                    }

                    currentArchiveContractorsList.map {
                        if(it.name.lowercase().contains(searchText)){
                            arrayArchiveList.add(it)
                        }
                    }

                    viewModelOrganizations.getChangeContractorsList(arrayList)
                    viewModelOrganizations.getChangeArchiveContractorsList(arrayArchiveList)

                } else {
                    // Clearing the query republishes the full current lists through the same
                    // methods used after loading.
                    viewModelOrganizations.getActiveContractorsList(currentContractorsList)
                    viewModelOrganizations.getArchiveContractorsList(currentArchiveContractorsList)
                }
                return true
            }

        })

        // Opens the help bottom sheet for this screen.
        binding.helpTextView.setOnClickListener {
            findNavController().navigate(R.id.action_organizationsFragment_to_bottomSheetHelpOrganizations)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is released here to stop it holding
        // destroyed views.
        _binding = null
    }

}
