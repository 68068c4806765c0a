/*
 * Shows the detail list for one contractor. The contractor id from the navigation arguments and a
 * bearer token from the shared view model start a request. A LiveData observer maps Loading,
 * Success and Error results to the progress bar, the list or empty view, and error dialogs. The
 * adapter is built before the observer and click listener are attached, because both use it.
 * Tapping an item's get-act action opens a bottom sheet, and the toolbar's navigation icon goes
 * back up.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewMsDetailAdapter
import com.bridarel.mobileapp.components.BottomSheetGetAct
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.components.NotificationDialogServerError
import com.bridarel.mobileapp.databinding.FragmentMsDetailBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.MsDetailViewModel

/**
 * Hosts the contractor detail screen and requires MainActivity as its activity, since it takes the
 * view model from there.
 */
class MsDetailFragment : Fragment(R.layout.fragment_ms_detail) {

    private lateinit var viewModelMsDetail: MsDetailViewModel
    private lateinit var msDetailAdapter: RecyclerViewMsDetailAdapter

    private var TAG = "MsDetailFragment"

    private var _binding: FragmentMsDetailBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    val args: MsDetailFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentMsDetailBinding.bind(view)

        val idContractor = args.contractorId

        // Must run before the observer and the click listener below, since msDetailAdapter is
        // lateinit and both use it.
        setUpRecyclerView()

        // The view model is shared through the activity rather than scoped to this fragment; any
        // other host activity causes a ClassCastException here.
        viewModelMsDetail = (activity as MainActivity).msDetailViewModel
        // The token gets a "Bearer " prefix so it can be sent as an authorization header value.
        val auth = "Bearer " + viewModelMsDetail.getToken()
        viewModelMsDetail.getMsDetailList(idContractor, auth)

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is not touched after it is cleared.
        viewModelMsDetail.msDetailListData.observe(viewLifecycleOwner, { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.hide()
                    // A success with null data only hides the progress bar, leaving both the list
                    // and the empty view unchanged.
                    response.data?.let { msDetailResponse ->
                        if (msDetailResponse.collection.isEmpty()) {
                            binding.emptyData.show()
                        } else {
                            // The differ compares the new list with the current one, so only items
                            // that changed are rebound.
                            msDetailAdapter.differ.submitList(msDetailResponse.collection)
                        }
                    }
                }

                is Resource.Error -> {
                    binding.progressBar.hide()
                    // A non-null message is read as a JSON error body, while a null message falls
                    // through to the generic server-error dialog below.
                    if (response.message != null) {

                        // A malformed body shows the server-error dialog. A null result shows no dialog at all.
                        val errorJson: ErrorJson? = try {
                            Gson().fromJson(
                                response.message!!.string(),
                                ErrorJson::class.java
                            )
                        } catch (e: JsonSyntaxException) {
                            NotificationDialogServerError().show(
                                childFragmentManager,
                                "dialog"
                            )
                            null
                        }

                        if (errorJson != null) {
                            when (errorJson.code) {
                                404 -> {
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                                else -> {
                                    NotificationDialogServerError().show(
                                        childFragmentManager,
                                        "dialog"
                                    )
                                }
                            }
                        }
                    } else {
                        // If the fragment is no longer attached, context is null and no dialog is
                        // shown.
                        context?.let {
                            Dialogs.serverErrorShowDialog(it)
                        }
                    }
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        })

        viewModelMsDetail.clearData()

        // The listener receives the tapped item's value, which is passed straight to the bottom
        // sheet.
        msDetailAdapter.setGetActClickListener {

            val bottomSheetGetAct = BottomSheetGetAct(it)
            // With this off, back presses and outside taps cannot dismiss the sheet, so it must
            // close itself.
            bottomSheetGetAct.isCancelable = false
            bottomSheetGetAct.show(parentFragmentManager.beginTransaction(), null)
        }

        binding.materialToolbarMs.setNavigationOnClickListener {
            it.findNavController().navigateUp()
        }
    }

    private fun setUpRecyclerView() {
        msDetailAdapter = RecyclerViewMsDetailAdapter()
        binding.msDetailRecyclerView.apply {
            adapter = msDetailAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy, because the fragment instance can
        // outlive its view.
        _binding = null
    }
}
