/*
 * Lists filter categories from an AsyncListDiffer and marks the one whose uuid1c equals
 * chosenCategory, which is given at construction and changed by clicks. A click stores the tapped
 * category's uuid1c, rebinds every row so that the old mark clears and the new one appears, and
 * then tells the listener. When chosenCategory starts null, no row is marked.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.SearchItemBinding
import com.bridarel.mobileapp.model.offersFilters.Category

/**
 * The categories of the filter with their offer counts; the chosen one is marked, and a click
 * chooses another.
 */
class RecyclerViewFilterCategoriesAdapter(private var chosenCategory: String?) :
    RecyclerView.Adapter<RecyclerViewFilterCategoriesAdapter.ViewHolder>() {

    /**
     * Null until set; a click still moves the mark when no listener is set.
     */
    private var onItemClickListener: ((Category) -> Unit)? = null

    inner class ViewHolder(val binding: SearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Category>() {
        /**
         * uuid1c identifies a category both for the diff and for the chosen mark.
         */
        override fun areItemsTheSame(oldItem: Category, newItem: Category) =
            oldItem.uuid1c == newItem.uuid1c

        override fun areContentsTheSame(oldItem: Category, newItem: Category) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = SearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = differ.currentList[position]
        holder.binding.searchTextView.apply {
            text = context.getString(R.string.filterCategoryName, category.name, category.quantity)
            // Example: with chosenCategory "x", the row whose uuid1c is "x" turns green and every
            // other row turns black; the color is set both ways because rows are recycled.
            val color = if (category.uuid1c == chosenCategory) R.color.colorGreen else R.color.colorBlack
            setTextColor(ContextCompat.getColor(context, color))
        }
        holder.binding.root.setOnClickListener {
            chosenCategory = category.uuid1c
            // Only the chosen uuid is stored and not its position, so every row is rebound in
            // order to clear the previous mark.
            notifyDataSetChanged()
            // Called after chosenCategory is updated, so the listener runs with the new choice
            // already stored.
            onItemClickListener?.let { it(category) }
        }
    }

    fun setOnItemClickListener(listener: (Category) -> Unit) {
        onItemClickListener = listener
    }
}
