/*
 * Shows story previews from the list that callers submit to differ, which compares it with the
 * previous list and tells this adapter which rows changed. The item count and each bound row come
 * from the same current list. A click passes the row's adapter position to the listener set with
 * setOnItemClickListener, and with no listener set a click does nothing.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.StoriesItemBinding
import com.bridarel.mobileapp.model.stories.Stories
import com.bumptech.glide.Glide

/**
 * Story previews: the cover and the title. A click passes the story's position, not the story.
 */
class RecyclerViewStoriesAdapter : RecyclerView.Adapter<RecyclerViewStoriesAdapter.ViewHolder>() {

    private var onItemClickListener: ((Int) -> Unit)? = null

    inner class ViewHolder(val binding: StoriesItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Equal ids mark the same story, so an edited story is rebound in place rather than removed
     * and inserted; equals decides whether it is rebound.
     */
    private val differCallback = object : DiffUtil.ItemCallback<Stories>() {
        override fun areItemsTheSame(oldItem: Stories, newItem: Stories) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Stories, newItem: Stories) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = StoriesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val story = differ.currentList[position]
        holder.binding.apply {
            storyTextPreview.text = story.title
            Glide.with(root).load(story.cover).into(storyImagePreview)
            root.setOnClickListener {
                // The position is read when the row is clicked, not captured at bind time, so it
                // follows the row after moves.
                onItemClickListener?.let { it(holder.adapterPosition) }
            }
        }
    }

    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }
}
