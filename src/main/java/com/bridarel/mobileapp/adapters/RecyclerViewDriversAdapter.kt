/*
 * Lists drivers from an AsyncListDiffer, matched by id. Each driver's name and licence go to
 * LinearCheck.check together with their text view and the layout around it. A row click reports
 * the bound driver to the single listener stored by setOnItemClickListener, which is read at tap
 * time.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.DriverItemBinding
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.utils.LinearCheck

/**
 * The user's drivers: name and driver's licence. A row click passes its driver to the listener.
 */
class RecyclerViewDriversAdapter : RecyclerView.Adapter<RecyclerViewDriversAdapter.ViewHolder>() {

    private var onItemClickListener: ((Driver) -> Unit)? = null

    inner class ViewHolder(val binding: DriverItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Driver>() {
        override fun areItemsTheSame(oldItem: Driver, newItem: Driver) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Driver, newItem: Driver) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DriverItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val driver = differ.currentList[position]
        holder.binding.apply {
            // Both fields go through check rather than checkNull and are passed as they are, with
            // no null handling here.
            LinearCheck.check(driver.name, driverName, linearName)
            LinearCheck.check(driver.driverLicense, driverLicense, linearDriverLicense)
            // The lambda captures this bind's driver, so a recycled row reports the driver it
            // shows now.
            root.setOnClickListener { onItemClickListener?.let { it(driver) } }
        }
    }

    /**
     * A later call replaces the listener for all rows, including rows already bound.
     */
    fun setOnItemClickListener(listener: (Driver) -> Unit) {
        onItemClickListener = listener
    }
}
