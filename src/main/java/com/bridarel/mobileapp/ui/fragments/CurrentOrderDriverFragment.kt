/*
 * Lets the user pick a driver for an order on one of two pager pages: page 1 shows the most used
 * and recently added drivers, and page 2 shows every driver with a name search. When its view is
 * created, it asks the activity's DriversViewModel to fetch both lists with a bearer token, then
 * observes only the LiveData for its own page and feeds the results to adapters through their
 * differ. A tapped driver is handed to the activity-scoped SendOrderViewModel. onCreateView must
 * set number and the matching binding before onViewCreated reads them.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewOrderDriversAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentCurrentOrderAllDriverBinding
import com.bridarel.mobileapp.databinding.FragmentCurrentOrderDriverBinding
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.viewModels.DriversViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import java.util.Locale
import kotlin.properties.Delegates

/**
 * One class serves both pager pages; the "object" argument picks the layout, and the pager is found
 * in the parent sheet so buttons can switch pages.
 */
class CurrentOrderDriverFragment : Fragment() {
    // Looked up, not handed in, so a page rebuilt after a rotation still reaches it.
    val viewPager: ViewPager2
        get() = requireParentFragment().requireView().findViewById(R.id.viewPagerDriver)
    private var TAG: String = "CurrentOrderDriverFragment"
    /**
     * Scoped to the activity, so the driver chosen here is seen by every fragment of that activity
     * that reads SendOrderViewModel.
     */
    private val sendOrderViewModel: SendOrderViewModel by activityViewModels()
    /**
     * driverList holds the rows currently shown, possibly filtered; arrayList keeps the last full
     * server list so each search starts from it.
     */
    private var driverList = mutableListOf<Driver>()
    private var arrayList = mutableListOf<Driver>()

    private lateinit var viewModelDrivers: DriversViewModel

    /**
     * Set only when number is 1; reading binding1 on page 2 throws because of the !!.
     */
    private var _binding1: FragmentCurrentOrderDriverBinding? = null
    private val binding1 get() = _binding1!!
    private lateinit var driversAdapter: RecyclerViewOrderDriversAdapter
    private lateinit var driversRecentlyAddedAdapter: RecyclerViewOrderDriversAdapter

    /**
     * Set only when number is 2; binding2 likewise throws on page 1.
     */
    private var _binding2: FragmentCurrentOrderAllDriverBinding? = null
    private val binding2 get() = _binding2!!
    private lateinit var allDriversAdapter: RecyclerViewOrderDriversAdapter

    // Page index: 1 shows the preferred groups, 2 shows all drivers
    private var number by Delegates.notNull<Int>()

    /**
     * Cached from the parent's view during onCreateView, so the parent fragment's view must
     * already exist by then.
     */
    private lateinit var viewPagerDriver: ViewPager2

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        lateinit var view: View

        // Without an "object" argument, number stays unset and reading it below throws
        // IllegalStateException from Delegates.notNull.
        arguments?.takeIf { it.containsKey("object") }?.let {
            number = it.getInt("object")
        }

        viewPagerDriver = viewPager

        // Any number other than 1 or 2 leaves view unassigned, so the return throws
        // UninitializedPropertyAccessException.
        when (number) {
            1 -> {
                _binding1 = FragmentCurrentOrderDriverBinding.inflate(inflater, container, false)
                view = binding1.root

            }
            2 -> {
                _binding2 = FragmentCurrentOrderAllDriverBinding.inflate(inflater, container, false)
                view = binding2.root
            }
        }

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires a MainActivity host; taking the view model from the activity lets both
        // pages share its requests and LiveData.
        viewModelDrivers =
            (activity as MainActivity).viewModelDrivers

        val token = viewModelDrivers.token

        // Each page fires both requests no matter which list it shows; with an empty token no
        // request is sent.
        if (token != ""){
            viewModelDrivers.getDriversPreferredGroups("Bearer $token")
            viewModelDrivers.getDriverList("Bearer $token")
        }

