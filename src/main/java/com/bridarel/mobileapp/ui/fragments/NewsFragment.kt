/*
 * Shows a list of news fetched through the activity's shared NewsViewModel, with pull-to-refresh,
 * a title search in the toolbar and navigation to a detail screen. Two lists are kept: arrayList
 * holds the whole last response and newsList holds what is on screen. newsList is handed to the
 * adapter through differ.submitList, and later changes edit it in place and then call
 * notifyDataSetChanged. The binding only exists between onViewCreated and onDestroyView, so every
 * view access must happen inside that window.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewNewsScreenAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentNewsBinding
import com.bridarel.mobileapp.model.news.News
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.NewsViewModel
import java.util.Locale

class NewsFragment : Fragment(R.layout.fragment_news) {

    private var _binding: FragmentNewsBinding? = null
    /**
     * Throws if read before onViewCreated or after onDestroyView, because _binding is null at
     * those times.
     */
    private val binding get() = _binding!!

    private var TAG: String = "NewsFragment"

    private lateinit var newsViewModel: NewsViewModel

    private lateinit var newsScreenAdapter: RecyclerViewNewsScreenAdapter

    /**
     * The list on screen. Search rebuilds it in place from arrayList.
     */
    private val newsList: MutableList<News> = mutableListOf()

    /**
     * Unfiltered copy of the last response. Filtering reads from it, so shrinking newsList never
     * loses items.
     */
    private val arrayList: MutableList<News> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentNewsBinding.bind(view)

        // The host activity must be MainActivity, otherwise the cast throws ClassCastException.
        newsViewModel = (activity as MainActivity).newsViewModel

        // Must run before the observer and the click listener below, which read the lateinit
        // newsScreenAdapter.
        setUpNewsRecyclerView()

        val token = newsViewModel.getToken()

        // The first request goes out on every view creation. The refresh listener below only
        // re-requests when the token is non-null.
        newsViewModel.getNewsList("Bearer $token")

        binding.swipeRefresh.setOnRefreshListener {
            if (token != null) {
                newsViewModel.getNewsList("Bearer $token")

                // The swipe spinner stops as soon as the request is issued. Loading progress is
                // then shown through progressBar by the Resource.Loading branch.
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // viewLifecycleOwner ties the observer to the view's lifetime, so binding is valid
        // whenever this callback runs.
        newsViewModel.newsListData.observe(viewLifecycleOwner, Observer { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    response.data?.let { newsListResponse ->

                        val news = newsListResponse.collection

                        // Both lists are cleared before refilling, so a repeated response replaces
                        // the items instead of appending duplicates.
                        newsList.clear()

                        arrayList.clear()

                        if (news.isEmpty()) {

                            binding.emptyNewsData.show()

                            // With an empty response the lists are already cleared, and this
                            // redraw empties the screen under the empty-state view.
                            newsScreenAdapter.notifyDataSetChanged()

                        } else {

                            binding.emptyNewsData.hide()

                            newsList.addAll(news)

                            // Both lists get the same items, so an empty search query can later
                            // restore newsList from arrayList.
                            arrayList.addAll(news)

                            newsScreenAdapter.differ.submitList(newsList)

                            newsScreenAdapter.notifyDataSetChanged()

                        }
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.hide()
                    // On error the lists keep their earlier contents and only a dialog is shown.
                    Dialogs.serverErrorShowDialog(requireContext())
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        })

        binding.materialToolbarNews.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }

        newsScreenAdapter.setOnItemClickListener { news ->

            val bundle = Bundle().apply {
                // The detail screen receives the tapped item as a Serializable under the key
                // "currentNews".
                putSerializable("currentNews", news)
            }
            view.findNavController().navigate(
                R.id.action_newsFragment_to_newsDetailFragment,
                bundle
            )
        }

        val searchItem = binding.materialToolbarNews.menu.findItem(R.id.actionSearch)

        val searchView = searchItem.actionView as SearchView

        // search_src_text is the id of the appcompat SearchView's inner EditText. The hint is set
        // on that field directly.
        val searchEditId = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)

        searchEditId.hint = "Поиск по заголовку..."

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String?): Boolean {
                // The non-null assertion throws if the listener is called with null.
                if (newText!!.isNotEmpty()) {
                    newsList.clear()
                    // Query and headers are lowercased with Locale.ROOT, so matching does not
                    // depend on the device language. For example, query "Fuel" matches the header
                    // "New fuel prices".
                    val searchText = newText.lowercase(Locale.ROOT)
                    arrayList.forEach { news ->
                        if (news.header.lowercase(Locale.ROOT).contains(searchText)) {
                            newsList.add(news)
                        }
                    }
                    newsScreenAdapter.notifyDataSetChanged()
                } else {
                    // An empty query restores the full list from arrayList.
                    newsList.clear()
                    newsList.addAll(arrayList)
                    newsScreenAdapter.notifyDataSetChanged()
                }
                return true
            }

            // Submit only consumes the event, because filtering already happens on each text
            // change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
        })
    }

    private fun setUpNewsRecyclerView() {

        newsScreenAdapter = RecyclerViewNewsScreenAdapter()

        binding.newsScreenRecyclerView.apply {
            adapter = newsScreenAdapter
            layoutManager = LinearLayoutManager(context)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views.
        _binding = null
    }

}
