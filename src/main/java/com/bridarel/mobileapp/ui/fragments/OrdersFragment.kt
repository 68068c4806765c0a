/*
 * Shows the signed-in user's orders in a paged list, with search, pull-to-refresh, a filter sheet,
 * and copy and cancel actions on each row. Three activity-scoped view models supply results
 * through LiveData. Plain order pages are appended as they arrive, filtered results replace the
 * whole list, and new offers are collected so an order can be copied onto a current offer. Two
 * fragment lists work as a pair: orderListNoTypeIndividual keeps every loaded order whose
 * contractor type is not "person", and orderList is the subset matching the search query, which
 * the adapter shows. Dragging to the bottom requests the next page, and each new view resets the
 * view model's offset and order state so loading starts from the first page.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewOrdersAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.components.NotificationDialogServerError
import com.bridarel.mobileapp.databinding.FragmentOrdersBinding
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.newOffers.NewOffer
import com.bridarel.mobileapp.model.order.Order
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toast
import com.bridarel.mobileapp.viewModels.OfferViewModel
import com.bridarel.mobileapp.viewModels.OrdersViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import java.util.Locale
import kotlin.properties.Delegates

class OrdersFragment : Fragment(R.layout.fragment_orders) {
    private var TAG = "OrdersFragment"
    private val viewModelOrder: OrdersViewModel by activityViewModels()
    private val viewModelOffer: OfferViewModel by activityViewModels()
    private val sendOrderViewModel: SendOrderViewModel by activityViewModels()
    private lateinit var ordersAdapter: RecyclerViewOrdersAdapter
    /**
     * Delegates.notNull throws IllegalStateException if this is read before its first assignment.
     * It is set from meta.total in both Success branches, and the scroll listener compares the
     * view model's offset against it.
     */
    private var total by Delegates.notNull<Int>()
    /**
     * Rows the adapter shows: the loaded, non-"person" orders whose contractor name contains the
     * current search text. Searching rebuilds it in place from orderListNoTypeIndividual.
     */
    private var orderList: MutableList<Order> = mutableListOf()
    private var orderListNoTypeIndividual: MutableList<Order> = mutableListOf()
    /**
     * Filled from each new-offers Success and never cleared in this class, so it keeps growing for
     * the fragment's lifetime. The copy action looks up an order's product id here.
     */
    private var offerList: MutableList<NewOffer> = mutableListOf()

    var isLoading = false
    var isLastPage = false

    /**
     * Set only when the user starts a touch drag, and reset after each page request, so every
     * further page needs a fresh drag.
     */
    var isScrolling = false
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val visibleItemCount = layoutManager.childCount
            val totalItemCount = layoutManager.itemCount
            val lastItem = totalItemCount - 1

            val isNoLoading = !isLoading
            val isLoadingPage = !isLastPage
            // Example: 8 attached children, first visible position 12 and 20 items give 8 + 12 =
            // 20 >= 20, so the end of the list is in view.
            val isLastScrollItem = visibleItemCount + firstVisibleItemPosition >= totalItemCount
            val isFirstItem = firstVisibleItemPosition >= 0
            val isCurrentItem = totalItemCount >= lastItem
            // Stops paging once the view model's offset reaches the server's meta.total. Because
            // this is evaluated on every scroll callback, total must already be set by a Success.
            val isOffsetItem = viewModelOrder.offset < total
            val isAtLast = isNoLoading && isLoadingPage && isLastScrollItem && isFirstItem && isScrolling && isCurrentItem && isOffsetItem

            if (isAtLast) {
                val token = viewModelOrder.getToken()
                val orderNumber = viewModelOrder.items
                // When the token is not empty and the view model's items list holds entries,
                // getOrdersList is called with that list. Otherwise the plain next page is
                // requested.
                if(token != "" && orderNumber.isNotEmpty()){
                    viewModelOrder.getOrdersList(orderNumber , "Bearer ${token}")
                }else{
                    viewModelOrder.getOrdersPageList("Bearer ${token}")
                }
                isScrolling = false
            }else{
                binding.ordersRecyclerView.setPadding(0, 0, 0, 0)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // AbsListView's touch-scroll constant is compared against the RecyclerView state here.
            // Only that state arms the next page load.
            if(newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL){
                isScrolling = true
            }
        }
    }

    private var _binding: FragmentOrdersBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView. After _binding is cleared in
     * onDestroyView, this throws NullPointerException.
     */
    private val binding get() = _binding!!
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentOrdersBinding.bind(view)

        setUpRecyclerView()

        val fbToken = viewModelOffer.fbToken

        // The view models are activity-scoped and outlive this view, so the offset is reset here
        // to make the first request start from the beginning. The lists this fragment kept and
        // the last page the view model holds are dropped too, so a new view starts with no rows.
        viewModelOrder.offset = 0
        viewModelOrder.clearOrderData()
        orderList.clear()
        orderListNoTypeIndividual.clear()
        // getToken may return null or an empty string, and the two cases are handled differently
        // below. An empty string sends the user to the authorization screen, while null skips only
        // the offers request.
        val token = viewModelOrder.getToken()
        if(token != ""){
            viewModelOrder.getOrdersPageList("Bearer ${token}")
            if (token != null) {
                viewModelOffer.getNewOffers(fbToken, token)
            }
        }else{
            findNavController().navigate(R.id.authorizationFragment)
            context?.toast("Авторизуйтесь или зарегистрируйтесь для использования всех функций приложения!")
        }

        // A refresh drops the view model's filter criteria, its items and the cached order data,
        // then reloads page one. The spinner is stopped at once, because the progress bar driven
        // by Resource.Loading shows the ongoing request instead.
        binding.swipeRefresh.setOnRefreshListener {
            if (token != null) {
                viewModelOrder.filterItems.clear()
                viewModelOrder.items.clear()
                viewModelOrder.clearOrderData()
                viewModelOrder.offset = 0
                orderList.clear()
                orderListNoTypeIndividual.clear()
                viewModelOrder.getOrdersPageList("Bearer ${token}")
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // Each Success here is one more page, so its orders are appended to both lists rather than
        // replacing them.
        viewModelOrder.ordersListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    response.data?.let { ordersResponse ->
                        total = ordersResponse.meta.total
                        // Orders of private persons are not shown
                        val listFilter = ordersResponse.collection.filter {
                            it.contractor.type != "person"
                        }
                        // Emptiness is checked on the raw collection, before "person" orders are
                        // removed. A page made only of such orders therefore keeps the list
                        // visible and adds no rows.
                        if (ordersResponse.collection.isEmpty()) {
                            binding.emptyData.show()
                            binding.ordersRecyclerView.visibility = View.GONE
                        }else{
                            binding.ordersRecyclerView.visibility = View.VISIBLE
                            binding.emptyData.gone()
                            // The current query is reapplied to the incoming page so the search
                            // stays in effect while paging. Example: 20 orders minus 3 "person"
                            // orders gives 17 stored in orderListNoTypeIndividual. With the query
                            // "ab", only the orders whose lowercased contractor name contains "ab"
                            // go into orderList.
                            val search = (binding.materialToolbarOrders.menu.findItem(R.id.actionSearch)
                                ?.actionView as SearchView?)?.query?.toString().orEmpty().lowercase(Locale.ROOT)
                            listFilter.filter {
                                search.isEmpty() || it.contractor.name.lowercase(Locale.ROOT).contains(search)
                            }.let { orderData -> orderList.addAll(orderData) }
                            // orderListNoTypeIndividual gathers the filtered orders of every page
                            // loaded, like orderList. It is the source the search filters from.
                            orderListNoTypeIndividual.addAll(listFilter)
                            // The same orderList object is submitted on every page, so the adapter
                            // is also told to redraw all of its rows.
                            ordersAdapter.differ.submitList(orderList)
                            ordersAdapter.notifyDataSetChanged()
                        }
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    // A message is parsed as error JSON, and only code 404 opens the server-error
                    // dialog. A null message leads to the error screen, with the orders title
                    // passed under "heading".
                    response.message?.let { message ->
                        val errorData = message.toErrorJson()
                        if (errorData != null) {
                            if (errorData.code == 404) {
                                NotificationDialogServerError().show(
                                    childFragmentManager,
                                    "dialog"
                                )
                            }
                        }
                    } ?: run {
                        val bundle = Bundle()
                        bundle.putString("heading", getString(R.string.orders))
                        Navigation.findNavController(view).navigate(R.id.errorFragment, bundle)
                    }
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }

        // Filtered results replace the list instead of being appended. Both lists are cleared
        // first, so the search then works only on the filtered set.
        viewModelOrder.filteredOrdersListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    response.data?.let { ordersResponse ->
                        total = ordersResponse.meta.total
                        val listFilter = ordersResponse.collection.filter {
                            it.contractor.type != "person"
                        }
                        orderListNoTypeIndividual.clear()
                        orderList.clear()
                        if (ordersResponse.collection.isEmpty()) {
                            binding.emptyData.show()
                            binding.ordersRecyclerView.visibility = View.GONE
                        }else{
                            binding.ordersRecyclerView.visibility = View.VISIBLE
                            binding.emptyData.gone()
                            listFilter.let { orderData -> orderList.addAll(orderData) }
                            orderListNoTypeIndividual.addAll(listFilter)
                            ordersAdapter.differ.submitList(orderList)
                            ordersAdapter.notifyDataSetChanged()
                        }
                    }
                }

                is Resource.Error -> {
                    binding.progressBar.hide()
                    response.message?.let { message ->
                        val errorData = message.toErrorJson()
                        if (errorData != null) {
                            if (errorData.code == 404) {
                                NotificationDialogServerError().show(
                                    childFragmentManager,
                                    "dialog"
                                )
                            }
                        }
                    } ?: run {
                        // Unlike the page observer, a null message here shows a server-error
                        // dialog instead of opening the error screen.
                        context?.let { Dialogs.serverErrorShowDialog(it) }
                    }
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }

        viewModelOffer.newOffersListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    // Offers are only stored. They matter only when the copy action needs a
                    // matching product.
                    response.data?.let { offersResponse ->
                        offerList.addAll(offersResponse.collection)
                    }
                }
                is Resource.Error -> {
                    response.message?.let { message ->

                        context?.let { Dialogs.serverErrorShowDialog(it) }
                    } ?: run {
                        val bundle = Bundle()
                        bundle.putString("heading", getString(R.string.orders))
                        Navigation.findNavController(view).navigate(R.id.errorFragment, bundle)
                    }
                }

                is Resource.Loading -> {
                }
            }
        }

        // A successful cancel resets the same state that pull-to-refresh resets, and it also
        // clears the cancel result itself. LiveData hands its latest value to each new observer,
        // which matters because the view model outlives this view. The list is then reloaded from
        // page one.
        viewModelOrder.cancelOrderData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    response.data?.let {
                        Snackbar.make(
                            view,
                            "Заказ успешно отменен",
                            Snackbar.LENGTH_SHORT
                        ).show()
                        viewModelOrder.filterItems.clear()
                        viewModelOrder.items.clear()
                        viewModelOrder.clearCancelOrderData()
                        viewModelOrder.clearOrderData()
                        viewModelOrder.offset = 0
                        orderList.clear()
                        orderListNoTypeIndividual.clear()
                        viewModelOrder.getOrdersPageList("Bearer ${token}")
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    response.message?.let { message ->
                        val errorData = message.toErrorJson()
                        if (errorData != null) {
                            if (errorData.code == 404) {
                                NotificationDialogServerError().show(
                                    childFragmentManager,
                                    "dialog"
                                )
                            }
                        }
                    } ?: run {
                        context?.let { Dialogs.serverErrorShowDialog(it) }
                    }
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }

        // A row tap opens the order details, passing the order number under the key "order".
        ordersAdapter.setOnItemClickListener {
            val bundle = Bundle().apply {
                putString("order", it.number)
            }
            Navigation.findNavController(view)
                .navigate(R.id.action_ordersFragment_to_orderDetailFragment, bundle)
        }

        // Copying needs an offer whose id equals the order's product id. The loop checks the whole
        // list and keeps the last match, so duplicate offers from repeated loads resolve to the
        // latest one added.
        ordersAdapter.setOnCopyOrderListener {
            val productId = it.product.id
            var offer: NewOffer? = null
            for (newOffer in offerList) {
                if (productId == newOffer.id){
                    offer = newOffer
                }
            }
            if (offer != null){
                val bundle = Bundle().apply {
                    putString("type", "copy")
                    putSerializable("offer", offer)
                }
                // The order and its offer are stored in the shared send-order view model, and the
                // offer also travels in the bundle with type "copy" for the delivery choice
                // screen.
                sendOrderViewModel.setOrderCopy(it)
                sendOrderViewModel.setOrderOffer(offer)
                Navigation.findNavController(view)
                    .navigate(R.id.action_ordersFragment_to_fuelOrderDeliveryChoiceFragment, bundle)
            }else{
                // Without a matching offer, no navigation happens and a dialog explains that the
                // product must be chosen again.
                context?.let { Dialogs.errorModerationDialog(
                    it,
                    "Данного предложения больше нет в прайс-листе. Выберите другой продукт и создайте заказ."
                ) }
            }
        }

        // The cancel request is sent only after the user confirms in the dialog. The order number
        // received here is used both in the title and as the number to cancel.
        ordersAdapter.setOnCancelOrderListener {
            MaterialAlertDialogBuilder(
                requireContext())
                .setTitle("Заказ № ${it}")
                .setMessage("Точно отменить заказ?")
                .setNegativeButton("Нет") { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton("Да") { _, _ ->
                    viewModelOrder.cancelOrder("Bearer ${token}", number = it)
                }
                .show()
        }


        binding.orderFilter.setOnClickListener {
            findNavController().navigate(R.id.action_ordersFragment_to_bottomSheetOrderFilter)
        }

        binding.materialToolbarOrders.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }

        binding.helpTextView.setOnClickListener {
            findNavController().navigate(R.id.action_ordersFragment_to_bottomSheetHelpOrder)
        }

        var searchView: SearchView? = null
        val searchItem: MenuItem = binding.materialToolbarOrders.menu.findItem(R.id.actionSearch)
        // The non-null assertion on the next line throws if the search menu item has no SearchView
        // as its action view.
        searchView = searchItem.actionView as SearchView?

        val searchEditText = searchView!!.findViewById<View>(androidx.appcompat.R.id.search_src_text) as EditText

        searchEditText.hint = "Поиск по наименованию..."

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Returning true consumes submit. Filtering already happens on every text change.
            override fun onQueryTextSubmit(query: String): Boolean {
                return true
            }
            override fun onQueryTextChange(newText: String): Boolean {
                // A non-empty query rebuilds orderList from every loaded order whose lowercased
                // contractor name contains the lowercased query. An empty query restores the full
                // loaded set.
                if (newText.isNotEmpty()){
                    orderList.clear()
                    val search = newText.lowercase(Locale.ROOT)
                    orderListNoTypeIndividual.forEach {
                        if (it.contractor.name.lowercase(Locale.ROOT).contains(search)){
                            orderList.add(it)
                        }
                    }
                    ordersAdapter.notifyDataSetChanged()
                }else{
                    // Clearing the query restores every order loaded so far.
                    orderList.clear()
                    orderList.addAll(orderListNoTypeIndividual)
                    ordersAdapter.notifyDataSetChanged()
                }
                return true
            }
        })
    }
    /**
     * Must run before the observers and listeners in onViewCreated, because they use
     * ordersAdapter, which is lateinit.
     */
    private fun setUpRecyclerView() {
        ordersAdapter = RecyclerViewOrdersAdapter()
        binding.ordersRecyclerView.apply {
            adapter = ordersAdapter
            layoutManager = LinearLayoutManager(context)
            // Attaches the fragment's single scroll listener. That listener holds the paging flags
            // and reads binding, so it only works while a view exists.
            addOnScrollListener(this@OrdersFragment.scrollListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is released here. The lists and flags
        // above remain until the fragment itself is destroyed.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view models are activity-scoped, so the filter criteria, items and filtered result
        // would otherwise carry over into the next instance of this screen.
        viewModelOrder.filterItems.clear()
        viewModelOrder.items.clear()
        viewModelOrder.clearFilteredOrdersListData()
    }
}
