/*
 * Each Ref argument is a mutable holder passed as the holder itself, so the handler reads whatever
 * the holder contains when the button is clicked, not what it held when this listener was built;
 * the regex and index stay fixed.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.DialogInterface
import kotlin.jvm.internal.Ref

/** Forwards the dialog button click, with the captured order state, to [FuelOrderFragment]. */
class FuelOrderFragmentDialogListener29(
    val prevCost: Ref.ObjectRef<*>,
    val fragment: FuelOrderFragment,
    val min: Ref.DoubleRef,
    val totalCostText: Ref.ObjectRef<*>,
    val densityText: Ref.ObjectRef<*>,
    val costText: Ref.ObjectRef<*>,
    val currentSum: Ref.ObjectRef<*>,
    val currentVolume: Ref.ObjectRef<*>,
    val currentOfferPricePerLiterRegex: Regex,
    val logistVisibility: Ref.BooleanRef,
    val id: Ref.ObjectRef<*>,
    val farmId: Ref.ObjectRef<*>,
    val index: Int,
) : DialogInterface.OnClickListener {
    /**
     * The dialog and the button code go last, after the stored state, in the order onDialogClick29
     * takes them.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        FuelOrderFragment.onDialogClick29(
            prevCost,
            fragment,
            min,
            totalCostText,
            densityText,
            costText,
            currentSum,
            currentVolume,
            currentOfferPricePerLiterRegex,
            logistVisibility,
            id,
            farmId,
            index,
            dialog,
            which,
        )
    }
}
