/*
 * Dialog click listener that holds a fixed set of values taken at construction and, on a click,
 * passes them unchanged to the fragment's onFirstChoiceClick along with the dialog and the clicked
 * button index.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.DialogInterface

class FuelOrderVehicleFragmentClickListener1(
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
            // Argument order must match onFirstChoiceClick's parameter list, since several
            // parameters share a type.
            fragment.onFirstChoiceClick(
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
