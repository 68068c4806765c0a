/*
 * Collects the delivery part of a fuel order: address, desired date, hose thickness and length,
 * pump flag and comment. Form values are kept in the activity-scoped SendOrderViewModel, so they
 * survive navigation, and are written back into the views when the screen is recreated. The
 * address comes from a bottom sheet, which posts a `deliveryPrice` result that fills the address
 * and cost fields. A price request goes through DeliveryPriceViewModel, whose Resource states
 * drive the progress bar and cost labels. Leaving forward validates the form first; leaving
 * backward saves the form without validation.
 */
package com.bridarel.mobileapp.ui.fragments

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.FragmentFuelOrderDeliveryOptionsBinding
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.DeliveryPriceViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import com.yandex.mapkit.geometry.Point
import java.util.Calendar
import kotlin.math.roundToInt

class FuelOrderDeliveryOptionsFragment :
    Fragment(R.layout.fragment_fuel_order_delivery_options) {
    /**
     * Set in onViewCreated and cleared in onDestroyView, so `binding` may only be read between
     * those two calls; reading it outside that window throws on the `!!`.
     */
    private var _binding: FragmentFuelOrderDeliveryOptionsBinding? = null
    private val binding get() = _binding!!

    private val sendOrderViewModel: SendOrderViewModel by activityViewModels()

    private val deliveryPriceViewModel: DeliveryPriceViewModel by activityViewModels()

    /**
     * Fixed value sent as the `unit` property of every delivery price request built in
     * sendDeliveryPrice.
     */
    private val unitForRequest = "tn"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentFuelOrderDeliveryOptionsBinding.bind(view)

        // Restores previously entered values from the shared view model; each field is written
        // only when the stored value is non-null, so the layout defaults stay otherwise.
        sendOrderViewModel.deliveryDate?.let { binding.deliveryDateOrder.text = it.toEditable() }

        // The spinner position is restored only when both the thickness and its stored position
        // are non-null.
        sendOrderViewModel.hoseThickness?.let {
            sendOrderViewModel.hoseThicknessSelectedItemPosition?.let { position ->
                binding.spinnerHoseThickness.setSelection(position.toInt())

            }
        }

        sendOrderViewModel.hoseLength?.let {
            binding.hoseLengthEditText.text = it.toString().toEditable()
        }

        sendOrderViewModel.hasPump?.let {
            binding.hasPumpCheckbox.isChecked = it
        }

        sendOrderViewModel.comment?.let { binding.commentEditText.text = it.toEditable() }

        // When the flag is set and a delivery point is stored, the price is requested once and the
        // flag is cleared. If no point is stored, the flag stays set for the next view creation.
        sendOrderViewModel.isFromDeliveryChoice?.let {
            sendOrderViewModel.pointForSend?.let {
                sendDeliveryPrice(
                    it,
                    sendOrderViewModel.orderQuantityFinal!!
                )

                sendOrderViewModel.isFromDeliveryChoice = null
            }
        }

        sendOrderViewModel.deliveryAddress?.let {
            binding.deliveryOrderEditText.text =
                sendOrderViewModel.deliveryAddress!!.toEditable()
        }


        // Handles a result from the address bottom sheet: it shows the address, total price and
        // per-tonne price, and stores the address, price and point for later steps. Prices are
        // rounded before formatting, so 1234.6 is shown as 1235.
        sendOrderViewModel.deliveryPrice.observe(viewLifecycleOwner) {
            it?.let { deliveryPriceAddress ->
                binding.deliveryOrderEditText.text = deliveryPriceAddress.address.toEditable()
                sendOrderViewModel.deliveryAddress = deliveryPriceAddress.address
                binding.preliminaryCostText.text = getString(
                    R.string.lastOrderSum,
                    Formatting.f.format(deliveryPriceAddress.price.roundToInt())
                )

                sendOrderViewModel.orderDeliveryPrice = deliveryPriceAddress.price

                binding.preliminaryCostPricePerTonneText.text = getString(
                    R.string.lastOrderSum,
                    Formatting.f.format(deliveryPriceAddress.pricePerTonne.roundToInt())
                )

                sendOrderViewModel.pointForSend = deliveryPriceAddress.point
                binding.deliveryInputLayout.error = null
            }
        }

        // Loading hides all three cost views and shows the progress bar. Success fills and shows
        // them. Error shows only the total cost view with a fixed message, so the per-tonne views
        // stay hidden from the Loading state.
        deliveryPriceViewModel.deliveryPriceListData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    val deliveryPrice = it.data
                    deliveryPrice?.let { jsonDeliveryPrice ->
                        binding.preliminaryCostText.text = getString(
                            R.string.lastOrderSum,
                            Formatting.f.format(jsonDeliveryPrice.price.roundToInt())
                        )

                        sendOrderViewModel.orderDeliveryPrice = jsonDeliveryPrice.price

                        binding.preliminaryCostPricePerTonneText.text = getString(
                            R.string.lastOrderSum,
                            Formatting.f.format(jsonDeliveryPrice.pricePerTonne.roundToInt())
                        )

                        binding.preliminaryCostText.show()
                        binding.preliminaryCostPricePerTonneText.show()
                        binding.preliminaryCostPricePerTonneTitleText.show()

                        binding.deliveryInputLayout.error = null
                        // Rewrites the address field from the view model after a successful price,
                        // so it matches the address the price was calculated for.
                        sendOrderViewModel.deliveryAddress?.let { address ->
                            binding.deliveryOrderEditText.text = address.toEditable()
                        }
                    }

                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    binding.preliminaryCostText.show()
                    binding.preliminaryCostText.text = "Ошибка расчета стоимости доставки"
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                    binding.preliminaryCostText.gone()
                    binding.preliminaryCostPricePerTonneText.gone()
                    binding.preliminaryCostPricePerTonneTitleText.gone()
                }
            }
        }

        // Opens the address bottom sheet, passing the offer id and the order quantity as a string;
        // either one is left out of the bundle when it is null.
        binding.deliveryOrderEditText.setOnClickListener {
            val bundle = Bundle()

            sendOrderViewModel.offerId?.let { bundle.putInt("offerId", it.toInt()) }
            sendOrderViewModel.orderQuantityFinal?.let {
                bundle.putString("orderValue", it.toString())
            }

            Navigation.findNavController(view)
                .navigate(
                    R.id.action_fuelOrderDeliveryOptionsFragment_to_bottomSheetDeliveryAddresses,
                    bundle
                )
        }

        // The date field opens the picker both on gaining focus and on click. After a date is
        // picked the field is made non-focusable, so later taps reach only the click listener and
        // open the picker once.
        binding.deliveryDateOrder.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openDatePicker()
            }
        }

        binding.deliveryDateOrder.setOnClickListener {
            openDatePicker()
        }


        binding.backButton.setOnClickListener {
            stepToFuelOrderDeliveryChoiceFragment()
        }

        binding.nextButton.setOnClickListener {
            stepToFuelOrderContractorFragment()
        }

        binding.contractorDataLinear.setOnClickListener {
            stepToFuelOrderContractorFragment()
        }

        binding.toolbar.setNavigationOnClickListener {
            stepToFuelOrderDeliveryChoiceFragment()
        }

        // The system back action is tied to the view lifecycle and, like the back button and
        // toolbar icon, saves the form before navigating up.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    stepToFuelOrderDeliveryChoiceFragment()
                }
            }
        )

        binding.helpTextView.setOnClickListener {
            Navigation.findNavController(view)
                .navigate(R.id.action_fuelOrderDeliveryOptionsFragment_to_bottomSheetHelpOrder)
        }

    }

    /**
     * Opens a date picker starting at today, limited to the range from now to one month ahead. It
     * writes the chosen date as zero-padded year-month-day and validates it.
     */
    private fun openDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(requireContext(), R.style.MyDatePicker, { _, i, i1, i2 ->
            val yearStr: String = i.toString()
            // The picker's month is zero-based, so it is shifted by one and padded: index 2
            // becomes "03", index 9 becomes "10". A day of 7 becomes "07".
            val monthStr: String = if (i1 < 9) "0${i1 + 1}" else "${i1 + 1}"
            val dayStr: String = if (i2 < 10) "0${i2}" else "$i2"
            val dateStr = "$yearStr-$monthStr-$dayStr"
            binding.deliveryDateOrder.text = dateStr.toEditable()
            binding.deliveryDateOrder.isFocusable = false
            binding.deliveryDateOrder.isClickable = true
            ValidationUtil.dateValidation(dateStr, binding.deliveryDateOrderInputLayout)
        }, year, month, day)

        // minDate must be read before the calendar is advanced, because the same Calendar then
        // gives maxDate one calendar month later.
        datePickerDialog.datePicker.minDate = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        datePickerDialog.datePicker.maxDate = calendar.timeInMillis
        datePickerDialog.show()

    }

    /**
     * Builds the JSON body for a delivery price request and hands it to DeliveryPriceViewModel;
     * the result arrives through deliveryPriceListData. The point is sent as "latitude,
     * longitude", so 10.5 and 20.25 give "10.5, 20.25".
     */
    private fun sendDeliveryPrice(
        orderDeliveryPoint: Point,
        orderValue: Double
    ) {
        val orderDeliveryAddress = orderDeliveryPoint.latitude.toString() + ", " +
                orderDeliveryPoint.longitude.toString()

        val sendDeliveryPriceRequest = JsonObject()
        sendDeliveryPriceRequest.addProperty("offerId", sendOrderViewModel.offerId)
        sendDeliveryPriceRequest.addProperty("location", orderDeliveryAddress)
        sendDeliveryPriceRequest.addProperty("volume", orderValue)
        sendDeliveryPriceRequest.addProperty("unit", unitForRequest)
        sendDeliveryPriceRequest.addProperty("useLocalProductId", true)

        deliveryPriceViewModel.getDeliveryPrice(sendDeliveryPriceRequest)

    }


    /**
     * Moves forward only when validation passes. Because of the && chain, the first failing check
     * stops the later checks, so their fields show no error yet. Hose length text that is not an
     * integer becomes null and is checked as an empty string.
     */
    private fun stepToFuelOrderContractorFragment() {
        val deliveryAddress = binding.deliveryOrderEditText.text.toString().trim()
        val wantedDeliveryDate = binding.deliveryDateOrder.text.toString().trim()
        val hoseLength = binding.hoseLengthEditText.text.toString().toIntOrNull()

        if (ValidationUtil.emptyFieldValidation(deliveryAddress, binding.deliveryInputLayout) &&
            ValidationUtil.deliveryDateValidation(
                wantedDeliveryDate, binding.deliveryDateOrderInputLayout
            ) &&
            ValidationUtil.emptyFieldValidation(hoseLength?.toString().orEmpty(), binding.hoseLengthInputLayout)
        ) {
            // Saves the form only after validation, so the next step reads confirmed values from
            // the shared view model.
            sendOrderViewModel.deliveryAddress = deliveryAddress
            sendOrderViewModel.deliveryDate = wantedDeliveryDate
            // Spinner position 0 maps to thickness 50 and any other position to 75. The stored
            // position is normalised to 1 in the second case.
            if (binding.spinnerHoseThickness.selectedItemPosition == 0) {
                sendOrderViewModel.hoseThickness = 50
                sendOrderViewModel.hoseThicknessSelectedItemPosition = 0
            } else {
                sendOrderViewModel.hoseThickness = 75
                sendOrderViewModel.hoseThicknessSelectedItemPosition = 1
            }
            // A hose length that does not parse keeps the previously stored value rather than
            // clearing it.
            hoseLength?.let { sendOrderViewModel.hoseLength = it }
            sendOrderViewModel.hasPump = binding.hasPumpCheckbox.isChecked
            sendOrderViewModel.comment = binding.commentEditText.text.toString().trim()

            findNavController().navigate(R.id.action_fuelOrderDeliveryOptionsFragment_to_fuelOrderContractorFragment)
        }
    }

    /**
     * Saves the form exactly like the forward path but without validation, so partial input
     * survives going back and is restored in onViewCreated.
     */
    private fun stepToFuelOrderDeliveryChoiceFragment() {
        val deliveryAddress = binding.deliveryOrderEditText.text.toString().trim()
        val wantedDeliveryDate = binding.deliveryDateOrder.text.toString().trim()
        val hoseLength = binding.hoseLengthEditText.text.toString().toIntOrNull()
        sendOrderViewModel.deliveryAddress = deliveryAddress
        sendOrderViewModel.deliveryDate = wantedDeliveryDate
        if (binding.spinnerHoseThickness.selectedItemPosition == 0) {
            sendOrderViewModel.hoseThickness = 50
            sendOrderViewModel.hoseThicknessSelectedItemPosition = 0
        } else {
            sendOrderViewModel.hoseThickness = 75
            sendOrderViewModel.hoseThicknessSelectedItemPosition = 1
        }
        hoseLength?.let { sendOrderViewModel.hoseLength = it }
        sendOrderViewModel.hasPump = binding.hasPumpCheckbox.isChecked
        sendOrderViewModel.comment = binding.commentEditText.text.toString().trim()
        findNavController().navigateUp()
    }

    /**
     * Drops the binding once the view is destroyed, so the fragment does not hold the old view
     * hierarchy while it sits on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
