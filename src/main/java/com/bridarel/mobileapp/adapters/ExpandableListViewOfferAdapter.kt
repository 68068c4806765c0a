/*
 * Feeds an ExpandableListView in which each group is a category title and its children are the
 * Offer objects stored under that title in currentOffers. Group rows show the title with an
 * expand-less or expand-more icon, and child rows fill an offer card with prices, density, a
 * signed price change and photo and passport icons. Taps leave through callbacks set by the host:
 * an icon tap hands over that icon's string and the row, and a card tap hands over the offer and
 * its category. Every title in categoryTitle must be a key in currentOffers, or getChild and
 * getChildrenCount throw.
 */
package com.bridarel.mobileapp.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.offers.Offer
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show

// Адаптер для текущих предложений
class ExpandableListViewOfferAdapter(private val context: Context,
                                     private val categoryTitle: List<String>,
                                     private val currentOffers: HashMap<String, List<Offer>>):
    BaseExpandableListAdapter() {

    /**
     * This is the one callback for both photo and passport taps, and both setters write it, so
     * whichever setter ran last receives both kinds of tap.
     */
    private var onItemClickListener: ((String, View)->Unit)? = null
    private var onFuelClickListener: ((Offer, String) ->Unit)? = null

    override fun getChild(listPosition: Int, expandedListPosition: Int): Any {
        // The child list is looked up by the group's title, and a title with no entry in the map
        // throws at the !!.
        val items = currentOffers[categoryTitle[listPosition]]!!
        return items[expandedListPosition]
    }

    override fun getChildId(listPosition: Int, expandedListPosition: Int): Long {
        // Child ids are only positions within their group, which matches hasStableIds returning
        // false.
        return expandedListPosition.toLong()
    }

    override fun getChildView(listPosition: Int, expandedListPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        val offer = getChild(listPosition, expandedListPosition) as Offer
        val listTitle = getGroup(listPosition) as String
        val row: View = convertView
            ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.current_offer_card, null)
        val fuelTitle = row.findViewById<TextView>(R.id.supplierTitle)
        val density = row.findViewById<TextView>(R.id.density)
        val pricePerLitre = row.findViewById<TextView>(R.id.pricePerLitre)
        val priceChange = row.findViewById<TextView>(R.id.pricePerTonChange)
        val priceForTons = row.findViewById<TextView>(R.id.priceForTons)
        val passport = row.findViewById<ImageView>(R.id.fuelPassport)
        val photo = row.findViewById<ImageView>(R.id.fuelPhoto)
        fuelTitle.text = offer.title
        density.text = "p ${offer.density}"
        pricePerLitre.text = "${offer.pricePerLiter} ₽/л"
        // Only the per-ton price goes through Formatting.f, while density and the per-litre price
        // are shown as they are.
        priceForTons.text = Formatting.f.format(offer.pricePerTon) + " ₽/т"
        val pricePerTon = offer.pricePerTonChange
        // Zero hides the label. A rise gets an explicit plus and the up icon, e.g. 150 shows "+
        // 150". A fall keeps the minus sign from toString, e.g. -150 shows "-150" with the down
        // icon.
        when {
            pricePerTon == 0 -> {
                priceChange.hide()
            }
            pricePerTon > 0 -> {
                priceChange.show()
                priceChange.text = "+ $pricePerTon"
                priceChange.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.up_price_change),
                    null
                )
            }
            pricePerTon < 0 -> {
                priceChange.show()
                priceChange.text = pricePerTon.toString()
                priceChange.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(context, R.drawable.down_price_change),
                    null
                )
            }
        }

        val fuelPhoto = offer.photo
        val fuelPassport = offer.passport
        // Each icon is shown only when the offer has that value, and show is called explicitly
        // because a recycled card may have been hidden for an earlier offer.
        if(fuelPhoto == null){
            photo.hide()
        }else{
            photo.show()
        }
        if(fuelPassport == null){
            passport.hide()
        }else{
            passport.show()
        }

        // Listeners are set again on every bind so that a recycled card reports the current offer;
        // each !! depends on its icon being hidden whenever its value is null.
        passport.setOnClickListener {
            onItemClickListener?.invoke(fuelPassport!!, row)
        }
        photo.setOnClickListener {
            onItemClickListener?.invoke(fuelPhoto!!, row)
        }
        row.setOnClickListener {
            onFuelClickListener?.invoke(offer, listTitle)
        }

        return row
    }

    override fun getChildrenCount(listPosition: Int): Int {
        return currentOffers[categoryTitle[listPosition]]!!.size
    }

    override fun getGroup(listPosition: Int): Any {
        return categoryTitle[listPosition]
    }

    override fun getGroupCount(): Int {
        return categoryTitle.size
    }

    override fun getGroupId(listPosition: Int): Long {
        return listPosition.toLong()
    }

    override fun getGroupView(listPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        val listTitle = getGroup(listPosition) as String
        val row: View = convertView
            ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.offer_title, null)
        val title = row.findViewById<TextView>(R.id.title)
        title.text = listTitle
        // The icon is chosen on every bind from isExpanded, because a recycled group row may carry
        // the other state.
        if(isExpanded){
            title.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_less_24),
                null
            )
        }else{
            title.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_more_24),
                null
            )
        }
        return row
    }

    fun setOnPassportClickListener(listener: (String, View) -> Unit){
        onItemClickListener = listener
    }
    fun setOnPhotoClickListener(listener: (String, View) -> Unit){
        onItemClickListener = listener
    }
    fun setOnFuelClickListener(listener: (Offer, String) -> Unit){
        onFuelClickListener = listener
    }

    override fun hasStableIds(): Boolean { return false }

    override fun isChildSelectable(listPosition: Int, expandedListPosition: Int): Boolean { return true }

}
