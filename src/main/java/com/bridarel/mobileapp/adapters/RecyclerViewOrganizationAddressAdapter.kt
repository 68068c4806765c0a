/*
 * A read-only list of DeliveryAddresse items, each shown as its address text. It has no listeners.
 * The owner fills it through differ.submitList.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.DeliveryAddressItemBinding
import com.bridarel.mobileapp.model.organization.DeliveryAddresse

/**
 * A contractor's delivery addresses.
 */
class RecyclerViewOrganizationAddressAdapter : RecyclerView.Adapter<RecyclerViewOrganizationAddressAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: DeliveryAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<DeliveryAddresse>() {
        /**
         * The address string is the identity, so entries with equal addresses count as one row. A
         * change to the address text shows up as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: DeliveryAddresse, newItem: DeliveryAddresse) =
            oldItem.address == newItem.address

        override fun areContentsTheSame(oldItem: DeliveryAddresse, newItem: DeliveryAddresse) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = DeliveryAddressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Only the address field is bound; the item is not kept beyond this call.
        holder.binding.deliveryAddressTextView.text = differ.currentList[position].address
    }
}
