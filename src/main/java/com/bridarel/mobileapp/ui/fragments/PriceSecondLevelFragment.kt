/*
 * Shows the offers of one product category and lets the user search, open and share them. The
 * category comes from navigation arguments: either a full category with its uuid and name, or only
 * a slug that is matched against the category list loaded through the activity's shared
 * OfferViewModel. Offers arrive through the newOffersListData LiveData and are filtered by the
 * category uuid. That result goes into two lists: a full copy and a displayed copy that the
 * toolbar search narrows. Adapter callbacks open the detail screen, chart screen or bottom sheets.
 */
package com.bridarel.mobileapp.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewCurrentOfferAdapter
import com.bridarel.mobileapp.components.BottomSheet
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentPriceSecondLevelBinding
import com.bridarel.mobileapp.model.newOffers.NewOffer
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.OfferViewModel
import java.util.Locale

class PriceSecondLevelFragment : Fragment(R.layout.fragment_price_second_level) {
    private var _binding: FragmentPriceSecondLevelBinding? = null
    /**
     * Throws through !! if read after onDestroyView cleared _binding or before onViewCreated set
     * it.
     */
    private val binding get() = _binding!!
    private lateinit var currentOfferAdapter: RecyclerViewCurrentOfferAdapter
    private lateinit var viewModelOffer: OfferViewModel
    private lateinit var slug: String
    private lateinit var uuid: String
    private var TAG = "OfferSecondLevelFragment"
    val args: PriceSecondLevelFragmentArgs by navArgs()
    /**
     * Shown as the screen title and passed on to the offer detail screen.
     */
    var fuelTitle: String = ""
    /**
     * The list the adapter displays, which the search edits in place.
     */
    private val offerList: MutableList<NewOffer> = mutableListOf()
    /**
     * Unfiltered copy of the category's offers, which every search starts from.
     */
    private val arrayList = mutableListOf<NewOffer>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPriceSecondLevelBinding.bind(view)
        // The view model belongs to the activity, so the hosting activity must be MainActivity or
        // this cast throws.
        viewModelOffer = (activity as MainActivity).viewModelOffer
        // Must run after _binding is set and before any currentOfferAdapter listener is attached
        // below.
        setUpRecyclerView()
        // If both args.slug and args.newCategory are null, toString() on null yields the literal
        // text "null" as the slug.
        slug = args.slug?: args.newCategory?.slug.toString()
        val token = viewModelOffer.fbToken
        (viewModelOffer.token).toString().let {
            // Без категории с главной страницы предложения запрашиваются, когда её uuid найден по slug
            if (args.newCategory?.uuid != null) viewModelOffer.getNewOffers(token, it)
            // The category list is requested in every case, but it is only observed when the uuid
            // has to be found by slug.
            viewModelOffer.getNewOfferCategories(token, it)
        }
        // Если с главной страницы ещё не получен uuid и title категории
        if (args.newCategory?.uuid==null) {
            // Scans the loaded categories for the first whose slug equals ours, takes its uuid and
            // name, and only then requests the offers.
            viewModelOffer.categoriesListData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        binding.progressBarOffer.gone()
                        it.data?.let {
                            var unknown = true
                            for (offer in it.collection) {
                                if (offer.slug == slug) {
                                    uuid = offer.uuid
                                    fuelTitle = offer.name
                                    binding.titleCategory.text = fuelTitle
                                    unknown = false
                                    viewModelOffer.getNewOffers(token, viewModelOffer.token.toString())
                                    break
                                }
                            }
                            if (unknown) {
                                // Gives the lateinit uuid a value, so the offers filter below can
                                // read it without throwing.
                                uuid = "Error"
                                Dialogs.errorModerationDialog(
                                    requireContext(),
                                    "Категория продуктов не найдена"
                                )
                            }
                        }
                    }
                    is Resource.Error -> {
                        binding.progressBarOffer.gone()
                        Dialogs.serverErrorShowDialog(requireContext())
                    }
                    is Resource.Loading -> {
                        binding.progressBarOffer.show()
                    }
                }
            }
        } else {
            // The non-null assertion relies on the enclosing if having checked newCategory?.uuid.
            uuid = args.newCategory!!.uuid
            fuelTitle = args.newCategory?.name.toString()
            binding.titleCategory.text = fuelTitle

        }
        // Устанавливаем правильные предложения в соответствии с категорией
        viewModelOffer.newOffersListData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBarOffer.gone()
                    it.data?.let {
                        offerList.clear()
                        arrayList.clear()
                        // Keeps only offers whose category equals uuid. For example, from 5 loaded
                        // offers with 2 in this category, both lists receive those 2.
                        offerList.addAll(it.collection.filter { it.category == uuid })
                        arrayList.addAll(it.collection.filter { it.category == uuid })
                             // The same offerList object is handed to the adapter, and the search
                             // below changes it in place.
                             currentOfferAdapter.differ.submitList(offerList)
                             currentOfferAdapter.notifyDataSetChanged()
                    }
                }
                is Resource.Error -> {
                    binding.progressBarOffer.gone()
                    Dialogs.serverErrorShowDialog(requireContext())
                }
                is Resource.Loading -> {
                    binding.progressBarOffer.show()
                }
            }
        }

        currentOfferAdapter.setOnItemClickListener {
            val bundle = Bundle().apply {
                // Sends the offer itself, its id, the category title and the type "order" to the
                // detail screen.
                putSerializable("offer", it)
                putString("fuelTitle", fuelTitle)
                putString("type","order")
                putInt("offerId", it.id)
            }
            Navigation.findNavController(view).navigate(R.id.action_priceSecondLevelFragment_to_offerDetailFragment, bundle)
        }
        currentOfferAdapter.setOnPassportClickListener { passport, _ ->
            val bottomSheet = BottomSheet(
                passport,
                "Паспорт продукта"
            )
            // The sheet cannot be dismissed by tapping outside or by pressing back, only by its
            // own controls.
            bottomSheet.isCancelable = false
            bottomSheet.show(
                parentFragmentManager.beginTransaction(),
                null
            )
        }
        currentOfferAdapter.setOnPhotoClickListener {photo, _ ->
            val bottomSheet = BottomSheet(
                photo,
                "Фото продукта"
            )
            bottomSheet.isCancelable = false
            bottomSheet.show(
                parentFragmentManager.beginTransaction(),
                null
            )
        }
        // The chart callback supplies an Int id, which is forwarded as the "id" argument.
        currentOfferAdapter.setOnChartClickListener {
            val bundle = Bundle().apply {
                putInt("id", it)
            }
            Navigation.findNavController(view).navigate(R.id.action_priceSecondLevelFragment_to_chartFragment, bundle)
        }
        binding.materialToolbar.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
        binding.helpTextView.setOnClickListener {
            findNavController().navigate(R.id.action_priceSecondLevelFragment_to_bottomSheetHelpOrder)
        }
        val searchItem = binding.materialToolbar.menu.findItem(R.id.actionSearch)
        val searchView = searchItem.actionView as SearchView
        // Reaches the SearchView's internal text field to set its hint.
        val editText = searchView.findViewById<EditText>(R.id.search_src_text)
        editText.hint = "Поиск по названию..."
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Submitting does nothing extra, because filtering already happens on every text
                // change.
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {
                // Rebuilds offerList from arrayList with a case-insensitive substring match on the
                // name. For example, the query "Dies" keeps an offer named "Diesel fuel".
                if (newText!!.isNotEmpty())
                {
                    this@PriceSecondLevelFragment.offerList.clear()
                    val search = newText.lowercase(Locale.ROOT)
                    arrayList.forEach {
                        if (it.name.lowercase(Locale.ROOT).contains(search))
                        {
                            this@PriceSecondLevelFragment.offerList.add(it)
                        }
                    }
                    currentOfferAdapter.notifyDataSetChanged()
                }
                else
                {
                    // Empty text restores every offer of the category.
                    offerList.clear()
                    offerList.addAll(arrayList)
                    currentOfferAdapter.notifyDataSetChanged()
                }
                return true
            }
        })

        binding.shareButton.setOnClickListener {
            // The shared link is the catalog address plus the slug resolved in onViewCreated.
            val link = "https://shop.example/catalog/"+slug
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_TEXT,link)
            intent.type = "text/plain"
            startActivity(Intent.createChooser(intent,"Поделиться"))
        }
    }
    private fun setUpRecyclerView() {
        currentOfferAdapter = RecyclerViewCurrentOfferAdapter()
        binding.currentOffersRecyclerView.apply {
            adapter = currentOfferAdapter
            layoutManager = LinearLayoutManager(context)

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views after its view is destroyed.
        _binding = null
    }
}
