/*
 * Displays vehicle sections as rows, each showing its maximum and current volume, its number, and
 * a coloured bar whose height grows with how full the section is. The list lives in the
 * AsyncListDiffer field. Callers hand new lists to differ.submitList, which diffs them off the
 * main thread and then updates the rows. Item count and binding both read differ.currentList. A
 * click on a row passes its Section to the callback registered through setOnItemClickListener.
 */
package com.bridarel.mobileapp.adapters

import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.vehicle.Section

class RecyclerViewVehicleSectionOrderAdapter : RecyclerView.Adapter<RecyclerViewVehicleSectionOrderAdapter.ViewHolder>() {
    var editableSection = true
    private val differCallback = object : DiffUtil.ItemCallback<Section>(){
        override fun areItemsTheSame(oldItem: Section, newItem: Section): Boolean {
            // Rows are matched by section number, so two sections with the same number are treated
            // as one moved or changed item.
            return oldItem.number ==  newItem.number
        }

        override fun areContentsTheSame(oldItem: Section, newItem: Section): Boolean {
            return oldItem==newItem
        }
    }
    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder (LayoutInflater.from(parent.context).inflate(R.layout.section_item_order,
            parent, false))    }
    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)


    override fun getItemCount(): Int {
        return  differ.currentList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var section = differ.currentList[position]
        val maxVolume:Long = section.volume.toLong()
        val currentVolume:Long = section.volumeInSection.toLong()
        var percent = currentVolume.toDouble()/maxVolume * 100
        val k = 0.65
        // The bar is 0.65 dp per percent, so a full section is 65 dp tall; for example, 2500 of
        // 5000 gives 50 percent and 32.5 dp.
        var heightPercentage = (percent*k)
        holder.itemView.apply {
            findViewById<TextView>(R.id.maxVolumeSectionText).setText(this.context.getString(R.string.sectionVolume, section.volume))
            findViewById<TextView>(R.id.currentVolumeSectionText).setText(this.context.getString(R.string.sectionVolume,
                currentVolume))
            findViewById<TextView>(R.id.sectionNumberText).setText(this.context.getString(R.string.sectionNumber, section.number))
            var lp = findViewById<LinearLayout>(R.id.colorLinear).layoutParams

            lp.height = convertDpToPixel(heightPercentage.toFloat(), this.context).toInt()
            findViewById<LinearLayout>(R.id.colorLinear).setLayoutParams(lp)

            setOnClickListener {
                // The listener is read at click time, so one set after binding still applies; with
                // none set, the click does nothing.
                onItemClickListener?.let { it(section) }
            }
        }
    }
    private var onItemClickListener: ((Section) -> Unit) ?= null
    fun setOnItemClickListener(listener: (Section) -> Unit){
        onItemClickListener = listener

    }
    fun convertPixelsToDp(px: Float, context: Context): Float {
        return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    private fun convertDpToPixel(dp: Float, context: Context): Float {
        // Scales by densityDpi over 160; at 480 dpi the factor is 3, so 32.5 dp becomes 97.5,
        // which the caller truncates to 97 px.
        return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }
}
