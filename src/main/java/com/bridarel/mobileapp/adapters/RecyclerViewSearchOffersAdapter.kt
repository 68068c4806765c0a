/*
 * Shows found CollectionOffers items as one line each, the name and warehouse name joined by a
 * comma. A tap passes the item to the listener from setOnItemClickListener. Items are matched by
 * id, and the owner submits results through differ.submitList.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.SearchItemBinding
import com.bridarel.mobileapp.model.search.CollectionOffers

/**
 * Offers found by a search: name and warehouse; a click passes the offer.
 */
class RecyclerViewSearchOffersAdapter : RecyclerView.Adapter<RecyclerViewSearchOffersAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; taps before then are ignored.
     */
    private var onItemClickListener: ((CollectionOffers) -> Unit)? = null

    inner class ViewHolder(val binding: SearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<CollectionOffers>() {
        /**
         * An offer with the same id keeps its row, even if its name or warehouse changed.
         */
        override fun areItemsTheSame(oldItem: CollectionOffers, newItem: CollectionOffers) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CollectionOffers, newItem: CollectionOffers) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        // For example, name "Щебень" and warehouse "Склад 1" give "Щебень, Склад 1".
        holder.binding.searchTextView.text = "${item.name}, ${item.warehouseName}"
        // The lambda captures this bind's item, so a recycled row reports the offer it now shows.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.let { it(item) }
        }
    }

    fun setOnItemClickListener(listener: (CollectionOffers) -> Unit) {
        onItemClickListener = listener
    }
}
