/*
 * Shows the user's Organization items with name, INN and a confirmation badge, and routes two
 * kinds of tap. A tap on the card passes the organization's id to the item listener. A tap on the
 * status area passes its uuid to the status listener, but only when the organization is
 * unconfirmed. Both listeners are optional and are set by the two setters; until then, taps are
 * ignored. The list is filled through differ.submitList, and items are matched by id.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.OrganizationItemBinding
import com.bridarel.mobileapp.model.organization.Organization

/**
 * The user's contractors: name, INN and whether the contractor is confirmed. A card click passes
 * the contractor's id; the status passes its uuid, which the confirmation screen takes.
 */
class RecyclerViewOrganizationsAdapter : RecyclerView.Adapter<RecyclerViewOrganizationsAdapter.ViewHolder>() {

    /**
     * Receives Organization.id, an Int.
     */
    private var onItemClickListener: ((Int) -> Unit)? = null
    /**
     * Receives Organization.uuid, a String, and only for unconfirmed organizations.
     */
    private var onStatusClickListener: ((String) -> Unit)? = null

    inner class ViewHolder(val binding: OrganizationItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Organization>() {
        override fun areItemsTheSame(oldItem: Organization, newItem: Organization) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Organization, newItem: Organization) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = OrganizationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val organization = differ.currentList[position]
        holder.binding.apply {
            val context = root.context
            organizationName.text = organization.name
            // The INN is shown with the literal prefix "ИНН ".
            contractorInn.text = "ИНН ${organization.inn}"
            // Both branches set the text, colour and icon, so a recycled holder never keeps the
            // previous organization's badge.
            if (organization.confirmed) {
                textContractStatus.text = "Подтверждён"
                textContractStatus.setTextColor(ContextCompat.getColor(context, R.color.colorGreen))
                imageStatus.setImageResource(R.drawable.ic_baseline_status_accepted)
            } else {
                textContractStatus.text = "Не подтверждён"
                textContractStatus.setTextColor(ContextCompat.getColor(context, R.color.orderRed))
                imageStatus.setImageResource(R.drawable.ic_baseline_status_cancelled)
            }
            // Checks confirmed on the organization captured at bind, so tapping a confirmed badge
            // does nothing.
            coloredContractStatus.setOnClickListener {
                if (!organization.confirmed) onStatusClickListener?.let { it(organization.uuid) }
            }
            // A card tap passes the id whether or not the organization is confirmed.
            root.setOnClickListener {
                onItemClickListener?.let { it(organization.id) }
            }
        }
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnStatusClickListener(listener: (String) -> Unit) {
        onStatusClickListener = listener
    }
}
