/*
 * Shows the content blocks held by an AsyncListDiffer, which callers fill through
 * differ.submitList. Each block's type selects one of two view types. onCreateViewHolder inflates
 * the binding for that type, and onBindViewHolder branches on the binding's class, so the type
 * test and the inflate branch must stay in step. For image blocks Glide loads content.value into
 * the image view; text blocks set it as the row's text.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.bridarel.mobileapp.databinding.ItemViewPagerBinding
import com.bridarel.mobileapp.databinding.ListItemBinding
import com.bridarel.mobileapp.model.faq.Content
import com.bumptech.glide.Glide

/**
 * The content blocks of a FAQ answer: an "image" block shows the picture at its address, any other
 * block its text.
 */
class RecyclerViewAnswerWithContentAdapter : RecyclerView.Adapter<RecyclerViewAnswerWithContentAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Content>() {
        /**
         * Blocks carry no id here, so identity is full equality, and an edited block counts as
         * removed and re-added rather than changed.
         */
        override fun areItemsTheSame(oldItem: Content, newItem: Content) =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: Content, newItem: Content) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    /**
     * Only the exact string "image" selects the image layout; any other type, including a
     * different casing, falls back to text.
     */
    override fun getItemViewType(position: Int) = if (differ.currentList[position].type == "image") IMAGE else TEXT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            if (viewType == IMAGE) ItemViewPagerBinding.inflate(inflater, parent, false)
            else ListItemBinding.inflate(inflater, parent, false)
        )
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val content = differ.currentList[position]
        // Branching on the binding class instead of viewType works because onCreateViewHolder ties
        // each view type to exactly one binding class.
        when (val binding = holder.binding) {
            is ItemViewPagerBinding -> Glide.with(binding.ivImage).load(content.value).into(binding.ivImage)
            is ListItemBinding -> binding.root.text = content.value
        }
    }

    companion object {
        private const val TEXT = 1
        private const val IMAGE = 2
    }
}
