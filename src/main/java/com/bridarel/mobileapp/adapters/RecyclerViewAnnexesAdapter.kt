package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.ContractFileItemBinding
import com.bridarel.mobileapp.model.orderDetail.ContractAnnexe
import com.bridarel.mobileapp.utils.Formatting

/**
 * An order's contract annexes, one row each with its number and date.
 */
class RecyclerViewAnnexesAdapter : RecyclerView.Adapter<RecyclerViewAnnexesAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ContractFileItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<ContractAnnexe>() {
        override fun areItemsTheSame(oldItem: ContractAnnexe, newItem: ContractAnnexe) =
            oldItem.number == newItem.number

        override fun areContentsTheSame(oldItem: ContractAnnexe, newItem: ContractAnnexe) =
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
        holder.binding.fileNameTextView.text = "Приложение № ${item.number} от ${Formatting.formatDate(item.date)}"
    }
}
