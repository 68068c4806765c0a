/*
 * Lists files from an AsyncListDiffer, one row per file showing its name. The click listener is
 * stored through setOnItemClickListener and read only when a row is tapped, so it can be set
 * before or after the list is submitted. Until it is set, a tap does nothing. The diff matches
 * files by id and rebinds a row when equals differs.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.ContractFileItemBinding
import com.bridarel.mobileapp.model.contracts.File

/**
 * The files of a contract or an order, by name. A row click passes its file to the listener.
 */
class RecyclerViewContractFileAdapter : RecyclerView.Adapter<RecyclerViewContractFileAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener runs; each row's handler checks it at tap time.
     */
    private var onItemClickListener: ((File) -> Unit)? = null

    inner class ViewHolder(val binding: ContractFileItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<File>() {
        override fun areItemsTheSame(oldItem: File, newItem: File) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: File, newItem: File) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ContractFileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val file = differ.currentList[position]
        holder.binding.apply {
            fileNameTextView.text = file.name
            // The handler captures the file bound now; rebinding a recycled row replaces the
            // handler, so a tap never reports a file the row showed earlier.
            root.setOnClickListener { onItemClickListener?.let { it(file) } }
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it for all rows, including rows already
     * bound.
     */
    fun setOnItemClickListener(listener: (File) -> Unit) {
        onItemClickListener = listener
    }
}
