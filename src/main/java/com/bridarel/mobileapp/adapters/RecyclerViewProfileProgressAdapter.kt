/*
 * Lists profile completion Detail items as one text line each, with a status icon at the start
 * chosen by completed. The text turns the detail's code into a label through names, falling back
 * to the raw code, and then appends the score as a percentage. Items are matched by code. The list
 * is read-only and has no listeners.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.ProfileProgressItemBinding
import com.bridarel.mobileapp.model.user.Detail

/**
 * The steps of the profile's completion, each with its points; a done step is ticked.
 */
class RecyclerViewProfileProgressAdapter : RecyclerView.Adapter<RecyclerViewProfileProgressAdapter.ViewHolder>() {

    /**
     * Maps detail codes to labels. A code missing from the map is shown as the code itself.
     */
    private val names = mapOf(
        "email" to "E-mail", "phone" to "Телефон", "middleName" to "Отчество",
        "avatar" to "Фото профиля", "contractor" to "Контрагент", "contractorConfirmed" to "Подтверждённый контрагент"
    )

    inner class ViewHolder(val binding: ProfileProgressItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Detail>() {
        override fun areItemsTheSame(oldItem: Detail, newItem: Detail) =
            oldItem.code == newItem.code

        override fun areContentsTheSame(oldItem: Detail, newItem: Detail) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ProfileProgressItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val detail = differ.currentList[position]
        holder.binding.detailTextView.apply {
            // For example, code "phone" with score 10 gives "Телефон +10%"; an unknown code "x"
            // with score 5 gives "x +5%".
            text = "${names[detail.code] ?: detail.code} +${detail.score}%"
            // The icon goes in the start slot, and the zeros leave the other three slots empty.
            // Both the text and the icon are set at every bind, so a recycled row always swaps to
            // the right icon.
            setCompoundDrawablesWithIntrinsicBounds(
                if (detail.completed) R.drawable.ic_baseline_status_completed else R.drawable.ic_baseline_status_new, 0, 0, 0
            )
        }
    }
}
