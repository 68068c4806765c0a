/*
 * Shows found CollectionOrders items as one line each: the number, product name and contractor
 * name. A tap passes the item to the listener from setOnItemClickListener. The owner submits
 * results through differ.submitList. Rows are matched by the order number, not by an id field.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.SearchItemBinding
import com.bridarel.mobileapp.model.search.CollectionOrders

/**
 * Orders found by a search: number, product and contractor; a click passes the order.
 */
class RecyclerViewSearchOrdersAdapter : RecyclerView.Adapter<RecyclerViewSearchOrdersAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; taps before then are ignored.
     */
    private var onItemClickListener: ((CollectionOrders) -> Unit)? = null

    inner class ViewHolder(val binding: SearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<CollectionOrders>() {
        /**
         * Two results with the same number count as one row, and equals then decides whether that
         * row is redrawn.
         */
        override fun areItemsTheSame(oldItem: CollectionOrders, newItem: CollectionOrders) =
            oldItem.number == newItem.number

        override fun areContentsTheSame(oldItem: CollectionOrders, newItem: CollectionOrders) =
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
        // For example, number 42 with offer "A" and contractor "B" gives "№42 A, B"; there is no
        // space after "№".
        holder.binding.searchTextView.text = "№${item.number} ${item.offerName}, ${item.contractorName}"
        // The lambda captures this bind's item, so a recycled row reports the order it now shows.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.let { it(item) }
        }
    }

    fun setOnItemClickListener(listener: (CollectionOrders) -> Unit) {
        onItemClickListener = listener
    }
}
