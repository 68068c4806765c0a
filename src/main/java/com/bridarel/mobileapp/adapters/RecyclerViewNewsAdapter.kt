/*
 * Shows news cards from differ.currentList, or SHIMMER_ITEMS placeholder cards while showShimmer
 * is true. getItemCount and onBindViewHolder both branch on the flag, so they always agree on what
 * the rows are. Setting the flag calls no notify method here, so rows change only when something
 * notifies the adapter. Taps on a real card pass its News to the listener from
 * setOnItemClickListener.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.NewsItemBinding
import com.bridarel.mobileapp.model.news.News
import com.bumptech.glide.Glide

/**
 * News cards for the home screen: picture and header. While showShimmer is set, placeholder cards
 * stand in for the list.
 */
class RecyclerViewNewsAdapter : RecyclerView.Adapter<RecyclerViewNewsAdapter.ViewHolder>() {

    /**
     * Starts true, so the first layout shows placeholders before any data arrives.
     */
    var showShimmer = true
    private var onItemClickListener: ((News) -> Unit)? = null

    inner class ViewHolder(val binding: NewsItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<News>() {
        override fun areItemsTheSame(oldItem: News, newItem: News) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: News, newItem: News) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = NewsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    /**
     * For example, with showShimmer true the count is 2 whatever the list holds; with it false and
     * five news items the count is 5.
     */
    override fun getItemCount() = if (showShimmer) SHIMMER_ITEMS else differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // Placeholder branch: it hides the title and image, and it clears the click listener
            // on root so a placeholder passes nothing. The early return keeps differ.currentList
            // from being indexed, since that list may have no element at this position.
            if (showShimmer) {
                shimmerViewContainer.visibility = View.VISIBLE
                shimmerViewContainer.startShimmer()
                newsTitle.visibility = View.GONE
                newsImageMain.visibility = View.GONE
                root.setOnClickListener(null)
                return
            }
            // Undoes each placeholder change, because a recycled holder may still carry one from
            // an earlier placeholder bind.
            shimmerViewContainer.stopShimmer()
            shimmerViewContainer.visibility = View.GONE
            newsTitle.visibility = View.VISIBLE
            newsImageMain.visibility = View.VISIBLE
            val news = differ.currentList[position]
            newsTitle.text = news.header
            // Glide loads previewPicture into the image view. Its request is tied to the lifecycle
            // of the view's host.
            Glide.with(root).load(news.previewPicture).into(newsImageMain)
            // The listener captures this bind's news, so a recycled row reports its current item.
            root.setOnClickListener {
                onItemClickListener?.let { it(news) }
            }
        }
    }

    fun setOnItemClickListener(listener: (News) -> Unit) {
        onItemClickListener = listener
    }

    companion object {
        /**
         * Number of placeholder cards shown while loading.
         */
        private const val SHIMMER_ITEMS = 2
    }
}
