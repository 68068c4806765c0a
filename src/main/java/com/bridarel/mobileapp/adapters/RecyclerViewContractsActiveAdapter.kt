/*
 * Lists contracts from an AsyncListDiffer, matched by id. Each row shows the number through the
 * contractNumberTemplate string resource and the start date through Formatting.formatDate. The
 * archived flag chooses both the status text and the status icon. A single listener, stored by
 * setOnItemClickListener and read at tap time, receives the tapped contract.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.ContractItemBinding
import com.bridarel.mobileapp.model.contracts.Contract
import com.bridarel.mobileapp.utils.Formatting

/**
 * Contracts by number and start date, with whether they are in force. A row click passes its
 * contract to the listener.
 */
class RecyclerViewContractsActiveAdapter : RecyclerView.Adapter<RecyclerViewContractsActiveAdapter.ViewHolder>() {

    private var onItemClickListener: ((Contract) -> Unit)? = null

    inner class ViewHolder(val binding: ContractItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Contract>() {
        override fun areItemsTheSame(oldItem: Contract, newItem: Contract) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Contract, newItem: Contract) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ContractItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contract = differ.currentList[position]
        holder.binding.apply {
            // The row's own context resolves the resource with the configuration of the screen
            // that shows it.
            textContractNumber.text = root.context.getString(R.string.contractNumberTemplate, contract.number)
            textContractDate.text = Formatting.formatDate(contract.dateStart)
            // archived picks both this text and the icon below, so the two must change together:
            // an archived contract shows "Архивный" with the cancelled icon, and any other shows
            // "Действующий" with the accepted icon.
            textContractStatus.text = if (contract.archived) "Архивный" else "Действующий"
            imageContractStatus.setImageResource(
                if (contract.archived) R.drawable.ic_baseline_status_cancelled else R.drawable.ic_baseline_status_accepted
            )
            // Set on every bind so that a recycled row always reports the contract it currently
            // shows.
            root.setOnClickListener { onItemClickListener?.let { it(contract) } }
        }
    }

    /**
     * A later call replaces the listener for all rows.
     */
    fun setOnItemClickListener(listener: (Contract) -> Unit) {
        onItemClickListener = listener
    }
}
