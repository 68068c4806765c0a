/*
 * Lets the user pick regions, grouped by district, to filter offers, working on a local copy of
 * the view model's region selection. On view creation it loads the region catalog, narrowed by any
 * saved search text. Each time the catalog arrives it requests filter counts, then merges both
 * into the expandable list. The local map goes to the adapter, and only the apply button writes it
 * back to the view model with the search text. Reset clears the view model's selection instead,
 * and both buttons re-run the offer filter before closing.
 */
package com.bridarel.mobileapp.components

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ExpandableListViewRegionFilterAdapter
import com.bridarel.mobileapp.databinding.BottomSheetDialogFilterRegionBinding
import com.bridarel.mobileapp.model.catalogRegions.CatalogRegions
import com.bridarel.mobileapp.model.offersFilters.District
import com.bridarel.mobileapp.model.offersFilters.OffersFilters
import com.bridarel.mobileapp.model.offersFilters.Region
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.OfferViewModel

class BottomSheetFilterRegion : BottomSheetDialogFragment() {
    private var _binding: BottomSheetDialogFilterRegionBinding? = null
    /**
     * Non-null accessor over the nullable binding; it throws if used before onCreateView or after
     * onDestroyView has cleared it.
     */
    private val binding get() = _binding!!
    private val viewModelOffer: OfferViewModel by activityViewModels()
    private var searchRegion: String? = null
    /**
     * Working copy of the selection. Changes stay out of the view model until apply copies them
     * back, so cancelling leaves the view model's selection as it was.
     */
    private val filterRegionIdList = HashMap<Int, List<Int>>()
    private lateinit var expandableListViewRegionFilterAdapter: ExpandableListViewRegionFilterAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogFilterRegionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // putAll copies the map entries, but each List value is the same instance the view model
        // holds.
        filterRegionIdList.putAll(viewModelOffer.filterRegionIdList)

        val rootView = view.findViewById<RelativeLayout>(R.id.root)
        // Sets the peek height to the full content height once shown, so the sheet opens at its
        // whole height rather than a partial peek; requestLayout makes the new height take effect.
        dialog?.setOnShowListener { _ ->
            val parentView = rootView.parent as View
            BottomSheetBehavior.from(parentView).peekHeight = rootView.height
            parentView.requestLayout()
        }

        searchRegion = viewModelOffer.filterRegionSearch
        // The text watcher is attached later, so restoring the text here does not trigger a second
        // catalog request.
        viewModelOffer.filterRegionSearch?.let { binding.searchEditText.text = it.toEditable() }

