package com.bridarel.mobileapp.ui.fragments

import com.bridarel.mobileapp.model.order.Order
import com.bridarel.mobileapp.model.vehicle.Vehicle
import com.bridarel.mobileapp.utils.OrderUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// sums the volume of the vehicle sections (litres) and converts it to tons by the product density
internal suspend fun FuelOrderFragment.updateTonsForOrder(vehicleFromList: Vehicle?, order: Order) {
    // Null vehicle or null sections leave the total at 0 litres.
    var vehicleWeight = 0

    // toInt() drops any fractional litres from each section before summing.
    vehicleFromList?.sections?.forEach { section ->
        val sectionCapacity = section.volumeInSection.toInt()
        vehicleWeight += sectionCapacity
    }
    val weight = order.product.density
    val vehicleWeightTons = OrderUtils.convertLitreToTonsFourDigits(
       vehicleWeight.toString(),
       weight
    )
    // The tons field is a view, so it is written on the main thread.
    withContext(Dispatchers.Main) {
        updateTonsField(this@updateTonsForOrder, vehicleWeightTons)
    }
}

/** Shows the tons in the fragment's quantity field. */
internal fun updateTonsField(fragment: FuelOrderFragment, tons: Double) = fragment.fillOrderQuantity(tons)
