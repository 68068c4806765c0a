/*
 * Shows the last orders from an AsyncListDiffer, or, while showShimmer is true, SHIMMER_ITEMS
 * placeholder cards no matter what the list holds. Both getItemCount and onBindViewHolder read the
 * public flag. Changing the flag changes the item count without any notification from the adapter,
 * so the caller must notify it. Each bind switches the same card between placeholder and order
 * content.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.LastOrderItemBinding
import com.bridarel.mobileapp.model.order.Order
import com.bridarel.mobileapp.utils.Formatting

/**
 * The user's last orders: number and total. While showShimmer is set, placeholder cards stand in
 * for the list.
 */
class RecyclerViewLastOrderAdapter : RecyclerView.Adapter<RecyclerViewLastOrderAdapter.ViewHolder>() {

    /**
     * Starts true, so placeholders show until a caller sets the flag to false.
     */
    var showShimmer = true
    private var onItemClickListener: ((Order) -> Unit)? = null

    inner class ViewHolder(val binding: LastOrderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Order>() {
        override fun areItemsTheSame(oldItem: Order, newItem: Order) =
            oldItem.number == newItem.number

        override fun areContentsTheSame(oldItem: Order, newItem: Order) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LastOrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * Example: while shimmering the count is 2 whether the list holds five orders or none; once
     * the flag is false, it is 5.
     */
    override fun getItemCount() = if (showShimmer) SHIMMER_ITEMS else differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The placeholder branch never reads the list, so it works even when the list is empty
            // or shorter than SHIMMER_ITEMS.
            if (showShimmer) {
                shimmerViewContainer.visibility = View.VISIBLE
                shimmerViewContainer.startShimmer()
                textOrderNumberLinear.visibility = View.GONE
                textOrderSumLinear.visibility = View.GONE
                // The handler is removed so that a placeholder card does not report an order bound
                // to it earlier.
                root.setOnClickListener(null)
                return
            }
            // Every visibility change made in the placeholder branch is undone here, because the
            // same holder may have shown a placeholder before.
            shimmerViewContainer.stopShimmer()
            shimmerViewContainer.visibility = View.GONE
            textOrderNumberLinear.visibility = View.VISIBLE
            textOrderSumLinear.visibility = View.VISIBLE
            val order = differ.currentList[position]
            textOrderNumber.text = "№${order.number}"
            // Uses the lastOrderSum resource with the shared formatter, as the balance in
            // RecyclerViewMsAdapter does.
            textOrderSum.text = root.context.getString(R.string.lastOrderSum, Formatting.f.format(order.totalPrice))
            root.setOnClickListener {
                onItemClickListener?.let { it(order) }
            }
        }
    }

    fun setOnItemClickListener(listener: (Order) -> Unit) {
        onItemClickListener = listener
    }

    companion object {
        private const val SHIMMER_ITEMS = 2
    }
}