        when (number) {
            1 -> {


                // The adapters are lateinit, so they must be built before the observer and click
                // listeners below use them.
                setUpRecyclerView()
                setUpRecentlyAddedRecyclerView()

                binding1.driverButton.setOnClickListener {
                    // Pager positions count from 0, so position 1 is the page with number 2.
                    viewPagerDriver.setCurrentItem(1, true)
                }

                viewModelDrivers.driversPreferredGroupsListData.observe(viewLifecycleOwner,
                    Observer { response ->
                        when (response) {
                            is Resource.Success -> {
                                // If both collections are empty nothing is submitted, and the
                                // adapters keep whatever rows they had before.
                                response.data?.let { driversResponse ->

                                    if (driversResponse.mostUsedCollection.isNotEmpty() ||
                                        driversResponse.recentlyAddedCollection.isNotEmpty()) {

                                        driversAdapter.differ.submitList(driversResponse.mostUsedCollection)
                                        driversRecentlyAddedAdapter.differ.submitList(driversResponse.recentlyAddedCollection)



                                    }

                                }
                            }

                            is Resource.Error -> {
                                // context is null once the fragment is detached; in that case no
                                // dialog is shown.
                                context?.let {
                                    Dialogs.serverErrorShowDialog(it)
                                }
                            }

                            is Resource.Loading -> {
                            }
                        }
                    })

                // Both adapters report a tap the same way, so a driver picked from either group
                // becomes the order's driver.
                driversAdapter.setOnItemClickListener {
                    sendOrderViewModel.setOrderDriver(it)

                }

                driversRecentlyAddedAdapter.setOnItemClickListener {
                    sendOrderViewModel.setOrderDriver(it)

                }

            }
            2 -> {

                setUpAllDriversRecyclerView()

                binding2.driverPreferredGroupsButton.setOnClickListener {
                    viewPagerDriver.setCurrentItem(0, true)

                }

                viewModelDrivers.driversListData.observe(viewLifecycleOwner, Observer { response ->
                    when (response) {
                        is Resource.Success -> {
                            response.data?.let { driversResponse ->

                                driverList.clear()
                                arrayList.clear()

                                if (driversResponse.collection.isNotEmpty()) {

                                    driverList.addAll(driversResponse.collection)
                                    arrayList.addAll(driversResponse.collection)

                                    // reversed() builds a new list, so the server order A, B, C is
                                    // shown as C, B, A.
                                    allDriversAdapter.differ.submitList(driverList.reversed())

                                }

                            }
                        }

                        is Resource.Error -> {
                            context?.let {
                                Dialogs.serverErrorShowDialog(it)
                            }
                        }

                        is Resource.Loading -> {
                        }
                    }
                })

                allDriversAdapter.setOnItemClickListener {
                    sendOrderViewModel.setOrderDriver(it)

                }

                binding2.searchView.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {}
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                        // Any non-empty text filters the list; clearing the box takes the else
                        // branch and restores the full list.
                        val search = charSequence.length > 0
                        if (search) {

                            driverList.clear()
                            // Lowercasing both sides with Locale.ROOT makes the substring match
                            // case-insensitive whatever the device locale, so "an" matches both
                            // "Anna" and "Stefan".
                            val searchText = charSequence.toString().lowercase(Locale.ROOT)
                            // The filter always scans arrayList, not driverList, so narrowing or
                            // widening the query never loses drivers removed by an earlier search.
                            arrayList.forEach {
                                if (it.name.lowercase(Locale.ROOT).contains(searchText)
                                    ){
                                    driverList.add(it)
                                }
                            }

                            allDriversAdapter.differ.submitList(driverList.reversed())
                            allDriversAdapter.notifyDataSetChanged()



                    }  else {
                            // Refilled from the saved full list, so the rows match the last server
                            // response again.
                            driverList.clear()
                            driverList.addAll(arrayList)
                            allDriversAdapter.differ.submitList(driverList.reversed())
                            allDriversAdapter.notifyDataSetChanged()
                        }
                    }
                })
            }
        }

    }


    /**
     * Builds a fresh adapter on each view creation; it uses binding1, so it is called only on page
     * 1.
     */
    private fun setUpRecentlyAddedRecyclerView() {
        driversRecentlyAddedAdapter = RecyclerViewOrderDriversAdapter()

        binding1.driverRecentlyAddedRecyclerView.apply {
            adapter = driversRecentlyAddedAdapter
            layoutManager = LinearLayoutManager(context)

        }
    }

    private fun setUpRecyclerView() {
        driversAdapter = RecyclerViewOrderDriversAdapter()

        binding1.driversRecyclerView.apply {
            adapter = driversAdapter
            layoutManager = LinearLayoutManager(context)

        }
    }

    /**
     * Uses binding2, so it is called only on page 2.
     */
    private fun setUpAllDriversRecyclerView() {
        allDriversAdapter = RecyclerViewOrderDriversAdapter()

        binding2.driversAllDriversRecyclerView.apply {
            adapter = allDriversAdapter
            layoutManager = LinearLayoutManager(context)

        }
    }

}
