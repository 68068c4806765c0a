/*
 * Shows the price home screen, which holds stories, news, offer categories and the user's last
 * orders, each in its own list. It takes the shared offer and app-version view models from
 * MainActivity, builds the four adapters and then observes five result streams. The offer, story,
 * news and order requests are sent only after the app-version answer reports the version as
 * supported. Each list stream follows the same pattern: Loading shows the progress bar, Success
 * fills the adapter and turns off its shimmer, and Error shows a dialog or opens the error screen.
 * Click handlers then navigate on with Bundle arguments.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewLastOrderAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewNewsAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewOfferAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewStoriesAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentPriceBinding
import com.bridarel.mobileapp.model.newOffers.CategoriesJson
import com.bridarel.mobileapp.model.newOffers.NewCategory
import com.bridarel.mobileapp.model.newOffers.NewOffer
import com.bridarel.mobileapp.model.news.News
import com.bridarel.mobileapp.model.order.Order
import com.bridarel.mobileapp.model.stories.JsonStories
import com.bridarel.mobileapp.model.stories.Stories
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.AppVersionViewModel
import com.bridarel.mobileapp.viewModels.OfferViewModel
import kotlin.properties.Delegates

class PriceFragment : Fragment(R.layout.fragment_price) {

    private var TAG = "OfferFragment"
    private var _binding: FragmentPriceBinding? = null
    /**
     * Non-null view of _binding; it throws if used before onViewCreated binds the view or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!
    private lateinit var fbToken: String
    private lateinit var token: String
    /**
     * Holds the filtered categories that are shown in the offer list, while categoriesList holds
     * the full response that is handed to search.
     */
    private var categoryList: MutableList<NewCategory> = mutableListOf()
    private var newOfferList: MutableList<NewOffer> = mutableListOf()
    private lateinit var categoriesList: CategoriesJson
    private lateinit var appVersionViewModel: AppVersionViewModel
    private lateinit var viewModelOffer: OfferViewModel
    private lateinit var offerAdapter: RecyclerViewOfferAdapter
    private lateinit var storiesAdapter: RecyclerViewStoriesAdapter
    private lateinit var newsAdapter: RecyclerViewNewsAdapter
    private lateinit var lastOrderAdapter: RecyclerViewLastOrderAdapter
    private lateinit var stories: List<Stories>
    private lateinit var orderList: List<Order>
    var news: List<News> = listOf()
    lateinit var collection: JsonStories
    /**
     * A notNull delegate throws if it is read before it is assigned, and this one is assigned only
     * inside the app-version Success branch.
     */
    private var supported by Delegates.notNull<Boolean>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentPriceBinding.bind(view)
        // Both view models belong to the activity, so their data outlives this view and is shared
        // with the screens this one navigates to.
        viewModelOffer = (activity as MainActivity).viewModelOffer
        appVersionViewModel = (activity as MainActivity).appVersionViewModel
        // The adapters must exist before the observers and click listeners below use these
        // lateinit fields, so the setup calls come first.
        setUpStoriesRecyclerView()
        setUpNewsRecyclerView()
        setUpRecyclerView()
        setUpLastOrderRecyclerView()

        // The home results of an earlier view are dropped, so an old error does not reopen the
        // error screen; the app-version answer below asks for them again.
        viewModelOffer.ordersListData.value = null
        viewModelOffer.newsListData.value = null
        viewModelOffer.storiesListData.value = null
        viewModelOffer.categoriesListData.value = null

        // Everything else on the screen waits for this stream, because the four data requests are
        // sent only from its supported branch.
        appVersionViewModel.appVersionListData.observe(
            viewLifecycleOwner
        ) { event ->
            when (event) {

                is Resource.Success -> {
                    event.data?.let { appVersionCollection ->
                        supported = appVersionCollection.supported
                        val actualVersion = appVersionCollection.actualVersion
                        // An unsupported version only shows the update dialog, so no data requests
                        // are sent and the lists keep their shimmer placeholders.
                        if (!supported) {
                            Dialogs.showAlertDialogUpdate(
                                requireContext(),
                                "Мы улучшили приложение",
                                "Установленная у вас версия может работать некорректно, пожалуйста, установите обновление",
                                actualVersion
                            )
                        } else {

                            fbToken = viewModelOffer.fbToken
                            // The token is kept as a string because it is used both in the "Bearer
                            // " header and in the empty-string test below.
                            token = viewModelOffer.token.toString()
                            viewModelOffer.getStories()
                            viewModelOffer.getNewOfferCategories(fbToken, token)
                            val firstVisit = viewModelOffer.getFirstVisit()

                            viewModelOffer.getNewsList("Bearer $token")
                            // An empty parameter list is passed, so the orders request carries no
                            // extra filters.
                            val orderParams: MutableList<String> = mutableListOf()

                            // With no token the orders request is skipped, and the last-orders
                            // heading and list are hidden instead.
                            if (token != "") {
                                viewModelOffer.getOrdersList(orderParams, "Bearer $token")
                            } else {
                                binding.lastOrderText.visibility = View.GONE
                                binding.lastOrdersRecyclerView.visibility = View.GONE
                            }

                            // The study-video dialog opens on a first visit, and the flag is then
                            // cleared through setFirstVisit(false).
                            if (firstVisit!!) {
                                view.findNavController()
                                    .navigate(R.id.action_priceFragment_to_studyVideoDialog)
                                viewModelOffer.setFirstVisit(false)
                            }
                        }
                    }
                }
                is Resource.Loading -> {
                }
                is Resource.Error -> {
                    // An error that has a message gets a server-error dialog in place. An error
                    // with a null message navigates to the error screen with the price heading.
                    // The four list observers below use the same split.
                    if (event.message != null) {
                        Dialogs.serverErrorShowDialog(requireContext())

                    } else {
                        val bundle = Bundle().apply {
                            putString("heading", getString(R.string.price))
                        }
                        Navigation.findNavController(view)
                            .navigate(R.id.errorFragment, bundle)
                    }
                }
            }
        }

        // Orders arrive only when a token was present, so without one this observer sees just the
        // null that was set above.
        viewModelOffer.ordersListData.observe(viewLifecycleOwner) { event ->
            when (event) {

                is Resource.Success -> {
                    binding.apply {
                        progressBar.hide()
                    }
                    // Orders whose contractor type is "person" are removed, and at most four
                    // remain. For example, 7 orders with 2 of type "person" leave 5, and take(4)
                    // keeps the first 4. The also step briefly stores the full filtered list, but
                    // the outer assignment then replaces it with the trimmed one.
                    event.data?.let { orderCollection ->
                        orderList = orderCollection.collection
                            .filterNot {
                                it.contractor.type == "person"
                            }
                            .also { orderList = it }
                            .take(4)
                        // This emptiness test uses the filtered orderList.
                        if (orderList.isEmpty()) {
                            // When no orders remain, the list is not submitted. The placeholder
                            // text is shown, and shimmer is switched off so that placeholder rows
                            // stop drawing.
                            binding.noOrders.visibility = View.VISIBLE
                            lastOrderAdapter.showShimmer = false
                            lastOrderAdapter.notifyDataSetChanged()
                        } else {
                            // Shimmer is cleared after the list is submitted, and
                            // notifyDataSetChanged redraws the rows in their loaded state.
                            lastOrderAdapter.differ.submitList(orderList)
                            lastOrderAdapter.showShimmer = false
                            lastOrderAdapter.notifyDataSetChanged()

                        }
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    if (event.message != null) {
                        Dialogs.serverErrorShowDialog(requireContext())

                    } else {
                        val bundle = Bundle().apply {
                            putString("heading", getString(R.string.price))
                        }
                        Navigation.findNavController(view)
                            .navigate(R.id.errorFragment, bundle)
                    }
                }
            }
        }
        // News is fetched whenever the version is supported, and its request always sends the
        // "Bearer " header even when the token is empty.
        viewModelOffer.newsListData.observe(viewLifecycleOwner) { event ->
            when (event) {

                is Resource.Success -> {
                    binding.apply {
                        progressBar.hide()
                    }
                    event.data?.let { newsCollection ->
                        news = newsCollection.collection
                        if (news.isEmpty()) {
                            // With no news, both the heading and the list are hidden, and the
                            // shimmer is still turned off.
                            binding.newsTitle.visibility = View.GONE
                            binding.newsRecyclerView.visibility = View.GONE
                            newsAdapter.showShimmer = false
                            newsAdapter.notifyDataSetChanged()
                        } else {
                            newsAdapter.differ.submitList(news)
                            newsAdapter.showShimmer = false
                            newsAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    if (event.message != null) {
                        Dialogs.serverErrorShowDialog(requireContext())

                    } else {
                        val bundle = Bundle().apply {
                            putString("heading", getString(R.string.price))
                        }
                        Navigation.findNavController(view)
                            .navigate(R.id.errorFragment, bundle)
                    }
                }
            }
        }

        // The stories adapter has no shimmer flag here, so a Success only submits the list.
        viewModelOffer.storiesListData.observe(viewLifecycleOwner) { event ->
            when (event) {

                is Resource.Success -> {
                    binding.apply {
                        progressBar.hide()
                    }
                    event.data?.let { storiesCollection ->
                        collection = storiesCollection
                        stories = storiesCollection.collection
                        storiesAdapter.differ.submitList(stories)
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    if (event.message != null) {
                        Dialogs.serverErrorShowDialog(requireContext())

                    } else {
                        val bundle = Bundle().apply {
                            putString("heading", getString(R.string.price))
                        }
                        Navigation.findNavController(view)
                            .navigate(R.id.errorFragment, bundle)
                    }
                }
            }
        }

        viewModelOffer.categoriesListData.observe(viewLifecycleOwner) { event ->
            when (event) {

                is Resource.Success -> {
                    binding.apply {
                        // Here the progress bar is removed with gone(), while the other streams
                        // use hide().
                        progressBar.gone()
                    }
                    event.data?.let { categoryCollection ->
                        categoriesList = categoryCollection
                        // The list is cleared before it is refilled, so a repeated Success
                        // replaces the shown categories instead of adding to them.
                        categoryList.clear()
                        val allNewCategories = categoryCollection.collection
                        // A category is kept only when it has offers and a parent. For example, A
                        // (3 offers, no parent), B (0 offers, has parent) and C (5 offers, has
                        // parent) leave only C.
                        val filteredNewCategoryList: List<NewCategory> = allNewCategories.filter {
                            it.offersCount > 0 && it.parentUuid != null
                        }
                        categoryList.addAll(filteredNewCategoryList)
                        offerAdapter.differ.submitList(categoryList)
                        offerAdapter.showShimmer = false
                        offerAdapter.notifyDataSetChanged()
                        // The filter bar stays hidden until categories have loaded, and the title
                        // toggle below hides and shows it again.
                        binding.filtersWrapper.filtersLinear.show()
                    }
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    if (event.message != null) {
                        Dialogs.serverErrorShowDialog(requireContext())

                    } else {
                        val bundle = Bundle().apply {
                            putString("heading", getString(R.string.price))
                        }
                        Navigation.findNavController(view)
                            .navigate(R.id.errorFragment, bundle)
                    }
                }
            }
        }


        // This relies on categoriesList, which only a categories Success sets. Tapping search
        // before that does nothing.
        binding.searchEditText.setOnClickListener {
            // The isInitialized check on the lateinit property is what guards the early tap.
            if (!::categoriesList.isInitialized) return@setOnClickListener
            val bundle = Bundle().apply {
                putSerializable("categoriesList", categoriesList)
            }
            Navigation.findNavController(view)
                .navigate(R.id.action_priceFragment_to_searchFragment, bundle)
        }

        binding.priceTitle.setOnClickListener {
            // The title click toggles the category list between VISIBLE and GONE and swaps the
            // caret to match. If the list is INVISIBLE, neither branch matches and the click does
            // nothing.
            when (binding.offerHeaderRecyclerView.visibility) {
                View.VISIBLE -> {
                    binding.offerHeaderRecyclerView.visibility = View.GONE
                    // Collapsing the categories also hides the filter bar, and expanding brings it
                    // back.
                    binding.filtersWrapper.filtersLinear.gone()
                    val caretRight =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_baseline_chevron_right_green
                        )
                    binding.priceTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        caretRight,
                        null
                    )
                }
                View.GONE -> {
                    binding.offerHeaderRecyclerView.visibility = View.VISIBLE
                    binding.filtersWrapper.filtersLinear.show()

                    val caretDown =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_baseline_expand_more_24
                        )
                    binding.priceTitle.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        caretDown,
                        null
                    )
                }
            }
        }

        binding.lastOrderText.setOnClickListener {
            // This toggle works like the category one but covers only the orders list, with no
            // filter bar. An INVISIBLE list is likewise left unchanged.
            when (binding.lastOrdersRecyclerView.visibility) {
                View.VISIBLE -> {
                    binding.lastOrdersRecyclerView.visibility = View.GONE
                    val caretRight =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_baseline_chevron_right_green
                        )
                    binding.lastOrderText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        caretRight,
                        null
                    )
                }
                View.GONE -> {
                    binding.lastOrdersRecyclerView.visibility = View.VISIBLE
                    val caretDown =
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_baseline_expand_more_24
                        )
                    binding.lastOrderText.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        caretDown,
                        null
                    )
                }
            }
        }

        // The four filter labels differ only in the string stored in fromFilterFromPriceFragment.
        // Each one first clears the earlier filtered offers and then opens the same filter screen.
        binding.filtersWrapper.categoriesFilterTextView.setOnClickListener {
            viewModelOffer.clearFilteredOffersListData()
            viewModelOffer.fromFilterFromPriceFragment = "categories"
            Navigation.findNavController(view)
                .navigate(R.id.action_priceFragment_to_priceFilterFragment)
        }
        binding.filtersWrapper.deliveryMethodTextView.setOnClickListener {
            viewModelOffer.clearFilteredOffersListData()
            viewModelOffer.fromFilterFromPriceFragment = "deliveryMethod"
            Navigation.findNavController(view)
                .navigate(R.id.action_priceFragment_to_priceFilterFragment)
        }
        binding.filtersWrapper.regionTextView.setOnClickListener {
            viewModelOffer.clearFilteredOffersListData()
            viewModelOffer.fromFilterFromPriceFragment = "region"
            Navigation.findNavController(view)
                .navigate(R.id.action_priceFragment_to_priceFilterFragment)
        }
        binding.filtersWrapper.volumeTextView.setOnClickListener {
            viewModelOffer.clearFilteredOffersListData()
            viewModelOffer.fromFilterFromPriceFragment = "volume"
            Navigation.findNavController(view)
                .navigate(R.id.action_priceFragment_to_priceFilterFragment)
        }

        // Each tap sends the full story collection plus the tapped position, so the stories screen
        // can open at that item.
        storiesAdapter.setOnItemClickListener { position ->
            val bundle = Bundle().apply {
                putSerializable("stories", collection)
                putInt("position", position)
            }
            Navigation.findNavController(view)
                .navigate(R.id.action_priceFragment_to_storiesFragment, bundle)

        }

        // The tapped category itself is passed on, serialized under "newCategory".
        offerAdapter.setOnItemClickListener {
            val bundle = Bundle().apply {
                putSerializable("newCategory", it)
            }
            Navigation.findNavController(view)
                .navigate(R.id.action_priceFragment_to_priceSecondLevelFragment, bundle)

        }
        newsAdapter.setOnItemClickListener {
            val bundle = Bundle().apply {
                putSerializable("currentNews", it)
            }
            Navigation.findNavController(view)
                .navigate(R.id.action_priceFragment_to_newsDetailFragment, bundle)
        }
        // Only the order number string is passed, under the "order" key.
        lastOrderAdapter.setOnItemClickListener {
            val bundle = Bundle().apply {
                putString("order", it.number)
            }
            Navigation.findNavController(view)
                .navigate(R.id.action_priceFragment_to_orderDetailFragment, bundle)

        }


    }

    /**
     * Categories are shown in a vertical list.
     */
    private fun setUpRecyclerView() {
        offerAdapter = RecyclerViewOfferAdapter()
        binding.offerHeaderRecyclerView.apply {
            adapter = offerAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Stories are laid out horizontally, not reversed.
     */
    private fun setUpStoriesRecyclerView() {

        storiesAdapter = RecyclerViewStoriesAdapter()
        binding.storiesRecyclerView.apply {
            adapter = storiesAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Last orders use a vertical list, as categories do.
     */
    private fun setUpLastOrderRecyclerView() {

        lastOrderAdapter = RecyclerViewLastOrderAdapter()
        binding.lastOrdersRecyclerView.apply {
            adapter = lastOrderAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * News scrolls horizontally, as stories do.
     */
    private fun setUpNewsRecyclerView() {

        newsAdapter = RecyclerViewNewsAdapter()
        binding.newsRecyclerView.apply {
            adapter = newsAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the view from being held after it is destroyed. The observers
        // are tied to viewLifecycleOwner, so they stop before binding would throw.
        _binding = null
    }

}
