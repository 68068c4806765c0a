/*
 * Shows plain e-mail strings from differ.currentList. Each row has an edit button and a delete
 * button, whose taps go to the listeners stored by editEmailClickListener and
 * deleteEmailClickListener. Because the items are strings, the string is both the identity and the
 * content. Editing an address therefore replaces its row rather than rebinding it.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.EmailItemBinding

/**
 * A contractor's e-mails: edit passes the address and its position, delete the position.
 */
class RecyclerViewOrganizationEmailAdapter : RecyclerView.Adapter<RecyclerViewOrganizationEmailAdapter.ViewHolder>() {

    /**
     * Receives the address and its position; stays null until editEmailClickListener is called.
     */
    private var editEmailClickListener: ((String, Int) -> Unit)? = null
    /**
     * Receives only the position.
     */
    private var deleteEmailClickListener: ((Int) -> Unit)? = null

    inner class ViewHolder(val binding: EmailItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<String>() {
        /**
         * Identity and contents use the same test, so duplicate addresses compare as the same
         * item.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = EmailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val email = differ.currentList[position]
        holder.binding.apply {
            emailText.text = email
            emailEdit.setOnClickListener {
                // The address is the one captured at bind, while the position is read at tap time,
                // so it reflects moves since then. adapterPosition is RecyclerView.NO_POSITION
                // (-1) for a row that is being removed.
                editEmailClickListener?.let { it(email, holder.adapterPosition) }
            }
            emailDelete.setOnClickListener {
                deleteEmailClickListener?.let { it(holder.adapterPosition) }
            }
        }
    }

    /**
     * Shares its name with the field; calling it stores the listener rather than firing it.
     */
    fun editEmailClickListener(listener: (String, Int) -> Unit) {
        editEmailClickListener = listener
    }

    fun deleteEmailClickListener(listener: (Int) -> Unit) {
        deleteEmailClickListener = listener
    }
}
