/*
 * Runs a search screen that queries three kinds of data at once (offers, orders and FAQ entries)
 * through the SearchViewModel shared from MainActivity. It also shows a fixed list of
 * subcategories taken from the fragment arguments. Typing two or more characters starts a combined
 * search, and its answer fills all three sections, each with its own total and a "view all"
 * button. Each "view all" button sends a request for one section only, through its own LiveData,
 * and the answer replaces that section's rows. All view access goes through the binding, which is
 * only valid between onViewCreated and onDestroyView, and every observer is tied to
 * viewLifecycleOwner.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewOfferAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewSearchFaqAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewSearchOffersAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewSearchOrdersAdapter
import com.bridarel.mobileapp.databinding.FragmentSearchBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.newOffers.CategoriesJson
import com.bridarel.mobileapp.model.newOffers.NewCategory
import com.bridarel.mobileapp.model.search.CollectionFaq
import com.bridarel.mobileapp.model.search.CollectionOffers
import com.bridarel.mobileapp.model.search.CollectionOrders
import com.bridarel.mobileapp.model.search.Faq
import com.bridarel.mobileapp.model.search.Offers
import com.bridarel.mobileapp.model.search.Orders
import com.bridarel.mobileapp.model.search.Search
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.hideKeyboard
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.showKeyboard
import com.bridarel.mobileapp.utils.snackbar
import com.bridarel.mobileapp.viewModels.SearchViewModel
import kotlin.properties.Delegates


private val ARG_PARAM1 = "categoriesList"

/**
 * The layout is given to the Fragment constructor, so the framework inflates it and onViewCreated
 * only binds the existing view.
 */
