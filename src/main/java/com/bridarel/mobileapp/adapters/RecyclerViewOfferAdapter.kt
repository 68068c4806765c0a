/*
 * Shows product category cards from differ.currentList, or SHIMMER_ITEMS placeholder cards while
 * showShimmer is true. getItemCount and onBindViewHolder both read the flag, so they agree on the
 * rows. Setting the flag notifies nothing by itself. Categories are matched by uuid. Real taps are
 * caught on offerHeaderCard, not on root, and pass the bound category.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.OfferHeaderItemBinding
import com.bridarel.mobileapp.model.newOffers.NewCategory

/**
 * Product categories, one card each; a card click passes its category to the listener. While
 * showShimmer is set, placeholder cards stand in for the list.
 */
class RecyclerViewOfferAdapter : RecyclerView.Adapter<RecyclerViewOfferAdapter.ViewHolder>() {

    /**
     * Starts true, so four placeholders appear until the owner sets the flag to false.
     */
    var showShimmer = true
    /**
     * Null until setOnItemClickListener is called.
     */
    private var onItemClickListener: ((NewCategory) -> Unit)? = null

    inner class ViewHolder(val binding: OfferHeaderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<NewCategory>() {
        override fun areItemsTheSame(oldItem: NewCategory, newItem: NewCategory) =
            oldItem.uuid == newItem.uuid

        override fun areContentsTheSame(oldItem: NewCategory, newItem: NewCategory) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = OfferHeaderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * For example, showShimmer true gives 4 rows; showShimmer false with three categories gives 3.
     */
    override fun getItemCount() = if (showShimmer) SHIMMER_ITEMS else differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // Placeholder branch: it hides the title, starts the shimmer and clears root's
            // listener. The early return avoids indexing currentList, which may have no element at
            // this position.
            if (showShimmer) {
                shimmerViewContainer.visibility = View.VISIBLE
                shimmerViewContainer.startShimmer()
                offerTitle.visibility = View.GONE
                root.setOnClickListener(null)
                return
            }
            // Reverses each placeholder change, because a recycled holder can still carry it.
            shimmerViewContainer.stopShimmer()
            shimmerViewContainer.visibility = View.GONE
            offerTitle.visibility = View.VISIBLE
            val category = differ.currentList[position]
            offerTitle.text = category.name
            // The listener captures this bind's category, so a recycled card reports the category
            // it now shows.
            offerHeaderCard.setOnClickListener {
                onItemClickListener?.let { it(category) }
            }
        }
    }

    fun setOnItemClickListener(listener: (NewCategory) -> Unit) {
        onItemClickListener = listener
    }

    companion object {
        /**
         * Number of placeholder cards shown while loading.
         */
        private const val SHIMMER_ITEMS = 4
    }
}
