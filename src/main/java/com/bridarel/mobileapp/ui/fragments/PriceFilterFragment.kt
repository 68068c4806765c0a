/*
 * Shows a list of offers that a shared view model has filtered, with a text search over offer
 * names and four filter entries that open bottom sheets. The fragment observes the view model's
 * filtered-offer resource. On success it keeps two lists: a full copy of the result and a
 * displayed list that the search box narrows in place. The filter state lives in the
 * activity-scoped view model, so the bottom sheets and this screen see the same values. Each time
 * data arrives, the filter labels are recoloured from that state.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewCurrentOfferAdapter
import com.bridarel.mobileapp.components.BottomSheet
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentPriceFilterBinding
import com.bridarel.mobileapp.model.newOffers.NewOffer
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.OfferViewModel

class PriceFilterFragment : Fragment(R.layout.fragment_price_filter) {
    private var _binding: FragmentPriceFilterBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView. Reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the filter fields and the pending-sheet request set elsewhere in
     * the same activity are visible here.
     */
    private val viewModelOffer: OfferViewModel by activityViewModels()
    /**
     * Set in setUpRecyclerView. That call must come before any listener below touches the adapter.
     */
    private lateinit var currentOfferAdapter: RecyclerViewCurrentOfferAdapter

    /**
     * The list handed to the adapter. The search filter rebuilds this same instance in place and
     * then calls notifyDataSetChanged to redraw.
     */
    private var offerList = mutableListOf<NewOffer>()
    /**
     * Unfiltered copy of the last successful result. Search always filters from this list, so
     * clearing the query can restore every offer.
     */
    private var arrayList = mutableListOf<NewOffer>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPriceFilterBinding.bind(view)
        setUpRecyclerView()

        // Colours the filter labels right away from the current view model state, before any new
        // data arrives.
        checkFilterApply()
        // Open the pending filter sheet, if one was requested, and clear the request
        when (viewModelOffer.fromFilterFromPriceFragment) {
            "categories" -> {
                view.findNavController()
                    .navigate(R.id.action_priceFilterFragment_to_bottomSheetFilterCategories)
                // The request is cleared after navigating so that coming back to this fragment
                // does not open the same sheet again. A null or unknown value matches no branch
                // and nothing opens.
                viewModelOffer.fromFilterFromPriceFragment = null
            }
            "deliveryMethod" -> {
                view.findNavController()
                    .navigate(R.id.action_priceFilterFragment_to_bottomSheetFilterDeliveryMethod)
                viewModelOffer.fromFilterFromPriceFragment = null
            }
            "region" -> {
                view.findNavController()
                    .navigate(R.id.action_priceFilterFragment_to_bottomSheetFilterRegion)
                viewModelOffer.fromFilterFromPriceFragment = null
            }
            "volume" -> {
                view.findNavController()
                    .navigate(R.id.action_priceFilterFragment_to_bottomSheetFilterVolume)
                viewModelOffer.fromFilterFromPriceFragment = null
            }
        }
        viewModelOffer.filteredOffersListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    // Re-run on each result, because a sheet may have changed a filter that
                    // triggered this reload.
                    checkFilterApply()
                    response.data?.let {
                        // Both lists are cleared first, so a new result replaces the old one
                        // rather than adding to it.
                        offerList.clear()
                        arrayList.clear()
                        offerList.addAll(it.collection)
                        arrayList.addAll(it.collection)
                        currentOfferAdapter.differ.submitList(offerList)
                        currentOfferAdapter.notifyDataSetChanged()
                        checkEmptyData(it.collection)
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    Dialogs.serverErrorShowDialog(requireContext())
                    // Resetting the value keeps the dialog from reappearing when the observer
                    // re-attaches. A null value matches none of the branches and is ignored.
                    viewModelOffer.filteredOffersListData.value = null
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }

        binding.filtersWrapper.categoriesFilterTextView.setOnClickListener {
            view.findNavController().navigate(R.id.action_priceFilterFragment_to_bottomSheetFilterCategories)
        }

        binding.filtersWrapper.deliveryMethodTextView.setOnClickListener {
            view.findNavController().navigate(R.id.action_priceFilterFragment_to_bottomSheetFilterDeliveryMethod)
        }

        binding.filtersWrapper.regionTextView.setOnClickListener {
            view.findNavController().navigate(R.id.action_priceFilterFragment_to_bottomSheetFilterRegion)
        }

        binding.filtersWrapper.volumeTextView.setOnClickListener {
            view.findNavController().navigate(R.id.action_priceFilterFragment_to_bottomSheetFilterVolume)
        }

        currentOfferAdapter.setOnItemClickListener {
            val bundle = Bundle()
            // The detail screen receives the offer id under the key "offerId". The chart screen
            // below instead receives the id it was given under "id".
            bundle.putInt("offerId", it.id)
            view.findNavController().navigate(R.id.action_priceFilterFragment_to_offerDetailFragment, bundle)
        }

        currentOfferAdapter.setOnPassportClickListener { imageUrl, _ ->
            val bottomSheet = BottomSheet(imageUrl, "Паспорт продукта")
            // The sheet cannot be dismissed by a touch outside it or by the back button.
            bottomSheet.isCancelable = false
            bottomSheet.show(parentFragmentManager.beginTransaction(), null)
        }

        currentOfferAdapter.setOnPhotoClickListener { imageUrl, _ ->
            val bottomSheet = BottomSheet(imageUrl, "Фото продукта")
            bottomSheet.isCancelable = false
            bottomSheet.show(parentFragmentManager.beginTransaction(), null)
        }

        currentOfferAdapter.setOnChartClickListener {
            val bundle = Bundle()
            bundle.putInt("id", it)
            view.findNavController().navigate(R.id.action_priceFilterFragment_to_chartFragment, bundle)
        }

        binding.back.setOnClickListener {
            view.findNavController().navigateUp()
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // The branch is chosen as follows. If there is text and offers are loaded, the
                    // list is filtered. Otherwise, including when the query is cleared, the full
                    // list is restored.
                    val hasText = it.isNotEmpty()
                    if (hasText && arrayList.isNotEmpty()) {
                        offerList.clear()
                        // Both sides are lowercased, so the match ignores case and finds
                        // substrings anywhere in the name. For example, the query "Wheat" becomes
                        // "wheat" and matches an offer named "Winter wheat".
                        val text = it.toString().lowercase()
                        for (offer in arrayList) {
                            if (offer.name.lowercase().contains(text)) {
                                offerList.add(offer)
                            }
                        }
                        currentOfferAdapter.notifyDataSetChanged()
                    } else {
                        offerList.clear()
                        offerList.addAll(arrayList)
                        currentOfferAdapter.notifyDataSetChanged()
                    }
                    // The count and the empty message follow the displayed list, so they show how
                    // many offers match the query rather than the total loaded.
                    checkEmptyData(offerList)
                }
            }
        })
    }

    /**
     * Toggles the empty-state view and shows the count through a formatted string. For example, a
     * list of 3 offers fills the suitableOffers placeholder with 3.
     */
    private fun checkEmptyData(collectionList: List<NewOffer>) {
        if (collectionList.isEmpty()) binding.emptyData.show() else binding.emptyData.gone()
        binding.suitableOffersTextView.text =
            getString(R.string.suitableOffers, collectionList.size)
        binding.suitableOffersTextView.show()
    }

    /**
     * Each of the four filter labels turns green when its filter is set and black when it is not.
     * The category label is the only one that also swaps a leading icon. The other labels pass 0
     * for the left drawable, which means no drawable there.
     */
    private fun checkFilterApply() {
        if (viewModelOffer.filterCategory == null) {
            binding.filtersWrapper.categoriesFilterTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack)
            )
            binding.filtersWrapper.categoriesFilterTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_baseline_apps_24_black,
                0,
                R.drawable.ic_baseline_keyboard_arrow_right_24_black,
                0
            )
        } else {
            binding.filtersWrapper.categoriesFilterTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorGreen)
            )
            binding.filtersWrapper.categoriesFilterTextView.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_baseline_apps_24_green,
                0,
                R.drawable.ic_baseline_keyboard_arrow_right_24_green,
                0
            )
        }

        if (viewModelOffer.filterDeliveryMethod == null) {
            binding.filtersWrapper.deliveryMethodTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack)
            )
            binding.filtersWrapper.deliveryMethodTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_keyboard_arrow_right_24_black,
                0
            )
        } else {
            binding.filtersWrapper.deliveryMethodTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorGreen)
            )
            binding.filtersWrapper.deliveryMethodTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_keyboard_arrow_right_24_green,
                0
            )
        }

        if (viewModelOffer.filterVolume == null) {
            binding.filtersWrapper.volumeTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack)
            )
            binding.filtersWrapper.volumeTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_keyboard_arrow_right_24_black,
                0
            )
        } else {
            binding.filtersWrapper.volumeTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorGreen)
            )
            binding.filtersWrapper.volumeTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_keyboard_arrow_right_24_green,
                0
            )
        }

        // The region filter counts as applied when its id list is non-empty, unlike the other
        // three filters, which are checked for null.
        if (viewModelOffer.filterRegionIdList.isEmpty()) {
            binding.filtersWrapper.regionTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorBlack)
            )
            binding.filtersWrapper.regionTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_keyboard_arrow_right_24_black,
                0
            )
        } else {
            binding.filtersWrapper.regionTextView.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorGreen)
            )
            binding.filtersWrapper.regionTextView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_keyboard_arrow_right_24_green,
                0
            )
        }
    }

    private fun setUpRecyclerView() {
        currentOfferAdapter = RecyclerViewCurrentOfferAdapter()
        binding.currentOffersRecyclerView.apply {
            adapter = currentOfferAdapter
            // Lays the offers out in a single vertical list.
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself may be kept on the back stack.
        _binding = null
    }
}
