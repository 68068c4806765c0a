/*
 * Shows support-chat messages from an AsyncListDiffer, choosing one of two view types by comparing
 * the author id with the userId given at construction. OWN rows inflate the right-side layout, and
 * every other author gets the left-side one; both are bound with the same text and time. Callers
 * replace the list through differ.submitList, and the diff matches messages by id.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bridarel.mobileapp.databinding.ChatLeftItemBinding
import com.bridarel.mobileapp.databinding.ChatRightItemBinding
import com.bridarel.mobileapp.model.supportChat.ChatMessage

/**
 * The chat's messages: the user's own (author userId) on the right, support's on the left, each
 * with its text and time.
 */
class RecyclerViewChatAdapter(private val userId: Int) : RecyclerView.Adapter<RecyclerViewChatAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<ChatMessage>() {
        /**
         * Matching by id lets an edited message update in place; areContentsTheSame then uses
         * equals to decide whether the row needs rebinding.
         */
        override fun areItemsTheSame(oldItem: ChatMessage, newItem: ChatMessage) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ChatMessage, newItem: ChatMessage) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    /**
     * Example: with userId 7, a message by author 7 gets OWN and a message by any other author
     * gets SUPPORT.
     */
    override fun getItemViewType(position: Int) = if (differ.currentList[position].author.id == userId) OWN else SUPPORT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            if (viewType == OWN) ChatRightItemBinding.inflate(inflater, parent, false)
            else ChatLeftItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // take(16) cuts the text after the minutes without parsing, so a shorter timestamp is kept
        // whole and the result is only as well-formed as the incoming string.
        val message = differ.currentList[position]
        // The time shows as "yyyy-MM-dd HH:mm".
        val time = message.timestamp.replace('T', ' ').take(16)
        // The two layouts expose the same message and date fields but are different binding
        // classes, so each branch repeats the assignments.
        when (val binding = holder.binding) {
            is ChatRightItemBinding -> { binding.message.text = message.content.text; binding.date.text = time }
            is ChatLeftItemBinding -> { binding.message.text = message.content.text; binding.date.text = time }
        }
    }

    companion object {
        private const val OWN = 1
        private const val SUPPORT = 2
    }
}
