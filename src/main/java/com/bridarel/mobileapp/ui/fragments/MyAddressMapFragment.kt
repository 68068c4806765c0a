/*
 * Supplies MapPickFragment's save step for the user's own addresses. The address text and the
 * point are sent to addDeliveryAddress with the session token, and the observed reply either
 * reopens the addresses sheet or shows an error. The view model is shared with the activity, so
 * its result is cleared at start, after success and after an error, which keeps one reply from
 * being handled twice.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.DeliveryPriceViewModel
import com.yandex.mapkit.geometry.Point

/**
 * Adds one of the user's delivery addresses picked on the map, then opens the addresses sheet
 * again.
 */
class MyAddressMapFragment : MapPickFragment() {
    private val deliveryPriceViewModel: DeliveryPriceViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deliveryPriceViewModel.clearAddDeliveryAddressData()

        deliveryPriceViewModel.addDeliveryAddressData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    deliveryPriceViewModel.clearAddDeliveryAddressData()
                    // The map screen leaves the back stack before the addresses sheet is opened.
                    findNavController().popBackStack()
                    findNavController().navigate(R.id.bottomSheetMyAddresses)
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    // A 400 error shows its message in the moderation dialog; any other error, or
                    // one that cannot be read, gets the server-error dialog.
                    val error = response.message.toErrorJson()
                    context?.let { ctx ->
                        if (error?.code == 400) Dialogs.errorModerationDialog(ctx, error.message)
                        else Dialogs.serverErrorShowDialog(ctx)
                    }
                    deliveryPriceViewModel.clearAddDeliveryAddressData()
                }
                is Resource.Loading -> binding.progressBar.show()
            }
        }
    }

    override fun save(address: String, point: Point) {
        val body = JsonObject()
        body.addProperty("address", address)
        // Location is one text field, latitude then longitude.
        body.addProperty("location", "${point.latitude}, ${point.longitude}")
        deliveryPriceViewModel.addDeliveryAddress("Bearer ${deliveryPriceViewModel.getToken()}", body)
    }
}
