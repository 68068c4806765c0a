/*
 * Dialog click listener that stores its values at construction and, on a click, passes them
 * unchanged to the fragment's onSecondChoiceClick, adding the dialog and the clicked button index.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.DialogInterface

class FuelOrderVehicleFragmentClickListener2(
    private val fragment: FuelOrderVehicleFragment,
    private val amount: Double,
    private val text: String?,
    private val position: Int,
    private val code: String?,
    private val unit: String?,
    private val name: String?,
    private val comment: String?,
    private val count: Int,
    private val id: Int?,
    private val secondaryId: Int?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Several parameters share a type, so this order must match onSecondChoiceClick's.
        fragment.onSecondChoiceClick(
            amount,
            text,
            position,
            code,
            unit,
            name,
            comment,
            count,
            id,
            secondaryId,
            dialog,
            which
        )
    }
}