        viewModelOffer.getCatalogRegions(viewModelOffer.filterRegionSearch)
        // The view model is activity-scoped, so this observer may first receive a value left over
        // from an earlier sheet.
        viewModelOffer.catalogRegionsListData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { catalogRegions ->
                        viewModelOffer.filterCategoriesApply()

                        // Registered only after a catalog success, so the merge below always
                        // receives the catalog captured from that success.
                        viewModelOffer.filterCategoriesListData.observe(viewLifecycleOwner) {
                            when (it) {
                                is Resource.Success -> {
                                    binding.progressBar.gone()
                                    it.data?.let { offersFilters ->
                                        parseFilterDistrictsListData(offersFilters, catalogRegions)
                                    }
                                }

                                is Resource.Error -> {
                                    binding.progressBar.gone()
                                    Dialogs.serverErrorShowDialog(requireContext())
                                    // Resetting to null keeps a stale error from being replayed to
                                    // a later observer; the when matches no branch for null, so
                                    // nothing runs.
                                    viewModelOffer.filterCategoriesListData.value = null
                                }

                                is Resource.Loading -> {}
                            }
                        }
                    }
                }

                is Resource.Error -> {
                    binding.progressBar.gone()
                    Dialogs.serverErrorShowDialog(requireContext())
                    // Same reset as for the filter data, so a reopened sheet does not show the old
                    // error again.
                    viewModelOffer.catalogRegionsListData.value = null
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Queries only at three or more characters or when the field is cleared. Typing "ab"
            // sends nothing, "abc" searches, and emptying the field requests the unfiltered
            // catalog with a null search.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    if (it.length >= 3) {
                        searchRegion = it.toString()
                        viewModelOffer.getCatalogRegions(searchRegion)
                    } else if (it.length == 0) {
                        searchRegion = null
                        viewModelOffer.getCatalogRegions(searchRegion)
                    }
                }
            }
        })

        // Clears the view model's selection directly and ignores the local copy; the stored search
        // text is left unchanged.
        binding.resetButton.setOnClickListener {
            viewModelOffer.filterRegionIdList.clear()
            viewModelOffer.filterOffersApply()
            dismiss()
        }

        binding.applyButton.setOnClickListener {
            viewModelOffer.filterRegionIdList.clear()
            // Replaces rather than merges, so regions deselected in this sheet disappear from the
            // view model too.
            viewModelOffer.filterRegionIdList.putAll(filterRegionIdList)
            viewModelOffer.filterRegionSearch = searchRegion
            viewModelOffer.filterOffersApply()
            dismiss()
        }

        binding.closeBackdrop.setOnClickListener {
            dismiss()
        }
    }

    private fun parseFilterDistrictsListData(
        offersFilters: OffersFilters, catalogRegions: CatalogRegions
    ) {
        val districtList: MutableList<District> = ArrayList()
        val regionsDistrict: HashMap<District, List<Region>> = HashMap()

        val districts = offersFilters.districts

        // Merge the catalog with the filter counts; entries absent from the filters get a zero quantity
        val collectionDistricts: MutableList<District> = ArrayList()
        // Each catalog district is matched to the filter data by id with a linear search. The
        // catalog decides which districts and regions appear, and the filter data only supplies
        // counts.
        catalogRegions.collection.forEach { collection ->
            val district = districts.firstOrNull {
                collection.id == it.id
            }

            if (district != null) {
                val regionsCollection = collection.regions
                val regionsFilters = district.regions

                val regions: MutableList<Region> = ArrayList()
                regionsCollection.forEach { region ->
                    val regionFilters = regionsFilters.firstOrNull {
                        region.id == it.id
                    }

                    // A matched region takes every field from the filter entry, not from the
                    // catalog.
                    if (regionFilters != null) {
                        regions.add(
                            Region(
                                regionFilters.districtId,
                                regionFilters.id,
                                regionFilters.name,
                                regionFilters.quantity
                            )
                        )
                    } else {
                        regions.add(
                            Region(
                                region.districtId,
                                region.id,
                                region.name,
                                0
                            )
                        )
                    }
                }

                // The district's quantity comes from the filter entry, not from a sum of its
                // regions' quantities.
                collectionDistricts.add(
                    District(
                        district.id,
                        district.name,
                        district.quantity,
                        regions,
                        district.shortName,
                    )
                )
            } else {
                // A district missing from the filter data keeps its catalog regions, each with a
                // zero quantity.
                val regions =
                    collection.regions.asSequence().map {
                        Region(
                            it.districtId,
                            it.id,
                            it.name,
                            0
                        )
                    }.toMutableList()

                collectionDistricts.add(
                    District(
                        collection.id,
                        collection.name,
                        0,
                        regions,
                        collection.shortName,
                    )
                )
            }
        }

        collectionDistricts.forEach { collectionDistrict ->
            districtList.add(collectionDistrict)
            // Regions are ordered by descending quantity. The sort is stable, so regions with
            // equal counts keep catalog order.
            regionsDistrict[collectionDistrict] = collectionDistrict.regions.sortedByDescending { it.quantity }
        }

        // Districts are ordered by descending quantity, ties in catalog order. For example,
        // quantities 5, 0 and 12 display as 12, 5, 0.
        val districtsSort = if (districtList.isNotEmpty()) districtList.sortedByDescending { it.quantity }.toMutableList() else mutableListOf()

        // A new adapter is built on every filter success, so a fresh search replaces the whole
        // list.
        expandableListViewRegionFilterAdapter = ExpandableListViewRegionFilterAdapter(
            requireContext(),
            districtsSort,
            regionsDistrict,
            filterRegionIdList,
        )

        binding.regionExpandableListView.apply {
            setAdapter(expandableListViewRegionFilterAdapter)
        }

        // With exactly one district its group is expanded at once, so its regions show without a
        // tap.
        if (districtList.size == 1) binding.regionExpandableListView.expandGroup(0)

        // The empty-state view appears only when the catalog produced no districts.
        if (districtList.isEmpty()) binding.emptyData.show() else binding.emptyData.gone()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Re-runs the offer filter when the view model reports no filter applied, so leaving by
        // swipe or back still refreshes the offers.
        if (!viewModelOffer.wasFilterApplied) viewModelOffer.filterOffersApply()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Same guard as on cancel. The apply, reset and close buttons all end in dismiss(), so
        // this runs after them as well.
        if (!viewModelOffer.wasFilterApplied) viewModelOffer.filterOffersApply()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding
        // destroyed views.
        _binding = null
    }
}
