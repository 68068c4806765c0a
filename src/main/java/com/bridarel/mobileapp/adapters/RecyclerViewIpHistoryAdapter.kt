/*
 * Lists sign-in sessions from an AsyncListDiffer, matched by id; the adapter has no listeners, so
 * its rows only display data. Each row joins the application's non-empty name, platform and device
 * type with commas and adds a marker for the current session. It also shows the address and the
 * last-update time cut to the minute.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.IpHistoryItemBinding
import com.bridarel.mobileapp.model.ipHistory.History

/**
 * The sessions the account signed in with: the application and device, the address and the last
 * action; the session in use is marked.
 */
class RecyclerViewIpHistoryAdapter : RecyclerView.Adapter<RecyclerViewIpHistoryAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: IpHistoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<History>() {
        override fun areItemsTheSame(oldItem: History, newItem: History) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: History, newItem: History) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = IpHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val history = differ.currentList[position]
        holder.binding.apply {
            val application = history.application
            // Example: name "App", platform "" and deviceType "phone" on the current session give
            // "App, phone (текущий сеанс)"; the if expression is the right operand of +, so the
            // marker is added to the joined text.
            textDevice.text = listOf(application.name, application.platform, application.deviceType)
                .filter { it.isNotEmpty() }.joinToString(", ") + if (history.isCurrent) " (текущий сеанс)" else ""
            textIpAddress.text = history.ipAddress
            // Replacing T and keeping 16 characters shows the date and time to the minute without
            // parsing; a shorter string is kept whole.
            textLastAction.text = history.updatedAt.replace('T', ' ').take(16)
        }
    }
}
