/*
 * Supplies MapPickFragment's save step for an order. The picked address and point are kept, a
 * delivery price is requested for them, and the reply is joined with them into a
 * DeliveryPriceAddress in the order's view model before the screen goes back. Both view models are
 * scoped to the activity, so the order screen sees what this one sets.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.gson.JsonObject
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.model.deliveryPrice.DeliveryPriceAddress
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.DeliveryPriceViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import com.yandex.mapkit.geometry.Point

/**
 * The order's delivery address picked on the map: its delivery price for the offer and volume is
 * asked, and the address, point and price go to the order, which saves the address with it.
 */
class MapFragment : MapPickFragment() {
    private val args: MapFragmentArgs by navArgs()
    private val deliveryPriceViewModel: DeliveryPriceViewModel by activityViewModels()
    private val sendOrderViewModel: SendOrderViewModel by activityViewModels()
    /**
     * Set in save and read when the price arrives, so the reply is paired with the address it was
     * requested for.
     */
    private var picked: Pair<String, Point>? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.materialToolbar.title = "Адрес доставки"
        // Clearing first keeps a price from an earlier visit from reaching the new observer, which
        // would send the user straight back.
        deliveryPriceViewModel.clearData()

        deliveryPriceViewModel.deliveryPriceListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    // A price that arrives with no pick made in this instance is ignored.
                    val (address, point) = picked ?: return@observe
                    response.data?.let {
                        sendOrderViewModel.setDeliveryPrice(DeliveryPriceAddress(it.price, it.pricePerTonne, address, point))
                        sendOrderViewModel.isPointForSendFromMap = true
                        findNavController().navigateUp()
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    context?.let { Dialogs.serverErrorShowDialog(it) }
                }
                is Resource.Loading -> binding.progressBar.show()
            }
        }
    }

    override fun save(address: String, point: Point) {
        picked = address to point
        val body = JsonObject()
        body.addProperty("offerId", args.offerId)
        // The point goes as one text field, latitude then longitude, e.g. "10.5, 20.25".
        body.addProperty("location", "${point.latitude}, ${point.longitude}")
        body.addProperty("volume", args.volume.toDouble())
        body.addProperty("unit", "tn")
        body.addProperty("useLocalProductId", true)
        deliveryPriceViewModel.getDeliveryPrice(body)
    }
}
