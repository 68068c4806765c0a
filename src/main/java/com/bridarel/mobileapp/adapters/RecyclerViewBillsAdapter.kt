package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.ContractFileItemBinding
import com.bridarel.mobileapp.model.orderDetail.Bill
import com.bridarel.mobileapp.utils.Formatting

/**
 * An order's bills, one row each with its number and date.
 */
class RecyclerViewBillsAdapter : RecyclerView.Adapter<RecyclerViewBillsAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ContractFileItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Bill>() {
        override fun areItemsTheSame(oldItem: Bill, newItem: Bill) =
            oldItem.number == newItem.number

        override fun areContentsTheSame(oldItem: Bill, newItem: Bill) =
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
        holder.binding.fileNameTextView.text = "Счёт № ${item.number} от ${Formatting.formatDate(item.date)}"
    }
}
