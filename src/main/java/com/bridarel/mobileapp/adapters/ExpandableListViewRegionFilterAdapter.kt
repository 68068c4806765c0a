/*
 * Drives a two-level filter list in which each district is a group row with a checkbox, and its
 * regions are child rows with checkboxes. The selection lives in one map from district id to the
 * ids of its chosen regions. Every click handler edits that map. When a district's look may
 * change, the handler calls notifyDataSetChanged so the views are rebuilt from the map. Group rows
 * derive a full, partial or empty checkbox from the summed quantities of the chosen regions, and
 * child rows read their checked state from the same map on each bind.
 */
package com.bridarel.mobileapp.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.checkbox.MaterialCheckBox
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.offersFilters.District
import com.bridarel.mobileapp.model.offersFilters.Region

/**
 * Each district in districtsList needs an entry in regionsList, since child counts and lookups
 * index that map by the district.
 */
class ExpandableListViewRegionFilterAdapter(
    private val context: Context,
    private val districtsList: List<District>,
    private val regionsList: HashMap<District, List<Region>>,
    filterRegionIdList: MutableMap<Int, List<Int>>
) : BaseExpandableListAdapter() {

    /**
     * Holds the map passed in rather than a copy, so the caller sees every selection change
     * through the same object; a district's list is replaced on each change, never edited in
     * place, and clearing the district or removing its last region drops the key.
     */
    private var regionIdList: MutableMap<Int, List<Int>> = filterRegionIdList

    override fun getGroupCount() =
        districtsList.size

    override fun getChildrenCount(groupPosition: Int) =
        (regionsList[districtsList[groupPosition]] as List<Region>).size

    override fun getGroup(groupPosition: Int): Any =
        districtsList[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int) =
        districtsList[groupPosition].let { regionsList[it]!![childPosition] }

    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    /**
     * Child ids are only positions and repeat across groups, so hasStableIds reports false.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int) =
        childPosition.toLong()

    override fun hasStableIds() = false

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val district = getGroup(groupPosition) as District
        // convertView is reused when given, so every text, listener and drawable below is set
        // again on each bind to avoid showing a previous district's state.
        val view: View =
            convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.district_filter_item,
                parent,
                false
            )
        val districtName = view.findViewById<TextView>(R.id.districtTextView)
        val districtCheckBox = view.findViewById<MaterialCheckBox>(R.id.districtCheckBox)
        val districtLinear = view.findViewById<LinearLayout>(R.id.districtLinear)

        districtName.text = context.getString(
            R.string.filterCategoryName,
            district.shortName,
            district.quantity
        )

        // A district with no quantity cannot be toggled and is greyed out.
        if (district.quantity == 0) {
            districtCheckBox.isEnabled = false
            districtName.setTextColor(ContextCompat.getColor(context, R.color.colorTextGrey))
        } else {
            districtCheckBox.isEnabled = true
            districtName.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
        }

        // Restores the full, partial or empty look from the map on every bind.
        checkStatusDistrict(district, districtCheckBox)

        // A partly selected district is drawn unchecked, so a click on it turns isChecked true and
        // selects all its regions rather than clearing them.
        districtCheckBox.setOnClickListener {
            val currentRegionsList = regionsList[district]
            if (districtCheckBox.isChecked) {
                districtCheckBox.setButtonDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_baseline_check_box_24
                    )
                )
                currentRegionsList?.forEach {
                    // Adds every region with nonzero quantity to a copy of the district's current
                    // list, keeping ids already there; with regions of quantities 4, 0 and 2, only
                    // the first and third ids are added.
                    val regionId = regionIdList[district.id]?.toMutableList() ?: mutableListOf()
                    if (!regionId.contains(it.id) && it.quantity != 0)
                        regionId.add(it.id)
                    regionIdList[district.id] = regionId
                }
            } else {
                districtCheckBox.setButtonDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_baseline_check_box_outline_blank_24
                    )
                )
                // Unchecking clears the whole district by dropping its key.
                regionIdList.remove(district.id)
            }
            // Rebuilds group and child rows so the region checkboxes and the district drawable
            // match the new map.
            this.notifyDataSetChanged()
        }

        // The arrow icon and the bottom corners follow whether the group is open, joining the
        // header to its child rows when expanded.
        if (isExpanded) {
            districtName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_less_24_black),
                null
            )
            districtLinear.setBackgroundResource(R.drawable.district_background_no_bottom_corner)
        } else {
            districtName.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.drawable.ic_baseline_expand_more_24_black),
                null
            )
            districtLinear.setBackgroundResource(R.drawable.district_background)
        }
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        val region = getChild(groupPosition, childPosition) as Region
        val district = getGroup(groupPosition) as District

        val view: View =
            convertView ?: (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.region_filter_item,
                parent,
                false
            )
        val regionCheckBox = view.findViewById<MaterialCheckBox>(R.id.regionCheckbox)
        val regionLinear = view.findViewById<LinearLayout>(R.id.regionLinear)
        regionCheckBox.text = context.getString(
            R.string.filterCategoryName,
            region.name,
            region.quantity
        )
        // Reset first because a recycled view may still be checked from another region.
        regionCheckBox.isChecked = false
        val regionCheckedList = regionIdList[district.id]

        if (regionCheckedList != null)
            regionCheckBox.isChecked = regionCheckedList.contains(region.id)

        // A region with zero quantity can't be selected, but it stays enabled while checked so it
        // can still be cleared.
        regionCheckBox.isEnabled = region.quantity != 0 || regionCheckBox.isChecked

        // Updates the map first, then decides whether the district row needs a redraw.
        regionCheckBox.setOnClickListener {
            if (regionCheckBox.isChecked) {
                addRegionId(district, region)
                checkStatusDistrictForChecked(district)
            } else {
                removeRegionId(region, district)
                checkStatusDistrictForUnchecked(district, region)
            }
        }

        // Only the last child gets the rounded bottom background, closing the group's card.
        if (isLastChild)
            regionLinear.setBackgroundResource(R.drawable.region_background)
        else
            regionLinear.setBackgroundResource(R.drawable.region_background_no_corners)
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) =
        true

    /**
     * Builds a new list from the district's current ids plus this region, skipping duplicates, and
     * stores it back under the district id.
     */
    private fun addRegionId(district: District, region: Region) {
        val list = arrayListOf<Int>()
        val currentList = regionIdList[district.id]
        currentList?.let { list.addAll(it) }
        if (!list.contains(region.id))
            list.add(region.id)
        regionIdList[district.id] = list
    }

    /**
     * Expects the district to already have an entry, which holds when the user unchecks a region
     * that was drawn checked from that entry.
     */
    private fun removeRegionId(region: Region, district: District) {
        val isContained = regionIdList[district.id]!!.contains(region.id)
        if (isContained) {
            val list = arrayListOf<Int>()
            val currentList = regionIdList[district.id]
            currentList?.let { list.addAll(it) }
            list.remove(region.id)
            // When the last region goes, the key is removed and all rows are refreshed so the
            // district shows empty.
            if (list.isEmpty()) {
                regionIdList.remove(district.id)
                this.notifyDataSetChanged()
            } else
                regionIdList[district.id] = list
        }
    }

    /**
     * Runs after a region was added and refreshes only when the district's look changes.
     */
    private fun checkStatusDistrictForChecked(district: District) {
        // [0] - all quantity, [1] - checked quantity
        val checkedQuantity = sumQuantityRegions(regionsList[district], regionIdList[district.id])

        // Both sides come from the same call, [0] the total and [1] the chosen quantity. Equal
        // means every region is now chosen: regions of 3 and 5 with both chosen give 8 == 8, so
        // the district turns full.
        if (checkedQuantity[0] == sumQuantityRegions(regionsList[district], regionIdList[district.id])[1])
            this.notifyDataSetChanged()
        else if (regionIdList[district.id]?.size == 1)
            this.notifyDataSetChanged()
    }

    /**
     * Runs after a region was removed; the region is passed in so its quantity can be added back.
     */
    private fun checkStatusDistrictForUnchecked(district: District, region: Region) {
        // [0] - all quantity, [1] - checked quantity
        val checkedQuantity = sumQuantityRegions(regionsList[district], regionIdList[district.id])

        // Adding the removed region's quantity back gives the count from before the click. If that
        // equals the total, the district was full and now becomes partial: with regions 3 and 5,
        // unchecking 5 gives 3 + 5 = 8.
        if (checkedQuantity[0] == sumQuantityRegions(
                regionsList[district],
                regionIdList[district.id]
            )[1] + region.quantity
        )
            this.notifyDataSetChanged()
        else if (regionIdList[district.id]?.size == 0) {
            regionIdList.remove(district.id)
            this.notifyDataSetChanged()
        }
    }

    /**
     * Returns a two-item list: the summed quantity of all given regions, and the sum over those
     * whose id is in regionsChecked; null inputs count as zero, so with no regions both are 0.
     */
    private fun sumQuantityRegions(
        regionsFull: List<Region>?,
        regionsChecked: List<Int>?
    ): ArrayList<Int> {
        var quantity = 0
        var quantityChecked = 0

        regionsFull?.forEach {
            quantity += it.quantity
            if (regionsChecked?.contains(it.id) == true)
                quantityChecked += it.quantity

        }
        val listQuantity = arrayListOf(quantity, quantityChecked)
        return listQuantity
    }

    /**
     * Chooses the group checkbox look from how much of the district's quantity its chosen regions
     * cover.
     */
    private fun checkStatusDistrict(district: District, districtCheckbox: MaterialCheckBox) {
        var quantityChecked = 0
        val regions = regionsList[district]
        val checkedRegionsId = regionIdList[district.id]

        if (checkedRegionsId != null) {
            regions?.forEach {
                if (checkedRegionsId.contains(it.id)) {
                    quantityChecked += it.quantity
                }
            }
        }
        // Compares against district.quantity rather than the regions' sum; the nonzero test keeps
        // an empty district from showing as full, since 0 chosen would equal 0.
        if (district.quantity == quantityChecked && district.quantity != 0) {
            districtCheckbox.isChecked = true
            districtCheckbox.setButtonDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_baseline_check_box_24
                )
            )
            districtCheckbox.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.colorGreen
                )
            )
        } else if (quantityChecked != 0) {
            // A partial selection is shown unchecked with a filled green icon, which is why a
            // click on it checks the whole district.
            districtCheckbox.isChecked = false
            districtCheckbox.setButtonDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_check_box_full_24px
                )
            )
            districtCheckbox.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.colorGreen
                )
            )
        } else {
            // With nothing chosen, the checkbox shows the blank icon in the not-checked colour.
            districtCheckbox.isChecked = false
            districtCheckbox.setButtonDrawable(
                ContextCompat.getDrawable(
                    context, R.drawable.ic_baseline_check_box_outline_blank_24
                )
            )
            districtCheckbox.buttonTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    context, R.color.colorCheckboxNotChecked
                )
            )
        }
    }
}
