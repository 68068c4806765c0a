/*
 * Shows the user's saved delivery addresses in a bottom sheet and lets them pick one or go to the
 * map to choose another. On view creation it sets up the list, asks the shared
 * DeliveryPriceViewModel to load addresses when a token is stored, and observes the result to
 * toggle the progress bar and fill the list. Picking an address stores its point and text in the
 * activity-scoped SendOrderViewModel and sends a delivery price request built from the navigation
 * args. Both actions dismiss the sheet.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewDeliveryAddressesAdapter
import com.bridarel.mobileapp.databinding.BottomSheetDialogDeliveryAddressesBinding
import com.bridarel.mobileapp.model.deliveryPrice.ListDeliveryAddresses
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.DeliveryPriceViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import com.yandex.mapkit.geometry.Point

class BottomSheetDeliveryAddresses : BottomSheetDialogFragment() {

    /**
     * Backing field for the view binding, set in onCreateView and cleared in onDestroyView, so
     * reading binding outside that window throws.
     */
    private var _binding: BottomSheetDialogDeliveryAddressesBinding? = null
    private val binding get() = _binding!!

    private lateinit var deliveryAddressesAdapter: RecyclerViewDeliveryAddressesAdapter

    /**
     * Sent as the unit field of every delivery price request built here.
     */
    private val unitForRequest = "tn"

    /**
     * Activity-scoped, so the address list, price and chosen point are shared with other fragments
     * of the same activity.
     */
    private val deliveryPriceViewModel: DeliveryPriceViewModel by activityViewModels()
    private val sendOrderViewModel: SendOrderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogDeliveryAddressesBinding.inflate(inflater, container, false)
        val view = binding.root

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpDeliveryAddressesRecyclerView()

        val token = deliveryPriceViewModel.getToken()
        // With no stored token no load is started, and the observer only shows whatever the view
        // model already holds.
        if (token != "") {
            deliveryPriceViewModel.getDeliveryAddresses("Bearer $token")
        }

        // Bound to the view lifecycle, so the observer stops before _binding is nulled.
        deliveryPriceViewModel.deliveryAddressesListData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.apply {
                        progressBar.gone()
                    }

                    val listDeliveryAddressesListData = it.data

                    // A Success with null data only hides the progress bar.
                    if (listDeliveryAddressesListData != null) {
                        parseDeliveryAddressesListData(listDeliveryAddressesListData)
                    }
                }
                is Resource.Error -> {
                    binding.apply {
                        progressBar.gone()
                    }
                }
                is Resource.Loading -> {
                    binding.apply {
                        progressBar.show()
                    }
                }
            }
        }

        binding.closeBackdrop.setOnClickListener {
            dismiss()
        }

        binding.otherDeliveryAddressTextView.setOnClickListener {
            val offerId = args.offerId
            val orderValue = args.orderValue

            // The order amount is passed to the map screen under the key volume.
            val bundle = Bundle()
            bundle.putInt("offerId", offerId)
            bundle.putString("volume", orderValue)

            deliveryPriceViewModel.clearData()
            sendOrderViewModel.clearDeliveryPrice()
            findNavController().navigate(
                R.id.action_bottomSheetDeliveryAddresses_to_mapFragment,
                bundle
            )

            dismiss()
        }

        // The location must be "lat,lon": for example "55.75,37.61" gives Point(55.75, 37.61). A
        // string without a comma, or with non-numeric parts, throws at the split or parse step
        // before anything is stored.
        deliveryAddressesAdapter.setOnItemClickListener {
            val offerId = args.offerId
            val deliveryLocation = it.location

            val orderValue = args.orderValue

            val latLon = deliveryLocation.split(",")
            val lat = latLon[0].toDouble()
            val lon = latLon[1].toDouble()
            val point = Point(lat, lon)
            sendOrderViewModel.pointForSend = point
            sendOrderViewModel.deliveryAddress = it.address

            sendDeliveryPrice(offerId, deliveryLocation, orderValue.toDouble())
            sendOrderViewModel.clearDeliveryPrice()
            // Marks the stored point as coming from the saved list rather than the map.
            sendOrderViewModel.isPointForSendFromMap = false

            dismiss()
        }
    }

    /**
     * Resolved lazily on first access, so the click handlers read the arguments when tapped.
     */
    private val args: BottomSheetDeliveryAddressesArgs by navArgs()

    private fun setUpDeliveryAddressesRecyclerView() {
        deliveryAddressesAdapter = RecyclerViewDeliveryAddressesAdapter()

        binding.deliveryAddressesRecyclerView.apply {
            adapter = deliveryAddressesAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun parseDeliveryAddressesListData(listDeliveryAddresses: ListDeliveryAddresses) {
        val deliveryAddresses = listDeliveryAddresses.collection
        // An empty collection shows the placeholder and leaves the adapter's current list
        // unchanged.
        if (deliveryAddresses.isEmpty()) {
            binding.emptyMyDeliveryAddressTextView.show()
        } else {
            binding.emptyMyDeliveryAddressTextView.gone()
            deliveryAddressesAdapter.differ.submitList(deliveryAddresses)
        }
    }

    /**
     * Builds the JSON body with the fixed unit and useLocalProductId set to true; the price comes
     * back through the view model, not here.
     */
    private fun sendDeliveryPrice(offerId: Int, deliveryLocation: String, volume: Double) {
        val jsonBody = JsonObject()
        jsonBody.addProperty("offerId", offerId)
        jsonBody.addProperty("location", deliveryLocation)
        jsonBody.addProperty("volume", volume)
        jsonBody.addProperty("unit", unitForRequest)
        jsonBody.addProperty("useLocalProductId", true)

        deliveryPriceViewModel.getDeliveryPrice(jsonBody)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
