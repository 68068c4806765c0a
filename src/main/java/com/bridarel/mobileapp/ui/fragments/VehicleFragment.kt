/*
 * Shows the user's vehicles in a list with pull-to-refresh, search by model, and navigation to the
 * add and help sheets. onViewCreated builds the adapter first, takes the shared VehiclesViewModel
 * from MainActivity and requests the list. Each Resource the view model posts then drives the
 * progress bar, the empty placeholder or an error dialog. arrayList keeps the full loaded set and
 * vehicleList is what the adapter shows, so search filters from the first into the second. An
 * activity-scoped OrderVehicleViewModel flag triggers a reload when this destination resumes.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewVehiclesAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.components.NotificationDialogServerError
import com.bridarel.mobileapp.databinding.FragmentVehicleBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.vehicle.Vehicle
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toast
import com.bridarel.mobileapp.viewModels.OrderVehicleViewModel
import com.bridarel.mobileapp.viewModels.VehiclesViewModel
import java.util.Locale

class VehicleFragment : Fragment(R.layout.fragment_vehicle) {
    private var _binding: FragmentVehicleBinding? = null
    /**
     * Non-null only between onViewCreated and onDestroyView; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var vehiclesAdapter: RecyclerViewVehiclesAdapter
    private var TAG = "VehiclesFragment"
    private lateinit var viewModelVehicles: VehiclesViewModel

    /**
     * vehicleList is the list handed to the adapter and is rewritten by search; arrayList keeps
     * the full last response, in the same order, so a cleared query can restore it.
     */
    private var vehicleList = mutableListOf<Vehicle>()
    private var arrayList = mutableListOf<Vehicle>()

    /**
     * Scoped to the activity, so other destinations in the same activity can set the flag this
     * fragment reads on resume.
     */
    private val model : OrderVehicleViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentVehicleBinding.bind(view)

        // Must run before the listeners below, which use the lateinit vehiclesAdapter.
        setUpRecyclerView()

        // The cast requires MainActivity as host; its view model instance is reused rather than
        // creating a new one here.
        val activity = activity as MainActivity
        viewModelVehicles = activity.viewModelVehicle

        val token = activity.viewModelVehicle.getToken()
        if (token != ""){
            viewModelVehicles.getVehiclesList("Bearer $token")
        } else {
            // Without a token the user is sent to authorization, but the listeners below are still
            // set up.
            findNavController().navigate(R.id.authorizationFragment)
            context?.let {
                it.toast("Авторизуйтесь или зарегистрируйтесь для использования всех функций приложения!")
            }
        }


        // This entry's lifecycle returns to RESUMED when destinations opened above it close, which
        // is when a reload is checked.
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.vehicleFragment)

        val observer = LifecycleEventObserver { _, event ->
            var addVehicle = false
            model.addVehicleListData.observe(viewLifecycleOwner) {
                addVehicle = it
            }
            // Reloads only when the shared flag is set, then clears it so later resumes do not
            // reload again.
            if (event == Lifecycle.Event.ON_RESUME && addVehicle) {
                val token1 = viewModelVehicles.getToken()
                if (token1 != ""){
                    viewModelVehicles.getVehiclesList("Bearer $token1")
                }

                model.clearDataAddVehicle()
            }
        }

        navBackStackEntry.lifecycle.addObserver(observer)

        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // The back stack entry can outlive this view, so the observer, which uses
                // viewLifecycleOwner, is removed together with the view.
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })


        binding.swipeRefresh.setOnRefreshListener {
            token?.let {
                viewModelVehicles.getVehiclesList("Bearer $it")
                // The refresh spinner is stopped at once; the progress bar shown for the Loading
                // state covers the request itself.
                binding.swipeRefresh.isRefreshing = false
            }
        }




        viewModelVehicles.vehiclesListData.observe(viewLifecycleOwner, {response->
            when(response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    response.data?.let { vehiclesResponse ->

                        vehicleList.clear()
                        arrayList.clear()
                        // Both lists are cleared first; an empty response shows the
                        // placeholder and redraws the now empty list.
                        if (vehiclesResponse.collection.isEmpty()){
                            binding.emptyData.show()
                            vehiclesAdapter.notifyDataSetChanged()
                        } else {
                            binding.emptyData.hide()
                            // Reversed, so the last element of the response appears first; both
                            // copies share that order so search results keep it.
                            vehicleList.addAll(vehiclesResponse.collection.reversed())
                            arrayList.addAll(vehiclesResponse.collection.reversed())
                            // The adapter receives vehicleList itself, and search later edits that
                            // same list in place before calling notifyDataSetChanged.
                            vehiclesAdapter.differ.submitList(vehicleList)
                            vehiclesAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    val errMsg = response.message
                    if (errMsg != null) {
                        val gson = Gson()
                        val json = errMsg.toErrorJson()
                        json?.let {
                            // Only a parsed error with code 404 opens this dialog; other codes and
                            // unparsable messages show nothing.
                            if (it.code == 404) {
                                val dialog = NotificationDialogServerError()
                                dialog.show(childFragmentManager, "dialog")
                            }
                        }
                    } else {
                        // An error with no message falls back to the generic server-error dialog.
                        context?.let { Dialogs.serverErrorShowDialog(it) }
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        })

        binding.addVehicleFab.setOnClickListener {
            findNavController().navigate(R.id.action_vehicleFragment_to_bottomSheetAddVehicle)
        }

        vehiclesAdapter.setOnItemClickListener {
            val bundle = Bundle()
            // Same destination as the FAB, but it carries the tapped vehicle under the key
            // "vehicle", so Vehicle must be Serializable.
            bundle.putSerializable("vehicle", it)
            findNavController().navigate(R.id.action_vehicleFragment_to_bottomSheetAddVehicle, bundle)
        }

        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }

        binding.helpTextView.setOnClickListener {
            findNavController().navigate(R.id.action_vehicleFragment_to_bottomSheetHelpVehicle)
        }


        val item = binding.materialToolbar.menu.findItem(R.id.actionSearch)
        val searchView = item.actionView as SearchView
        // search_src_text is the id of AppCompat SearchView's inner text field, used here only to
        // set its hint.
        val searchSrcText = searchView.findViewById<EditText>(R.id.search_src_text)
        searchSrcText.hint = "Поиск по модели..."
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting adds nothing, because filtering already runs on every text change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {

                if(newText.isNotEmpty())
                {

                    vehicleList.clear()
                    // Case-insensitive substring match on model: the query "Cam" becomes "cam" and
                    // keeps a model "Camry". Locale.ROOT avoids locale-specific lowercasing rules.
                    val search = newText.lowercase(Locale.ROOT)
                    arrayList.forEach {
                        if(it.model.lowercase(Locale.ROOT).contains(search))
                        {
                            vehicleList.add(it)
                        }
                    }

                    vehiclesAdapter.notifyDataSetChanged()
                }
                else
                {
                    // An empty query restores the full list from arrayList.
                    vehicleList.clear()
                    vehicleList.addAll(arrayList)
                    vehiclesAdapter.notifyDataSetChanged()
                }
                return true
            }
        })
    }

    private fun setUpRecyclerView(){
        vehiclesAdapter = RecyclerViewVehiclesAdapter()
        val recyclerView = binding.vehiclesRecyclerView
        recyclerView.apply {
            adapter = vehiclesAdapter
            layoutManager = LinearLayoutManager(recyclerView.context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held while the fragment stays on the
        // back stack.
        _binding = null
    }

}
