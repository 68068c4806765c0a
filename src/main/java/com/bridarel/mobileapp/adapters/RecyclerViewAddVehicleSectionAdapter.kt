/*
 * Shows vehicle sections in a RecyclerView; each row gives a section's volume and number and
 * reports taps through an optional callback. Callers feed lists through differ, which compares old
 * and new lists off the main thread and tells the adapter which rows changed. Both the item count
 * and binding read differ.currentList.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.SectionItemAddVehicleBinding
import com.bridarel.mobileapp.model.vehicle.Section

class RecyclerViewAddVehicleSectionAdapter :
    RecyclerView.Adapter<RecyclerViewAddVehicleSectionAdapter.ViewHolder>() {

    private var onItemClickListener: ((Section) -> Unit)? = null

    inner class ViewHolder(val binding: SectionItemAddVehicleBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by section number and counted as changed when the sections are not equal,
     * so a new volume for the same number rebinds that row.
     */
    private val differCallback = object : DiffUtil.ItemCallback<Section>() {
        override fun areItemsTheSame(oldItem: Section, newItem: Section) =
            oldItem.number == newItem.number

        override fun areContentsTheSame(oldItem: Section, newItem: Section) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = SectionItemAddVehicleBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = differ.currentList[position]
        holder.binding.apply {
            maxVolumeSectionText.text = "${section.volume} л."
            sectionNumberText.text = "№${section.number}"
        }
        // The listener is read when the row is tapped, not when it is bound, so one set later
        // still applies; with none set, a tap does nothing.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.let {
                it(section)
            }
        }
    }

    fun setOnItemClickListener(listener: (Section) -> Unit) {
        onItemClickListener = listener
    }
}
