/*
 * Shows Status items from differ.currentList as checkboxes labelled with rusName. Each row's
 * ticked state comes from the item's isChecked field. When the user toggles a box, the listener
 * receives the new state, the Status and the row's position. Nothing here writes the new state
 * back into the Status; the listener is the only place it goes. Statuses are matched by engName.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.OrderFilterItemBinding
import com.bridarel.mobileapp.model.status.Status

/**
 * Order statuses as check boxes. Ticking or unticking one passes its new state, the status and
 * its position to the listener.
 */
class RecyclerViewOrderFilterAdapter : RecyclerView.Adapter<RecyclerViewOrderFilterAdapter.ViewHolder>() {

    /**
     * Arguments, in order: the new checked state, the Status bound to the row, and the holder's
     * position in this adapter.
     */
    private var onItemClickListener: ((Boolean, Status, Int) -> Unit)? = null

    inner class ViewHolder(val binding: OrderFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Status>() {
        /**
         * engName is the identity, so two statuses with the same engName count as one row.
         */
        override fun areItemsTheSame(oldItem: Status, newItem: Status) =
            oldItem.engName == newItem.engName

        override fun areContentsTheSame(oldItem: Status, newItem: Status) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = OrderFilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val status = differ.currentList[position]
        holder.binding.checkboxId.apply {
            // The old listener goes first, so rebinding a recycled row reports no change.
            setOnCheckedChangeListener(null)
            text = status.rusName
            // Restores the stored state onto a possibly recycled checkbox before the new listener
            // is attached.
            isChecked = status.isChecked
            // bindingAdapterPosition is read at toggle time, not captured at bind, so it follows
            // moves made since. It is RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            setOnCheckedChangeListener { _, isChecked ->
                onItemClickListener?.let { it(isChecked, status, holder.bindingAdapterPosition) }
            }
        }
    }

    fun setOnItemClickListener(listener: (Boolean, Status, Int) -> Unit) {
        onItemClickListener = listener
    }
}
