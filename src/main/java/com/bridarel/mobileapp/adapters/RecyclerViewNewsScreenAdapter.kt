/*
 * Binds each News from differ.currentList into a card with the header, preview text, formatted
 * publication date and picture. The owner fills the list through differ.submitList and receives
 * taps through setOnItemClickListener. Items are matched by id, and equals decides whether a
 * matched item must be rebound. There is no placeholder state, so the row count is exactly the
 * list size and an empty list shows no rows.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.NewsScreenItemBinding
import com.bridarel.mobileapp.model.news.News
import com.bridarel.mobileapp.utils.Formatting
import com.bumptech.glide.Glide

/**
 * The news list: picture, header, preview text and date; a click passes the news item.
 */
class RecyclerViewNewsScreenAdapter : RecyclerView.Adapter<RecyclerViewNewsScreenAdapter.ViewHolder>() {

    /**
     * Null until setOnItemClickListener is called; taps before then are ignored.
     */
    private var onItemClickListener: ((News) -> Unit)? = null

    inner class ViewHolder(val binding: NewsScreenItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<News>() {
        override fun areItemsTheSame(oldItem: News, newItem: News) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: News, newItem: News) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = NewsScreenItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val news = differ.currentList[position]
        holder.binding.apply {
            newsTitle.text = news.header
            previewText.text = news.previewText
            // The raw publishedAt value goes through Formatting.formatDate before it is shown.
            datePublished.text = Formatting.formatDate(news.publishedAt)
            // Glide loads the picture asynchronously. Calling into on a reused view replaces any
            // earlier load for that view.
            Glide.with(root).load(news.previewPicture).into(newsImage)
            // The lambda captures this bind's news, so after recycling the tap reports the item
            // the row now shows.
            root.setOnClickListener {
                onItemClickListener?.let { it(news) }
            }
        }
    }

    fun setOnItemClickListener(listener: (News) -> Unit) {
        onItemClickListener = listener
    }
}
