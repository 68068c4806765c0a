/*
 * Writes the tonne quantity into quantityOrder using Double.toString, so 5.0 shows as "5.0".
 */
package com.bridarel.mobileapp.ui.fragments

import com.bridarel.mobileapp.utils.toEditable

fun FuelOrderFragment.fillOrderQuantity(orderInTone: Double) {
    binding.quantityOrder.setText(orderInTone.toString().toEditable())
}
