/*
 * A generic adapter for any item type T. The constructor takes a kind label and two functions that
 * pull a number and a raw date out of T, so one class can serve several document types. Both
 * diffing and binding go through these functions. Each row is a single line of text. The class is
 * open, so a subclass can fix T and the label.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.ContractFileItemBinding
import com.bridarel.mobileapp.utils.Formatting

/**
 * An order's numbered documents, one row each: "<kind> № <number> от <date>". Items with the same
 * number are the same row.
 */
open class RecyclerViewNumberedDocumentAdapter<T : Any>(
    private val kind: String,
    private val number: (T) -> String,
    private val date: (T) -> String
) : RecyclerView.Adapter<RecyclerViewNumberedDocumentAdapter<T>.ViewHolder>() {

    inner class ViewHolder(val binding: ContractFileItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Identity is the result of the number function, so two items with equal numbers count as one
     * row. Equals then decides whether its text must be redrawn.
     */
    private val differCallback = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) =
            number(oldItem) == number(newItem)

        override fun areContentsTheSame(oldItem: T, newItem: T) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ContractFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = differ.currentList[position]
        // For example, kind "Счёт" and number "15" give "Счёт № 15 от " followed by whatever
        // formatDate makes of the date.
        holder.binding.fileNameTextView.text = "$kind № ${number(item)} от ${Formatting.formatDate(date(item))}"
    }
}
