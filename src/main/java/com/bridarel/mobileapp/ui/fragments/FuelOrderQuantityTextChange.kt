/*
 * Waits a second, normalizes the typed tons, and on "ok" validation compares the order litres with
 * the vehicle's capacity and requests a delivery price.
 */
package com.bridarel.mobileapp.ui.fragments

import android.text.Editable
import com.bridarel.mobileapp.utils.OrderUtils
import com.bridarel.mobileapp.utils.ValidationUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal suspend fun FuelOrderFragment.handleQuantityTextChange(s: Editable) {
    delay(1000L)
    // Turns a decimal comma into a dot, so " 1,5" becomes "1.5".
    var tons = s.toString().trim { it <= ' ' }.replace(",", ".")
    val orderLitres = OrderUtils.convertTonsToLitre(tons, currentOffer.density)
    // Any result other than "ok" does nothing here.
    when(ValidationUtil.quantityOrderValidationAfterTextChange(
        tons,
        volumeLimitsMin,
        volumeLimitsMax,
        deliveryType,
        density
    )) {
        "ok" -> {
            if(binding.switchButtonVehicle.isChecked && orderVehicle != null) {
                // Section volumes are summed as whole numbers; flag 1 means a mismatch, 2 means
                // the litres match.
                val recalculateVehicleLitres = orderVehicle?.sections?.sumOf {
                    it.volumeInSection.toInt()
                } ?: 0
                withContext(Dispatchers.Main) {
                    if(orderLitres != recalculateVehicleLitres) sendOrderViewModel.setIsOrderEqualToVehicle(1)
                    else if(orderLitres == recalculateVehicleLitres) sendOrderViewModel.setIsOrderEqualToVehicle(2)
                }
            }
            // A price is sent only when the delivery field has text and a point is set.
            if(binding.deliveryOrderEditText.text?.isNotEmpty() == true) {
                pointForSend?.let { sendDeliveryPrice(it, tons) }
            }
        }
    }
}
