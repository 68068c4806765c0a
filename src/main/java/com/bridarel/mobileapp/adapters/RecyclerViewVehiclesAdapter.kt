/*
 * Shows the user's vehicles from the list submitted to differ, which diffs it by id and by
 * equality. Each bound row hands every text field with its text and row views to LinearCheck and
 * maps the ownership type through OWNERSHIP. It gives the tank sections to a nested horizontal
 * list with its own adapter. The row's click listener reports the vehicle bound to it, once a
 * listener has been set with setOnItemClickListener.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.VehicleItemBinding
import com.bridarel.mobileapp.model.vehicle.Vehicle
import com.bridarel.mobileapp.utils.LinearCheck
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show

/**
 * The user's vehicles: model, number, trailer, ownership and the tank's sections. A row click
 * passes its vehicle to the listener.
 */
class RecyclerViewVehiclesAdapter : RecyclerView.Adapter<RecyclerViewVehiclesAdapter.ViewHolder>() {

    private var onItemClickListener: ((Vehicle) -> Unit)? = null

    inner class ViewHolder(val binding: VehicleItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Vehicle>() {
        override fun areItemsTheSame(oldItem: Vehicle, newItem: Vehicle) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Vehicle, newItem: Vehicle) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = VehicleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val vehicle = differ.currentList[position]
        holder.binding.apply {
            LinearCheck.check(vehicle.model, textModel, linearModel)
            LinearCheck.check(vehicle.number, textNumber, linearNumber)
            LinearCheck.check(vehicle.trailerModel, textTrailerModel, linearTrailerModel)
            LinearCheck.check(vehicle.trailerNumber, textTrailerNumber, linearTrailerNumber)
            // A type that is not a key of OWNERSHIP gives null here, and that null is what
            // checkNull receives.
            LinearCheck.checkNull(OWNERSHIP[vehicle.ownershipType], textOwnerShip, linearOwnerShip)
            // Null sections count as empty, so for a vehicle without sections the tank block is
            // hidden and the nested list gets an empty list.
            val sections = vehicle.sections.orEmpty()
            if (sections.isEmpty()) taraLinear.gone() else taraLinear.show()
            sectionRecyclerView.apply {
                // Each bind makes a new section adapter and layout manager, so a recycled row
                // never keeps the sections of the vehicle it showed before.
                adapter = RecyclerViewVehicleSectionAdapter().also { it.differ.submitList(sections) }
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
            // The vehicle is captured when the row is bound; a rebind after a list change replaces
            // this listener with one for the new vehicle.
            root.setOnClickListener { onItemClickListener?.let { it(vehicle) } }
        }
    }

    fun setOnItemClickListener(listener: (Vehicle) -> Unit) {
        onItemClickListener = listener
    }

    companion object {
        /** The labels of the ownership types the add sheet sends. */
        private val OWNERSHIP = mapOf("rental" to "Аренда", "leasing" to "Лизинг", "ownership" to "Собственность")
    }
}
