/*
 * Fills the fuel offer card in FuelOrderFragment's binding. The supplier name, density and the two
 * prices are set as given, with no formatting. The per-tonne and per-litre change labels are shown
 * or hidden by the sign of their change value. The photo and passport icons appear only when their
 * object is non-null.
 */
package com.bridarel.mobileapp.ui.fragments

import android.graphics.drawable.Drawable
import android.widget.TextView
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.newOffers.Passport
import com.bridarel.mobileapp.model.newOffers.Photo
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show

fun FuelOrderFragment.fillFuelCardPrices(
    currentOfferName: String?,
    currentOfferDensity: String?,
    currentOfferPricePerLiter: String?,
    pricePerTonNumber: String?,
    priceTonneChange: Int,
    priceTonneChangeTemplate: String?,
    priceLiterChange: Double,
    priceLiterChangeTemplate: String?,
    photo: Photo?,
    passport: Passport?,
) {
    val fragment = this

    // When orderCopy is set, rowSecondText keeps whatever text it already shows.
    if (fragment.orderCopy == null) {
        fragment.binding.rowSecondText.setText(fragment.fuelTitle)
    }

    fragment.binding.supplierTitle.setText(currentOfferName)
    fragment.binding.densityTextView.setText(currentOfferDensity)
    fragment.binding.pricePerLitre.setText(currentOfferPricePerLiter)
    fragment.binding.priceForTons.setText(pricePerTonNumber)

    val num = priceTonneChange

    // Zero hides the tonne label. A positive value shows the template text with up_price_change,
    // and a negative value shows the number with down_price_change.
    if (num == 0) {
        val pricePerTonChange: TextView = fragment.binding.pricePerTonChange
        pricePerTonChange.hide()
    } else if (num > 0) {
        val pricePerTonChange: TextView = fragment.binding.pricePerTonChange
        pricePerTonChange.show()
        fragment.binding.pricePerTonChange.setText(priceTonneChangeTemplate)
        val drawable: Drawable? = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.up_price_change)
        // Setting all four compound drawables at once also replaces the icon left by an earlier
        // fill. Only the right-hand slot gets one.
        fragment.binding.pricePerTonChange.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
    } else if (num < 0) {
        val pricePerTonChange: TextView = fragment.binding.pricePerTonChange
        pricePerTonChange.show()
        // The negative case shows the raw integer rather than priceTonneChangeTemplate, so -150
        // appears as "-150".
        fragment.binding.pricePerTonChange.setText(priceTonneChange.toString())
        val drawable: Drawable? = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.down_price_change)
        fragment.binding.pricePerTonChange.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
    }

    val litre: Double = priceLiterChange

    // A positive change shows the template with the up icon. A negative change shows the Double's
    // text, so -0.5 becomes "-0.5". Exactly 0.0, and also NaN, fail both tests and hide the label.
    if (litre > 0.0) {
        val pricePerLitreChange: TextView = fragment.binding.pricePerLitreChange
        pricePerLitreChange.show()
        fragment.binding.pricePerLitreChange.setText(priceLiterChangeTemplate)
        val drawable: Drawable? = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.up_price_change)
        fragment.binding.pricePerLitreChange.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
    } else if (litre < 0.0) {
        val pricePerLitreChange: TextView = fragment.binding.pricePerLitreChange
        pricePerLitreChange.show()
        fragment.binding.pricePerLitreChange.setText(priceLiterChange.toString())
        val drawable: Drawable? = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.down_price_change)
        fragment.binding.pricePerLitreChange.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
    } else {
        val pricePerLitreChange: TextView = fragment.binding.pricePerLitreChange
        pricePerLitreChange.hide()
    }

    // Only null hides the icon; any Photo object, whatever it contains, shows it.
    if (photo == null) {
        val fuelPhoto: ImageView = fragment.binding.fuelPhoto
        fuelPhoto.hide()
    } else {
        val fuelPhoto: ImageView = fragment.binding.fuelPhoto
        fuelPhoto.show()
    }

    if (passport == null) {
        val fuelPassport: ImageView = fragment.binding.fuelPassport
        fuelPassport.hide()
    } else {
        val fuelPassport: ImageView = fragment.binding.fuelPassport
        fuelPassport.show()
    }
}
