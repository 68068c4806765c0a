/*
 * Shows a full-height bottom sheet dialog that pages through driver content with a ViewPager
 * adapter and offers a button that navigates to an add-driver sheet. It shares SendOrderViewModel
 * with the activity. Once that view model's orderDriver holds a non-null value, the sheet
 * dismisses itself. Cancelling the sheet either pushes the held driver into the view model or
 * clears its driver data. The binding exists only between onCreateView and onDestroyView.
 */
package com.bridarel.mobileapp.components

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.ViewPagerAdapterOrderDriver
import com.bridarel.mobileapp.databinding.BottomSheetDialogOrderDriverBinding
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.viewModels.DriversViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel

class BottomSheetOrderDriver: BottomSheetDialogFragment() {

    private var _binding: BottomSheetDialogOrderDriverBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding get() = _binding!!
    private var viewModelDrivers: DriversViewModel? = null
    private val sendOrderViewModel : SendOrderViewModel by activityViewModels()
    private lateinit var viewPagerAdapter: ViewPagerAdapterOrderDriver
    private var driver: Driver? = null
    private var TAG = "DriverOrderFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogOrderDriverBinding.inflate(
            inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast requires the host activity to be MainActivity; any other host throws
        // ClassCastException here.
        viewModelDrivers = (activity as MainActivity).viewModelDrivers

        val viewPager = binding.viewPagerDriver
        viewPagerAdapter = ViewPagerAdapterOrderDriver(this)
        viewPager.adapter = viewPagerAdapter

        binding.addDriverButton.setOnClickListener {
            findNavController().navigate(R.id.action_bottomSheetOrderDriver_to_bottomSheetAddDriver)
        }

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; a
        // null value leaves the sheet open.
        sendOrderViewModel.orderDriver.observe(viewLifecycleOwner) {
            if (it != null)
                dismiss()
        }

    }

    /*  expands the bottom sheet immediately  */
    override fun onStart() {
        super.onStart()
        (requireView().parent as? ViewGroup)?.run {
            // Sizing the sheet's parent container to MATCH_PARENT makes the sheet fill the window
            // height.
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            stopOutsideClick()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun stopOutsideClick(){
        dialog?.window?.apply {
            // Removing the listener from the dialog's touch_outside view stops a tap outside the
            // sheet from cancelling it through that listener.
            decorView
                .findViewById<View>(R.id.touch_outside)
                ?.setOnClickListener(null)
        }
    }
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A non-null driver is handed to the shared view model; otherwise the view model's driver
        // data is cleared.
        driver?.let { sendOrderViewModel.setOrderDriver(it) }?: run { sendOrderViewModel.clearDriverData() }
    }
}
