/*
 * Binds a list of Vehicle objects to a spinner, drawing both the closed view and each dropdown row
 * from one layout with the vehicle's model, number and total section volume. The adapter keeps its
 * own items field instead of relying on the list inside ArrayAdapter, and updateVehicleList swaps
 * that field and calls notifyDataSetChanged so the spinner redraws.
 */
package com.bridarel.mobileapp.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.vehicle.Vehicle

class CustomSpinnerAdapter(context: Context, resource: Int, var items: List<Vehicle>)
    :ArrayAdapter<Vehicle>(context, resource, items){
    val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    // Rows and count read items, so a list handed to updateVehicleList is the one shown.
    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Vehicle = items[position]

    override fun getItemId(position: Int): Long {
        // The vehicle's id is used as the row id; a vehicle whose id is null throws at the !!.
        return items[position].id!!.toLong()
    }

    fun updateVehicleList(newlist: List<Vehicle>){
        items = newlist
        notifyDataSetChanged()
    }

    @SuppressLint("ViewHolder", "InflateParams")
    override fun getView(position: Int, convertView: View?, container: ViewGroup): View {
        // A recycled row is reused when the spinner passes one; otherwise the layout is inflated
        // without being attached, because the spinner attaches the returned view itself.
        val row = convertView ?: inflater.inflate(R.layout.custom_spinner_layout, container, false)
        val model = row.findViewById<TextView>(R.id.model)
        val number = row.findViewById<TextView>(R.id.number)
        val volume = row.findViewById<TextView>(R.id.value)
        model.text = getItem(position)?.model
        number.text = getItem(position)?.number
        val sections_array = getItem(position)?.sections
        // The shown volume is the sum of all section volumes, e.g. sections of 3000 and 5000 give
        // "8000 л."; when sections is null the volume text is not touched.
        var vol_summ = 0
        if (sections_array != null) {
            for (section in sections_array){
                vol_summ += section.volume
            }
            volume.text = "$vol_summ л."
        }
        return row
    }

    @SuppressLint("InflateParams")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The dropdown uses the same layout and binding as getView, so a change to one should be
        // made in the other as well.
        val row = convertView ?: inflater.inflate(R.layout.custom_spinner_layout, parent, false)
        val model = row.findViewById<TextView>(R.id.model)
        val number = row.findViewById<TextView>(R.id.number)
        val volume = row.findViewById<TextView>(R.id.value)
        model.text = getItem(position)?.model
        number.text = getItem(position)?.number
        val sections_array = getItem(position)?.sections
        var vol_summ = 0
        if (sections_array != null) {
            for (section in sections_array){
                vol_summ += section.volume
            }
            volume.text = "$vol_summ л."
        }
        return row
    }
}
