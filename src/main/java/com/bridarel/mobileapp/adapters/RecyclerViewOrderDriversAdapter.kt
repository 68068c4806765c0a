/*
 * Lists Driver names from differ.currentList and passes the tapped driver to the listener
 * registered through setOnItemClickListener. The owner replaces the list through
 * differ.submitList. Drivers are matched by id, and equals decides whether a matched row is
 * rebound.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.DriverOrderItemBinding
import com.bridarel.mobileapp.model.driver.Driver

/**
 * Drivers to choose for an order, by name. A row click passes its driver to the listener.
 */
class RecyclerViewOrderDriversAdapter : RecyclerView.Adapter<RecyclerViewOrderDriversAdapter.ViewHolder>() {

    /**
     * Null until a listener is registered; taps before then are ignored.
     */
    private var onItemClickListener: ((Driver) -> Unit)? = null

    inner class ViewHolder(val binding: DriverOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * A driver keeps its row across lists as long as its id is unchanged, even if its name
     * changes.
     */
    private val differCallback = object : DiffUtil.ItemCallback<Driver>() {
        override fun areItemsTheSame(oldItem: Driver, newItem: Driver) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Driver, newItem: Driver) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DriverOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val driver = differ.currentList[position]
        holder.binding.apply {
            driverName.text = driver.name
            // The lambda captures the driver bound now, so after recycling the tap reports the
            // driver the row now shows.
            root.setOnClickListener { onItemClickListener?.let { it(driver) } }
        }
    }

    fun setOnItemClickListener(listener: (Driver) -> Unit) {
        onItemClickListener = listener
    }
}
