/*
 * Lists offer cards from an AsyncListDiffer, matched by offer id. Binding writes the name,
 * density, both prices and their changes, the warehouse and the delivery flag, and decides for
 * each card whether the passport, photo and transport icons show. Four listeners, each stored by
 * its own setter and read at tap time, receive the offer, a file URL with the card's root view, or
 * the offer id. priceChange treats both change fields the same way, and the sign picks the arrow
 * and the prefix.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.CurrentOfferCardBinding
import com.bridarel.mobileapp.model.newOffers.NewOffer
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show

/**
 * Offer cards: name, density, prices with their change, warehouse and delivery. The passport and
 * photo icons pass their file's URL, the chart icon the offer id, a card click the offer.
 */
class RecyclerViewCurrentOfferAdapter : RecyclerView.Adapter<RecyclerViewCurrentOfferAdapter.ViewHolder>() {

    /**
     * All four stay null until their setter runs, and the safe calls ignore taps before that.
     */
    private var onItemClickListener: ((NewOffer) -> Unit)? = null
    /**
     * The View passed along is the card root, not the tapped icon.
     */
    private var onPassportClickListener: ((String, View) -> Unit)? = null
    private var onPhotoClickListener: ((String, View) -> Unit)? = null
    private var onChartClickListener: ((Int) -> Unit)? = null

    inner class ViewHolder(val binding: CurrentOfferCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<NewOffer>() {
        override fun areItemsTheSame(oldItem: NewOffer, newItem: NewOffer) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: NewOffer, newItem: NewOffer) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = CurrentOfferCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val offer = differ.currentList[position]
        holder.binding.apply {
            supplierTitle.text = offer.name
            density.text = "p ${offer.density}"
            pricePerLitre.text = "${offer.pricePerLiter} ₽/л"
            // The per-tonne price goes through the shared Formatting.f formatter, while the
            // per-litre price above is printed with its default string form, so the two can differ
            // in grouping and decimals.
            priceForTons.text = Formatting.f.format(offer.pricePerTonne) + " ₽/т"
            // The per-tonne change is converted to Double only for the sign test; the shown text
            // keeps the value's own string form.
            priceChange(pricePerTonChange, offer.priceChangePerTonne.toDouble(), "${offer.priceChangePerTonne}")
            priceChange(pricePerLitreChange, offer.priceChangePerLiter, "${offer.priceChangePerLiter}")
            // A missing warehouse sets an empty text, so a recycled card does not keep the
            // previous offer's warehouse.
            warehouse.text = offer.warehouse?.let { "${it.name}, ${it.region}" } ?: ""
            // Only an offer whose shippingOptions contain exactly "autoDelivery" shows the
            // transport icon, and the else branch hides it again on reused cards.
            if ("autoDelivery" in offer.shippingOptions) transport.show() else transport.hide()
            // Held in locals so that the click lambdas below capture this bind's files.
            val passport = offer.passport
            val photo = offer.photo
            if (passport == null) fuelPassport.hide() else fuelPassport.show()
            if (photo == null) fuelPhoto.hide() else fuelPhoto.show()
            // The null check is repeated inside the handler because the listener is attached
            // whether or not the icon is visible.
            fuelPassport.setOnClickListener { passport?.let { onPassportClickListener?.invoke(it.url, root) } }
            fuelPhoto.setOnClickListener { photo?.let { onPhotoClickListener?.invoke(it.url, root) } }
            chart.setOnClickListener { onChartClickListener?.invoke(offer.id) }
            root.setOnClickListener { onItemClickListener?.invoke(offer) }
        }
    }

    /** A rise shows "+" and the up arrow, a fall the down arrow, no change nothing. */
    private fun priceChange(view: android.widget.TextView, change: Double, text: String) {
        // Example: a change of 12.5 shows "+ 12.5" with the up arrow; -3.0 shows "-3.0" as given,
        // because the text already carries the minus; 0.0 hides the view.
        when {
            change > 0 -> {
                view.show()
                view.text = "+ $text"
                // Only the end drawable is set, and 0 for the other sides clears them.
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.up_price_change, 0)
            }
            change < 0 -> {
                view.show()
                view.text = text
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.down_price_change, 0)
            }
            else -> view.hide()
        }
    }

    fun setOnItemClickListener(listener: (NewOffer) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnPassportClickListener(listener: (String, View) -> Unit) {
        onPassportClickListener = listener
    }

    fun setOnPhotoClickListener(listener: (String, View) -> Unit) {
        onPhotoClickListener = listener
    }

    /**
     * Receives the offer id, not the offer.
     */
    fun setOnChartClickListener(listener: (Int) -> Unit) {
        onChartClickListener = listener
    }
}
