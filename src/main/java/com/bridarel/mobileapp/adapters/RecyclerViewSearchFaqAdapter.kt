/*
 * Shows found CollectionFaq items as one question line each and passes the tapped item to the
 * listener from setOnItemClickListener. Items are matched by id. The owner submits results through
 * differ.submitList, and an empty result leaves no rows.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.SearchItemBinding
import com.bridarel.mobileapp.model.search.CollectionFaq

/**
 * Questions found by a search; a click passes the question.
 */
class RecyclerViewSearchFaqAdapter : RecyclerView.Adapter<RecyclerViewSearchFaqAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; taps before then are ignored.
     */
    private var onItemClickListener: ((CollectionFaq) -> Unit)? = null

    inner class ViewHolder(val binding: SearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<CollectionFaq>() {
        /**
         * An id kept across two searches keeps its row, and equals decides whether it must be
         * rebound.
         */
        override fun areItemsTheSame(oldItem: CollectionFaq, newItem: CollectionFaq) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: CollectionFaq, newItem: CollectionFaq) =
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
        holder.binding.searchTextView.text = item.question
        // The lambda captures the item bound now, so a recycled row reports the question it
        // currently shows.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.let { it(item) }
        }
    }

    fun setOnItemClickListener(listener: (CollectionFaq) -> Unit) {
        onItemClickListener = listener
    }
}
