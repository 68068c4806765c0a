/*
 * Shows a list of ContractMs rows that the owner fills through differ.submitList. AsyncListDiffer
 * works out the changes and notifies this adapter, and both getItemCount and onBindViewHolder read
 * differ.currentList, so they always see the same snapshot. Each row shows the contract number,
 * start date and formatted balance. When the contract has files, the row also shows a nested list
 * driven by RecyclerViewContractFileAdapter. The act tap reaches the host only after
 * setGetActClickListener has been called.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.MsDetailItemBinding
import com.bridarel.mobileapp.model.msDetail.ContractMs
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show

/**
 * A contractor's contracts with their balance and files. The act link passes the contractor's id.
 */
class RecyclerViewMsDetailAdapter : RecyclerView.Adapter<RecyclerViewMsDetailAdapter.ViewHolder>() {

    /**
     * Nullable, so a tap that comes before the host registers a listener is ignored.
     */
    private var onActClickListener: ((Int) -> Unit)? = null

    inner class ViewHolder(val binding: MsDetailItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Rows are matched by id, so a contract whose fields change but whose id stays the same is
     * rebound in place. It is not removed and inserted again. The equals check in
     * areContentsTheSame decides whether that rebind is needed.
     */
    private val differCallback = object : DiffUtil.ItemCallback<ContractMs>() {
        override fun areItemsTheSame(oldItem: ContractMs, newItem: ContractMs) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ContractMs, newItem: ContractMs) =
            oldItem == newItem
    }

    /**
     * Public so the owner can call submitList on it directly; each submitted list replaces the
     * whole previous one.
     */
    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MsDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contract = differ.currentList[position]
        holder.binding.apply {
            textContractNumber.text = contract.number
            textContractDate.text = Formatting.formatDate(contract.dateStart)
            // The balance is first formatted by Formatting.f and then placed into the lastOrderSum
            // string resource.
            contractorBalance.text = root.context.getString(R.string.lastOrderSum, Formatting.f.format(contract.balance))
            // The else branch calls show() again because a recycled holder may have been hidden
            // for a previous contract with no files.
            if (contract.files.isEmpty()) contractFiles.gone() else {
                contractFiles.show()
                // A new layout manager and a new file adapter are built at every bind, so the
                // nested list never keeps files from the contract this holder showed before.
                fileRecyclerView.layoutManager = LinearLayoutManager(root.context)
                fileRecyclerView.adapter = RecyclerViewContractFileAdapter().also { it.differ.submitList(contract.files) }
            }
            // The lambda captures this bind's contract and passes its contractorId, not the
            // contract's own id.
            actLinear.setOnClickListener { onActClickListener?.let { it(contract.contractorId) } }
        }
    }

    fun setGetActClickListener(listener: (Int) -> Unit) {
        onActClickListener = listener
    }
}
