/*
 * Lists delivery addresses from an AsyncListDiffer, matched by id, with one text row per address.
 * Every bind sets the typeface from the main flag and attaches a click handler. The handler passes
 * the address the row currently shows to the listener stored by setOnItemClickListener.
 */
package com.bridarel.mobileapp.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.DeliveryAddressItemBinding
import com.bridarel.mobileapp.model.deliveryPrice.DeliveryAddress

/**
 * The user's delivery addresses, the main one in bold. A row click passes its address to the
 * listener.
 */
class RecyclerViewDeliveryAddressesAdapter : RecyclerView.Adapter<RecyclerViewDeliveryAddressesAdapter.ViewHolder>() {

    /**
     * Null until set, and taps before that do nothing.
     */
    private var onItemClickListener: ((DeliveryAddress) -> Unit)? = null

    inner class ViewHolder(val binding: DeliveryAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<DeliveryAddress>() {
        override fun areItemsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: DeliveryAddress, newItem: DeliveryAddress) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DeliveryAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val address = differ.currentList[position]
        holder.binding.apply {
            deliveryAddressTextView.text = address.address
            // Both styles are needed because rows are recycled: setting only BOLD would leave a
            // reused row bold for an address that is not the main one.
            deliveryAddressTextView.setTypeface(null, if (address.main) Typeface.BOLD else Typeface.NORMAL)
            // The lambda captures this bind's address, so a recycled row reports what it shows
            // now.
            root.setOnClickListener { onItemClickListener?.let { it(address) } }
        }
    }

    /**
     * A later call replaces the listener for all rows.
     */
    fun setOnItemClickListener(listener: (DeliveryAddress) -> Unit) {
        onItemClickListener = listener
    }
}
