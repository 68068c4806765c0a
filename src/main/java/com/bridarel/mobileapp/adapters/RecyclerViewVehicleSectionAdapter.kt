/*
 * Lists vehicle sections read-only in a RecyclerView, each row showing a section's volume and
 * number through formatted string resources. Lists are passed in through differ, which works out
 * row changes against the previous list by section number and equality. getItemCount and binding
 * both read its currentList.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.vehicle.Section

class RecyclerViewVehicleSectionAdapter :
    RecyclerView.Adapter<RecyclerViewVehicleSectionAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private val differCallback = object : DiffUtil.ItemCallback<Section>() {
        override fun areItemsTheSame(oldItem: Section, newItem: Section) =
            oldItem.number == newItem.number

        override fun areContentsTheSame(oldItem: Section, newItem: Section) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.section_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    /**
     * Looks the text views up on each bind, since the holder keeps no references to them; rows
     * have no click handling.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val section = differ.currentList[position]
        val volumeText = holder.itemView.context.getString(R.string.sectionVolume, section.volume)
        val numberText = holder.itemView.context.getString(R.string.sectionNumber, section.number)
        holder.itemView.findViewById<TextView>(R.id.maxVolumeSectionText).text = volumeText
        holder.itemView.findViewById<TextView>(R.id.sectionNumberText).text = numberText
    }
}
