/*
 * Pages through an array of image locations, loading each one with Glide into the page's
 * ImageView. The page count equals the array length, so an empty array gives a pager with no
 * pages.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bridarel.mobileapp.R

class ViewPagerAdapterImages(
    private val images:  Array<String>
) : RecyclerView.Adapter<ViewPagerAdapterImages.ViewPagerViewHolder>(){
    inner class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewPagerViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.item_view_pager,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
       val currentImg = images[position]
        holder.itemView.apply {
            // Loading into the same ImageView replaces any earlier request on it, so a reused page
            // does not keep showing the image it was bound to before.
            Glide.with(this)
                .load(currentImg)
                .into(findViewById<ImageView>(R.id.ivImage))
        }
    }

    override fun getItemCount(): Int = images.size
}