class SearchFragment : Fragment(R.layout.fragment_search) {
    /**
     * Set to null in onDestroyView so the fragment keeps no reference to a destroyed view
     * hierarchy while it sits on the back stack.
     */
    private var _binding: FragmentSearchBinding? = null
    /**
     * Throws if used before onViewCreated binds the view or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Set in onViewCreated from the host activity, so it outlives this fragment's view and keeps
     * the last LiveData values across view recreation.
     */
    private lateinit var viewModelSearch: SearchViewModel
    private lateinit var searchOffersAdapter: RecyclerViewSearchOffersAdapter
    private lateinit var searchOrdersAdapter: RecyclerViewSearchOrdersAdapter
    private lateinit var searchFaqAdapter: RecyclerViewSearchFaqAdapter
    private lateinit var offerAdapter: RecyclerViewOfferAdapter
    /**
     * Source for the subcategory header list; it stays empty when the fragment has no arguments,
     * and the header list then shows nothing.
     */
    private var categoryList: MutableList<NewCategory> = mutableListOf()
    private var categoriesList: CategoriesJson? = null
    /**
     * The three section buffers are cleared, refilled and submitted again on every update, so each
     * adapter always receives the same list object.
     */
    private var searchOffersList: MutableList<CollectionOffers> = mutableListOf()
    private var searchOrdersList: MutableList<CollectionOrders> = mutableListOf()
    private var searchFaqList: MutableList<CollectionFaq> = mutableListOf()
    /**
     * Set to true in onCreate and to false after the first keyboard show, so a view recreated from
     * the back stack does not open the keyboard again; reading it before onCreate throws.
     */
    private var isFirstLaunch by Delegates.notNull<Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstLaunch = true
        arguments?.let {
            // When arguments exist, they must hold a CategoriesJson under this key; if the value
            // is missing, the non-null cast throws.
            categoriesList = it.getSerializable("categoriesList") as CategoriesJson
            // An unchecked cast of the collection; the list is only read later, by the filter in
            // setUpViewOfferRecyclerView.
            categoryList = categoriesList!!.collection as MutableList<NewCategory>
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentSearchBinding.bind(view)
        // The host must be MainActivity, or this cast throws.
        viewModelSearch = (activity as MainActivity).searchViewModel
        // The token is read once for each view creation; every request made later by the listeners
        // reuses this captured value with the "Bearer " prefix.
        val token = viewModelSearch.getToken()

        setUpOffersRecyclerView()
        setUpOrdersRecyclerView()
        setUpFaqRecyclerView()
        setUpViewOfferRecyclerView()

        // The keyboard opens only on the first view creation of this fragment instance.
        if (isFirstLaunch) {
            view.showKeyboard()
            isFirstLaunch = false
        }

        // Handles the combined search. Loading shows the main progress bar and Success fills all
        // three sections. Error shows a snackbar with the code and message from the error body, or
        // fixed text when the body is absent or cannot be parsed.
        viewModelSearch.searchListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    response.data?.let { searchAnswer ->
                        parseSearchData(searchAnswer)
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    response.message?.let { message ->
                        val errorJson = try { Gson().fromJson(message.string(), ErrorJson::class.java) } catch (e: JsonParseException) { null }
                        errorJson?.let {
                            view.snackbar("${errorJson.code}\n${errorJson.message}")
                        } ?: view.snackbar("Ошибка получения данных с сервера")
                    } ?: view.snackbar("Ошибка получения данных с сервера")
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }
        // Handles the offers-only request. The "view all" button is hidden while loading and after
        // success, because the full list is then shown; on error it is shown again so the user can
        // retry. Success replaces the rows but leaves the button label and the section visibility
        // as they were.
        viewModelSearch.searchOffersListData.observe(viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    binding.progressBarOffers.gone()
                    binding.offersMoreButton.gone()
                    response.data?.let { searchAnswerOffers ->
                        parseSearchOffersData(searchAnswerOffers)
                    }
                }
                is Resource.Error -> {
                    binding.progressBarOffers.gone()
                    binding.offersMoreButton.show()
                    response.message?.let { message ->
                        val errorJson = message.toErrorJson()
                        errorJson?.let {
                            view.snackbar("${errorJson.code}\n${errorJson.message}")
                        } ?: view.snackbar("Ошибка получения данных с сервера")
                    } ?: view.snackbar("Ошибка получения данных с сервера")
                }
                is Resource.Loading -> {
                    binding.offersMoreButton.gone()
                    binding.progressBarOffers.show()
                }
            }
        }
        // Same handling as the offers request, applied to the orders section and its own progress
        // bar and button.
        viewModelSearch.searchOrdersListData.observe(viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    binding.ordersMoreButton.gone()
                    binding.progressBarOrders.gone()
                    response.data?.let { searchAnswerOrders ->
                        parseSearchOrdersData(searchAnswerOrders)
                    }
                }
                is Resource.Error -> {
                    binding.ordersMoreButton.show()
                    binding.progressBarOrders.gone()
                    response.message?.let { message ->
                        val errorJson = message.toErrorJson()
                        errorJson?.let {
                            view.snackbar("${errorJson.code}\n${errorJson.message}")
                        } ?: view.snackbar("Ошибка получения данных с сервера")
                    } ?: view.snackbar("Ошибка получения данных с сервера")
                }
                is Resource.Loading -> {
                    binding.ordersMoreButton.gone()
                    binding.progressBarOrders.show()
                }
            }
        }
        // Same handling as the offers request, applied to the FAQ section.
        viewModelSearch.searchFaqListData.observe(viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    binding.faqMoreButton.gone()
                    binding.progressBarFaq.gone()
                    response.data?.let { searchAnswerFaq ->
                        parseSearchFaqData(searchAnswerFaq)
                    }
                }
                is Resource.Error -> {
                    binding.faqMoreButton.show()
                    binding.progressBarFaq.gone()
                    response.message?.let { message ->
                        val errorJson = message.toErrorJson()
                        errorJson?.let {
                            view.snackbar("${errorJson.code}\n${errorJson.message}")
                        } ?: view.snackbar("Ошибка получения данных с сервера")
                    } ?: view.snackbar("Ошибка получения данных с сервера")
                }
                is Resource.Loading -> {
                    binding.faqMoreButton.gone()
                    binding.progressBarFaq.show()
                }
            }
        }

        // The clicked offer's id goes to the detail screen as an Int under "offerId".
        searchOffersAdapter.setOnItemClickListener {
            val bundle = Bundle().apply {
                putInt("offerId", it.id)
            }
            Navigation.findNavController(view).navigate(
                R.id.action_searchFragment_to_offerDetailFragment,
                bundle
            )
        }
        // The order is identified by its number, passed as a String under "order".
        searchOrdersAdapter.setOnItemClickListener {
            val bundle = Bundle().apply {
                putString("order", it.number)
            }
            Navigation.findNavController(view).navigate(
                R.id.action_searchFragment_to_orderDetailFragment,
                bundle
            )
        }
        // The FAQ entry's id is passed as a String under "id".
        searchFaqAdapter.setOnItemClickListener {
            val bundle = Bundle().apply {
                putString("id", it.id)
            }
            Navigation.findNavController(view).navigate(
                R.id.action_searchFragment_to_faqThirdLevelFragment,
                bundle
            )
        }

        // The whole clicked NewCategory is passed as a Serializable under "newCategory".
        offerAdapter.setOnItemClickListener {
            val bundle = Bundle().apply {
                putSerializable("newCategory", it)
            }
            Navigation.findNavController(view).navigate(
                R.id.action_searchFragment_to_priceSecondLevelFragment,
                bundle
            )
        }

        binding.searchEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each text change of two or more characters sends its own combined request; for
            // example, typing "abc" sends one request for "ab" and one for "abc".
            override fun afterTextChanged(s: Editable?) {
                if (s!=null) {
                    if (s.length >= 2) {
                        viewModelSearch.search(s.toString(), "Bearer $token")
                    } else {
                        // Below two characters, the sections and the not-found block are only
                        // hidden; the buffers and the adapter rows keep their last contents until
                        // the next search.
                        binding.llOffers.gone()
                        binding.llOrders.gone()
                        binding.llFaq.gone()
                        binding.llNotFound.gone()
                    }
                }
            }
        })

        // Uses the field's current text, which can differ from the text of the last combined
        // search if the user has since typed fewer than two characters.
        binding.offersMoreButton.setOnClickListener {
            viewModelSearch.searchOffers(binding.searchEditText.text.toString(),
                "Bearer $token")
            hideKeyboard()
        }
        binding.ordersMoreButton.setOnClickListener {
            viewModelSearch.searchOrders(binding.searchEditText.text.toString(),
                "Bearer $token")
            hideKeyboard()
        }
        binding.faqMoreButton.setOnClickListener {
            viewModelSearch.searchFaq(binding.searchEditText.text.toString(),
                "Bearer $token")
            hideKeyboard()
        }
        // Any scroll of the results hides the keyboard.
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
                hideKeyboard()
            }
        )
    }

    /**
     * Replaces the FAQ rows with the full list from a "view all" request, then rebinds every row
     * with notifyDataSetChanged.
     */
    private fun parseSearchFaqData(faq: Faq) {
        searchFaqList.clear()
        val collection = faq.collection
        searchFaqList.addAll(collection)
        searchFaqAdapter.differ.submitList(searchFaqList)
        searchFaqAdapter.notifyDataSetChanged()
    }
    private fun parseSearchOrdersData(orders: Orders) {
        searchOrdersList.clear()
        val collection = orders.collection
        searchOrdersList.addAll(collection)
        searchOrdersAdapter.differ.submitList(searchOrdersList)
        searchOrdersAdapter.notifyDataSetChanged()
    }
    private fun parseSearchOffersData(offers: Offers) {
        searchOffersList.clear()
        val collection = offers.collection
        searchOffersList.addAll(collection)
        searchOffersAdapter.differ.submitList(searchOffersList)
        searchOffersAdapter.notifyDataSetChanged()
    }
    /**
     * Applies the same steps to each of the three sections. A section is updated only when
     * results, the section and its collection are all non-null; otherwise it keeps its previous
     * rows and visibility. The section is visible when meta.total is above zero. The "view all"
     * button shows the total when fewer items came back than exist. For example, 3 items with a
     * total of 12 gives a visible "(12)" button, and 3 items with a total of 3 hides it.
     */
    private fun parseSearchData(search: Search) {
        search.results?.let { results ->
            results.offers?.let { offers ->
                offers.collection?.let { collection ->
                    val total = search.results!!.offers!!.meta.total
                    searchOffersList.clear()
                    if (total == 0) binding.llOffers.gone()
                    else binding.llOffers.show()
                    // The label combines the btn_view_all string with the total in parentheses,
                    // and it is set again on each combined search.
                    if (collection.size < total) {
                        binding.offersMoreButton.show()
                        binding.offersMoreButton.text = "${getString(R.string.btn_view_all)} ($total)"
                    }
                    else binding.offersMoreButton.gone()
                    if (collection.isNotEmpty()) searchOffersList.addAll(collection)
                    searchOffersAdapter.differ.submitList(searchOffersList)
                    searchOffersAdapter.notifyDataSetChanged()
                }
            }
        }
        search.results?.let { results ->
            results.orders?.let { offers ->
                offers.collection?.let { collection ->
                    val total = search.results!!.orders!!.meta.total
                    searchOrdersList.clear()
                    if (total == 0) binding.llOrders.gone()
                    else binding.llOrders.show()
                    if (collection.size < total) {
                        binding.ordersMoreButton.show()
                        binding.ordersMoreButton.text = "${getString(R.string.btn_view_all)} ($total)"
                    }
                    else binding.ordersMoreButton.gone()
                    if (collection.isNotEmpty()) searchOrdersList.addAll(collection)
                    searchOrdersAdapter.differ.submitList(searchOrdersList)
                    searchOrdersAdapter.notifyDataSetChanged()
                }
            }
        }
        search.results?.let { results ->
            results.faq?.let { offers ->
                offers.collection?.let { collection ->
                    val total = search.results!!.faq!!.meta.total
                    searchFaqList.clear()
                    if (total == 0) binding.llFaq.gone()
                    else binding.llFaq.show()
                    if (collection.size < total) {
                        binding.faqMoreButton.show()
                        binding.faqMoreButton.text = "${getString(R.string.btn_view_all)} ($total)"
                    }
                    else binding.faqMoreButton.gone()
                    if (collection.isNotEmpty()) searchFaqList.addAll(collection)
                    searchFaqAdapter.differ.submitList(searchFaqList)
                    searchFaqAdapter.notifyDataSetChanged()
                }
            }
        }
        // The not-found block appears only when all three buffers are empty. A section skipped
        // because of a null value still counts with the rows left from the previous search.
        if (searchFaqList.isEmpty() && searchOffersList.isEmpty() && searchOrdersList.isEmpty())
            binding.llNotFound.show()
        else binding.llNotFound.gone()
    }

    /**
     * The FAQ, orders and offers setup methods each create a new adapter for each view creation,
     * so the click listeners set in onViewCreated always attach to the current adapters.
     */
    private fun setUpFaqRecyclerView() {
        searchFaqAdapter = RecyclerViewSearchFaqAdapter()
        binding.faqRecyclerView.apply {
            adapter = searchFaqAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }
    private fun setUpOrdersRecyclerView() {
        searchOrdersAdapter = RecyclerViewSearchOrdersAdapter()
        binding.ordersRecyclerView.apply {
            adapter = searchOrdersAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }
    private fun setUpOffersRecyclerView() {
        searchOffersAdapter = RecyclerViewSearchOffersAdapter()
        binding.offersRecyclerView.apply {
            adapter = searchOffersAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }
    private fun setUpViewOfferRecyclerView() {
        offerAdapter = RecyclerViewOfferAdapter()
        binding.offerHeaderRecyclerView.apply {
            adapter = offerAdapter
            layoutManager = LinearLayoutManager(context)
        }
        // Only subcategories that have offers
        offerAdapter.differ.submitList(categoryList.filter { it.offersCount > 0 && it.parentUuid != null })
        // The data comes from the arguments and is already present, so the shimmer placeholder is
        // turned off right away.
        offerAdapter.showShimmer = false
        offerAdapter.notifyDataSetChanged()
    }

    /**
     * The observers tied to viewLifecycleOwner stop at this point too, so none of them touches the
     * binding after it is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Calls clearSearchListData only when the fragment itself is destroyed, not its view. While
     * the fragment is on the back stack, the activity-scoped LiveData keeps its last value and
     * delivers it to the observer of the recreated view.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModelSearch.clearSearchListData()
    }

    /**
     * Hides the keyboard whenever the screen is paused, for example when a click above opens
     * another screen.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }
}
