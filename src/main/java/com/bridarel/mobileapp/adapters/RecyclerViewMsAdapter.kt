/*
 * Lists contractors from an AsyncListDiffer, matched by id, with their name, INN, balance and
 * confirmation status. The balance is formatted like an order sum and colored by its sign. The
 * confirmation tip shows only for unconfirmed contractors. Three listeners, stored by their own
 * setters and read at tap time, receive the contractor id for the act and for the contracts, or
 * its uuid for moderation.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.MsItemBinding
import com.bridarel.mobileapp.model.mutualSettlement.Contractor
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show

/**
 * Contractors with their balance. A row offers the reconciliation act and the contracts by the
 * contractor's id; an unconfirmed contractor also gets a link to its confirmation by uuid.
 */
class RecyclerViewMsAdapter : RecyclerView.Adapter<RecyclerViewMsAdapter.ViewHolder>() {

    /**
     * All three stay null until set, and taps before that do nothing.
     */
    private var onActClickListener: ((Int) -> Unit)? = null
    private var onContractsClickListener: ((Int) -> Unit)? = null
    private var onModerationClickListener: ((String) -> Unit)? = null

    inner class ViewHolder(val binding: MsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Contractor>() {
        override fun areItemsTheSame(oldItem: Contractor, newItem: Contractor) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Contractor, newItem: Contractor) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contractor = differ.currentList[position]
        holder.binding.apply {
            val context = root.context
            textContractorName.text = contractor.name
            contractorInn.text = contractor.inn
            contractorBalanceMs.text = context.getString(R.string.lastOrderSum, Formatting.f.format(contractor.balance))
            // Example: a balance of -150.0 is red, while 0.0 and anything above it are green.
            contractorBalanceMs.setTextColor(ContextCompat.getColor(context,
                if (contractor.balance < 0.0) R.color.colorRed else R.color.colorGreen))
            textContractStatus.text = if (contractor.confirmed) "Подтверждён" else "Не подтверждён"
            // Both branches are needed because rows are recycled; without the show branch, a
            // reused row would keep the tip hidden for an unconfirmed contractor.
            if (contractor.confirmed) tipLinear.gone() else tipLinear.show()
            actLinear.setOnClickListener { onActClickListener?.let { it(contractor.id) } }
            contractorDocumentButton.setOnClickListener { onContractsClickListener?.let { it(contractor.id) } }
            // Passes the uuid, whereas the act and contracts listeners receive the numeric id.
            tipLinear.setOnClickListener { onModerationClickListener?.let { it(contractor.uuid) } }
        }
    }

    fun setGetActClickListener(listener: (Int) -> Unit) {
        onActClickListener = listener
    }

    /**
     * Stores the listener for the contracts button and returns nothing.
     */
    fun getContractsClickListener(listener: (Int) -> Unit) {
        onContractsClickListener = listener
    }

    /**
     * Stores the listener for the confirmation tip and returns nothing.
     */
    fun getModerationClickListener(listener: (String) -> Unit) {
        onModerationClickListener = listener
    }
}
