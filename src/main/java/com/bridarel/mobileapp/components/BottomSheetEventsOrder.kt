/*
 * Shows the event history of one order, passed in as a navigation argument, inside a bottom sheet.
 * onViewCreated builds the list adapter from the order's payment and shipment deadlines. It then
 * asks the activity-scoped OrdersViewModel to load the events when a token is stored. It also
 * observes eventsOrderListData, which toggles the progress bar and feeds the returned collection
 * into the adapter. The binding exists only between onCreateView and onDestroyView, and the shared
 * event data is cleared in onDestroy.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.adapters.RecyclerViewEventsOrderAdapter
import com.bridarel.mobileapp.databinding.BottomSheetDialogEventsOrderBinding
import com.bridarel.mobileapp.model.eventsOrder.EventsCollection
import com.bridarel.mobileapp.model.eventsOrder.EventsOrder
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.OrdersViewModel

class BottomSheetEventsOrder : BottomSheetDialogFragment() {
    private var _binding: BottomSheetDialogEventsOrderBinding? = null
    /**
     * Throws if read after onDestroyView has set _binding to null, so it may only be used while
     * the view exists.
     */
    private val binding get() = _binding!!
    private val viewModelOrder: OrdersViewModel by activityViewModels()
    private val args: BottomSheetEventsOrderArgs by navArgs()

    private lateinit var eventsOrderAdapter: RecyclerViewEventsOrderAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogEventsOrderBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val order = args.order
        // The adapter must exist before the observer below can deliver data, because
        // parseEventsListData uses the lateinit eventsOrderAdapter; null deadlines are passed as
        // empty strings.
        setUpEventsOrderRecyclerView(order.paymentDeadline.orEmpty(), order.shipmentDeadline.orEmpty())

        val savedToken = viewModelOrder.getToken()
        // With no stored token no request is made, so the list only fills if the shared view model
        // already holds data.
        if (savedToken != "") {
            viewModelOrder.getEventsOrder("Bearer $savedToken", order.number)
        }

        viewModelOrder.eventsOrderListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    // A Success carrying null data just hides the progress bar and leaves the list
                    // unchanged.
                    response.data?.let { eventsOrder ->
                        parseEventsListData(eventsOrder)
                    }
                }

                is Resource.Error -> {
                    // Errors hide the progress bar without showing anything to the user.
                    binding.progressBar.gone()
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }

        binding.closeBackdrop.setOnClickListener {
            dismiss()
        }
    }

    private fun setUpEventsOrderRecyclerView(
        paymentDeadline: String,
        shipmentDeadline: String
    ) {
        eventsOrderAdapter = RecyclerViewEventsOrderAdapter(paymentDeadline, shipmentDeadline)

        binding.eventsOrderRecyclerView.apply {
            adapter = eventsOrderAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun parseEventsListData(eventsOrder: EventsOrder) {
        val eventsList: List<EventsCollection> = eventsOrder.collection

        // Replaces the whole displayed list with this order's collection through the adapter's
        // differ.
        eventsOrderAdapter.differ.submitList(eventsList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model outlives this sheet because it is scoped to the activity, so clearing
        // here keeps the next opened sheet from first showing this order's events.
        viewModelOrder.clearEventsOrderListData()
    }
}
