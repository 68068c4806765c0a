/*
 * Shows one fuel offer and lets the user enter an order quantity and choose between pickup and
 * delivery before moving on in the ordering flow. Nearly all state lives in activity-scoped view
 * models: the offer and an optional copied order arrive as LiveData, and the fragment fills the
 * card, restores the quantity and writes the user's choices back to SendOrderViewModel when the
 * next button is pressed. The offer observer must run before validation or navigation, because it
 * sets the volume limits, density and current offer that those steps read. Leaving through the
 * toolbar or the back button goes through a confirmation dialog that clears the shared order
 * state.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.BottomSheet
import com.bridarel.mobileapp.databinding.FragmentFuelOrderDeliveryChoiceBinding
import com.bridarel.mobileapp.model.deliveryPrice.ListDeliveryAddresses
import com.bridarel.mobileapp.model.newOffers.NewOffer
import com.bridarel.mobileapp.model.order.Order
import com.bridarel.mobileapp.model.vehicle.Vehicle
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.OrderUtils
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.DeliveryPriceViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import com.bridarel.mobileapp.viewModels.VehiclesViewModel
import com.yandex.mapkit.geometry.Point
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FuelOrderDeliveryChoiceFragment : Fragment(R.layout.fragment_fuel_order_delivery_choice) {

    /**
     * Set in onViewCreated and cleared in onDestroyView; binding throws if read outside that
     * window, which is why fillFuelCard checks _binding itself.
     */
    private var _binding: FragmentFuelOrderDeliveryChoiceBinding? = null
    private val binding get() = _binding!!

    /**
     * All three view models are scoped to the activity, so values set here survive navigation to
     * later steps and back.
     */
    private val sendOrderViewModel by activityViewModels<SendOrderViewModel>()
    private val deliveryPriceViewModel by activityViewModels<DeliveryPriceViewModel>()
    private val viewModelVehicles by activityViewModels<VehiclesViewModel>()


    /**
     * Read from the fragment arguments in onCreate and shown as the product row text unless a
     * copied order supplies the product name.
     */
    lateinit var fuelTitle: String
    private lateinit var currentOffer: NewOffer
    /**
     * Delegates.notNull throws on a read before the first assignment; this and the limits below
     * are first set when orderOffer emits a non-null offer.
     */
    private var currentOfferPrice by Delegates.notNull<Int>()

    private var orderVehicle: Vehicle? = null
    var orderCopy: Order? = null

    /**
     * Bounds from the offer's volumeLimits.tn, passed to every quantity validation; a pair of 0.0
     * and 0.0 is replaced by 1.0 and 50.0.
     */
    var volumeLimitsMin by Delegates.notNull<Double>()
    var volumeLimitsMax by Delegates.notNull<Double>()
    var density by Delegates.notNull<Double>()

    /**
     * Holds either "self" or "auto"; read by every validation and by the next button to choose the
     * destination.
     */
    var deliveryType = "self"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        run {
            if (arguments != null) {
                // When the key is absent, the string template turns the null into the text "null"
                // rather than leaving the property unset; with no arguments at all, fuelTitle
                // stays uninitialized.
                fuelTitle = "${requireArguments().getString("fuelTitle")}"
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentFuelOrderDeliveryChoiceBinding.bind(view)

        (activity as MainActivity).findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.getItem(2).isChecked =
            true

        // Runs on every view creation, before the saved quantity is read back below.
        sendOrderViewModel.clearData()

        sendOrderViewModel.orderQuantityFinal?.let {
            binding.quantityOrder.text = sendOrderViewModel.orderQuantityFinal.toString().toEditable()
        }

        // isFirstLaunch lives in the activity-scoped view model, so the address request and its
        // observer are set up only on the first view creation in the flow, not when returning from
        // later screens.
        if (sendOrderViewModel.isFirstLaunch) {
            val token = sendOrderViewModel.token
            // Skips the request when the token holds only the "Bearer " prefix with nothing after
            // it.
            if (token != "Bearer ") {
                deliveryPriceViewModel.getDeliveryAddresses(token)
            }
            // Only a Success carrying data is handled; other states leave the delivery address in
            // the view model unchanged.
            deliveryPriceViewModel.deliveryAddressesListData.observe(viewLifecycleOwner) {
                if (it is Resource.Success) {
                    it.data?.let { addresses ->
                        parseDeliveryAddressesListData(addresses)
                    }
                }
            }
            sendOrderViewModel.isFirstLaunch = false
        }

        // Each non-null offer refreshes the limits, the card and the listeners; a null emission is
        // ignored and keeps the previous values.
        sendOrderViewModel.orderOffer.observe(viewLifecycleOwner) { offer ->
            if (offer != null) {
                currentOffer = offer
                currentOfferPrice = currentOffer.pricePerTonne

                volumeLimitsMin = offer.volumeLimits.tn.min
                volumeLimitsMax = offer.volumeLimits.tn.max

                // Applies only when both bounds are zero: min 0.0 with max 30.0 stays as it is,
                // while 0.0 with 0.0 becomes 1.0 to 50.0.
                if (volumeLimitsMin == 0.0 && volumeLimitsMax == 0.0) {
                    volumeLimitsMin = 1.0
                    volumeLimitsMax = 50.0
                }

                // Copied to the view model so later screens can read the same limits.
                sendOrderViewModel.volumeLimitsMax = volumeLimitsMax
                sendOrderViewModel.volumeLimitsMin = volumeLimitsMin

                density = offer.density

                fillFuelCard()
                // Registered only after the limits and density are set, since the watcher reads
                // them on every keystroke.
                quantityOrderListener()

                // The passport and photo buttons get click handlers only when the offer carries
                // them; fillFuelCard hides the buttons otherwise.
                currentOffer.passport?.let { passport ->
                    binding.fuelPassport.setOnClickListener {
                        BottomSheet(passport.url, "Паспорт продукта").apply {
                            isCancelable = false
                        }.show(parentFragmentManager.beginTransaction(), null)
                    }
                }
                currentOffer.photo?.let { photo ->
                    binding.fuelPhoto.setOnClickListener {
                        BottomSheet(photo.url, "Фото продукта").apply {
                            isCancelable = false
                        }.show(parentFragmentManager.beginTransaction(), null)
                    }
                }

                //Switch block
                if (offer.shippingOptions.contains("autoDelivery")) {
                    if (offer.shippingOptions.contains("autoSelf")) {
                        deliverySwitch()
                    } else if (offer.shippingOptions.contains("autoDelivery")) {
                        deliveryType = "auto"
                        binding.deliveryLinear.gone()
                    }
                } else {
                    deliveryType = "self"
                    binding.deliveryLinear.gone()
                }
            }


        }

        // A non-null copy pre-fills the form from an earlier order: product name, contractor,
        // driver, vehicle and quantity.
        sendOrderViewModel.orderCopy.observe(
            viewLifecycleOwner
        ) { copy ->
            if (copy != null) {

                val product = copy.product.name
                binding.rowSecondText.setText(product)

                orderCopy = copy

                sendOrderViewModel.contractorName = copy.contractor.name

                val orderDriver = copy.delivery.driver
                val orderAuto = copy.delivery.auto
                if (orderDriver != null) {
                    sendOrderViewModel.setOrderDriver(orderDriver)
                }
                // With a vehicle in the copy, the quantity comes from the vehicle's section
                // volumes; without one, it comes from the copy's own volume value.
                if (orderAuto != null) {

                    val token = sendOrderViewModel.token
                    if (token != "Bearer ") {
                        viewModelVehicles.getVehiclesList(token)
                    }

                    // The copied vehicle is looked up by id in the freshly loaded list, so the
                    // view model gets the full vehicle object with the copied section volumes
                    // written into it.
                    viewModelVehicles.vehiclesListData.observe(viewLifecycleOwner, { vehicle ->
                        if (vehicle is Resource.Success) {
                            vehicle.data?.let {

                                // Filled volumes are matched to the vehicle's sections by
                                // position. Sections beyond the order's list keep their current
                                // volume.
                                val resultVehicle = it.collection.find { it.id == orderAuto.id }

                                val baseSection = resultVehicle?.sections
                                val filledSection = orderAuto.sections

                                if (baseSection != null && filledSection != null) {
                                    // For a three-section vehicle and an order with volumes 1000
                                    // and 2000, sections 0 and 1 become 1000 and 2000, and section
                                    // 2 keeps its value.
                                    baseSection.forEachIndexed { position, sections ->
                                        val volume = filledSection.getOrNull(position)?.volume
                                            ?: return@forEachIndexed
                                        sections.volumeInSection = volume.toLong()
                                    }
                                }

                                // If no vehicle matches by id, the view model's vehicle and
                                // isOrderCopy stay as they were, and the litre sum below comes out
                                // as 0.
                                if (resultVehicle != null) {
                                    sendOrderViewModel.setOrderVehicle(resultVehicle)
                                    sendOrderViewModel.isOrderCopy = true
                                }

                                GlobalScope.launch(Dispatchers.Main) {
                                    // Sums every section of the matched vehicle, including
                                    // untouched ones. With 1000, 2000 and 500, orderLitres is
                                    // 3500, which is then converted using the copied product's
                                    // density.
                                    var orderLitres = 0
                                    resultVehicle?.sections?.forEach { filledSections ->
                                        orderLitres += filledSections.volumeInSection.toInt()
                                    }

                                    //Расчет кол-ва заказа в литрах->тоннах
                                    val densityValue =
                                        copy.product.density
                                    val orderLitresInTones =
                                        OrderUtils.convertLitreToTonsFourDigits(
                                            orderLitres.toString(),
                                            densityValue
                                        )
                                    withContext(Dispatchers.Main) {
                                        binding.quantityOrder.setText(
                                            orderLitresInTones.toString().toEditable()
                                        )
                                    }
                                }
                            }
                        }
                    })

                } else {
                    val orderInTones = copy.volume.value
                    binding.quantityOrder.setText(orderInTones.toString().toEditable())
                }

                // Called after the copy is applied, whichever branch ran.
                sendOrderViewModel.clearCopyData()
            }
        }

        // Keeps a local reference to the vehicle chosen in the shared view model.
        sendOrderViewModel.orderVehicle.observe(viewLifecycleOwner, {
            orderVehicle = it
        })



        binding.nextButton.setOnClickListener {

            // Blank input becomes "0" and a decimal comma becomes a dot. For example, "12,3456"
            // becomes 12.3456 and is rounded half-even to three places, giving 12.346. Unparseable
            // text such as "abc" becomes 0.0.
            val quantityOrder = binding.quantityOrder.text.toString().trim()
                .ifEmpty { "0" }.replace(",", ".")
            val quantityOrderInDouble = BigDecimal.valueOf(quantityOrder.toDoubleOrNull() ?: 0.0)
                .setScale(3, RoundingMode.HALF_EVEN)
                .toDouble()

            // These values are written to the view model before validation, so they are stored
            // even when validation fails and no navigation happens. currentOffer must already be
            // set by the offer observer.
            sendOrderViewModel.offerId = currentOffer.id
            sendOrderViewModel.orderQuantityFinal = quantityOrderInDouble
            sendOrderViewModel.deliveryType = deliveryType
            sendOrderViewModel.vehicleOwnershipTypeRequired =
                currentOffer.vehicleOwnershipTypeRequired
            sendOrderViewModel.density = currentOffer.density
            sendOrderViewModel.pricePerTonne = currentOffer.pricePerTonne

            // Validates the rounded value rather than the raw text, using the current limits,
            // delivery type and density.
            val quantityOrderValidation = ValidationUtil.quantityOrderValidationSendOrder(
                quantityOrderInDouble.toString(),
                binding.quantityOrderInputLayout,
                volumeLimitsMin,
                volumeLimitsMax,
                deliveryType,
                density
            )

            if (quantityOrderValidation) {
                // Delivery goes to the delivery options screen and marks that the user came from
                // here; pickup goes straight to the contractor screen.
                if (deliveryType == "auto") {
                    sendOrderViewModel.isFromDeliveryChoice = true
                    Navigation.findNavController(view)
                        .navigate(R.id.action_fuelOrderDeliveryChoiceFragment_to_fuelOrderDeliveryOptionsFragment)
                } else {
                    Navigation.findNavController(view)
                        .navigate(R.id.action_fuelOrderDeliveryChoiceFragment_to_fuelOrderContractorFragment)
                }
            }

        }

        binding.chartOrderScreen.setOnClickListener {
            val bundle = Bundle()
            // The chart screen receives the offer id under the key "id".
            bundle.putInt("id", currentOffer.id)
            Navigation.findNavController(view)
                .navigate(R.id.action_fuelOrderDeliveryChoiceFragment_to_chartFragment, bundle)
        }

        binding.helpTextView.setOnClickListener {
            Navigation.findNavController(view)
                .navigate(R.id.action_fuelOrderDeliveryChoiceFragment_to_bottomSheetHelpOrder)
        }

        // The toolbar and the system back button show the same dialog. The positive button only
        // closes it; the negative one navigates up and then clears all shared order state.
        binding.toolbar.setNavigationOnClickListener {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogOrderTheme)
                .setTitle("Вы действительно хотите уйти?")
                .setMessage("Все заполненные данные будут утеряны")
                .setPositiveButton("Продолжить оформление") { dialog, which ->
                    dialog.dismiss()
                }
                .setNegativeButton("Отменить оформление") { dialog, which ->
                    view.findNavController().navigateUp()
                    clearViewModel()
                }
                .show()
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view and stays enabled
        // until then.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogOrderTheme)
                        .setTitle("Вы действительно хотите уйти?")
                        .setMessage("Все заполненные данные будут утеряны")
                        .setPositiveButton("Продолжить оформление") { dialog, which ->
                            dialog.dismiss()
                        }
                        .setNegativeButton("Отменить оформление") { dialog, which ->
                            view.findNavController().navigateUp()
                            clearViewModel()
                        }
                        .show()
                }
            })

    }

    /**
     * Takes the address flagged main. With none, or with an empty list, the view model keeps its
     * previous address and point.
     */
    private fun parseDeliveryAddressesListData(listDeliveryAddresses: ListDeliveryAddresses) {
        val addressesList = listDeliveryAddresses.collection
        if (addressesList.isNotEmpty()) {
            val addressesListMain = addressesList.find { it.main } ?: return
            // location is read as "latitude,longitude": "10.5,20.25" gives Point(10.5, 20.25). A
            // value without a comma, or with a non-numeric part, throws here.
            val locationList = addressesListMain.location.split(",")
            val latitude = locationList[0].toDouble()
            val longitude = locationList[1].toDouble()
            val point = Point(latitude, longitude)
            sendOrderViewModel.deliveryAddress = addressesListMain.address
            sendOrderViewModel.pointForSend = point
        }
    }

    /**
     * Sets deliveryType from the toggle's current state, then keeps it in step as the user
     * switches.
     */
    private fun deliverySwitch() {

        // Only "auto" is set here; if the other button is checked, deliveryType keeps its current
        // value.
        if (binding.toggleButton.checkedButtonId == R.id.autoDelivery) {
            deliveryType = "auto"
        }

        binding.toggleButton.addOnButtonCheckedListener { _, checkedId, isChecked ->

            if (isChecked) {
                when (checkedId) {
                    R.id.autoDelivery -> {
                        deliveryType = "auto"
                    }
                    R.id.selfDelivery -> {
                        deliveryType = "self"
                    }
                }
                val quantityOrderToString = binding.quantityOrder.text.toString().trim()
                ValidationUtil.quantityOrderValidationBoolean(
                    quantityOrderToString,
                    binding.quantityOrderInputLayout,
                    volumeLimitsMin,
                    volumeLimitsMax,
                    deliveryType,
                    density
                )
            }
        }
    }

    /**
     * Runs the quantity check on every text change; the text is trimmed and commas become dots
     * first.
     */
    private fun quantityOrderListener() {
        binding.quantityOrder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val quantityOrderToString = s.toString().trim { it <= ' ' }.replace(",", ".")
                ValidationUtil.quantityOrderValidationBoolean(
                    quantityOrderToString,
                    binding.quantityOrderInputLayout,
                    volumeLimitsMin,
                    volumeLimitsMax,
                    deliveryType,
                    density
                )

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Reads the offer and formats its strings on the IO dispatcher, then applies them to the views
     * on the main thread.
     */
    private fun fillFuelCard() {

        GlobalScope.launch(Dispatchers.IO) {
            val fuelTitle = currentOffer.name

            val fuelLocation = currentOffer.warehouse?.name

            val fuelDensity = getString(R.string.densityValue, currentOffer.density.toString())

            val fuelPricePerLiter =
                getString(R.string.pricePerLiterValue, currentOffer.pricePerLiter.toString())

            val fuelPricePerTonne =
                getString(
                    R.string.pricePerTonneValue,
                    Formatting.f.format(currentOffer.pricePerTonne)
                )

            val offerPhoto = currentOffer.photo

            val offerPassport = currentOffer.passport

            //Price per tonn
            val offerPriceTonn = currentOffer.priceChangePerTonne

            val fuelPricePerTonChange =
                getString(R.string.priceTonneChange, offerPriceTonn.toString())

            // Price per liter
            val offerPriceLitre = currentOffer.priceChangePerLiter

            val fuelPricePerLitreChange =
                getString(R.string.priceLitreChange, offerPriceLitre.toString())


            withContext(Dispatchers.Main) {
                // The view may be destroyed while the background work runs; in that case nothing
                // is applied.
                if (_binding == null) return@withContext

                // A copied order has already put its product name in this row, so the argument
                // title is used only when there is no copy.
                if (orderCopy == null) {
                    binding.rowSecondText.setText(this@FuelOrderDeliveryChoiceFragment.fuelTitle)
                }

                // The local fuelTitle here is the offer name, which shadows the fragment property
                // used just above.
                binding.supplierTitle.text = fuelTitle
                if (fuelLocation != null) {
                    binding.warehouseCard.text = fuelLocation
                }
                binding.densityTextView.text = fuelDensity
                binding.pricePerLitre.text = fuelPricePerLiter
                binding.priceForTons.text = fuelPricePerTonne

                // For the tonne price change, zero hides the label. A positive value shows the
                // formatted string with the up icon, and a negative one shows the raw number with
                // the down icon.
                if (offerPriceTonn == 0) {
                    binding.pricePerTonChange.hide()
                } else if (offerPriceTonn > 0) {
                    binding.pricePerTonChange.show()
                    binding.pricePerTonChange.text = fuelPricePerTonChange
                    binding.pricePerTonChange.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(requireContext(), R.drawable.up_price_change),
                        null
                    )
                } else if (offerPriceTonn < 0) {
                    binding.pricePerTonChange.show()
                    binding.pricePerTonChange.text = offerPriceTonn.toString()
                    binding.pricePerTonChange.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(requireContext(), R.drawable.down_price_change),
                        null
                    )
                }
                // The litre price change uses the same three cases, compared as doubles; zero
                // falls to the final branch and hides the label.
                if (offerPriceLitre > 0.0) {
                    binding.pricePerLitreChange.show()
                    binding.pricePerLitreChange.text = fuelPricePerLitreChange
                    binding.pricePerLitreChange.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(requireContext(), R.drawable.up_price_change),
                        null
                    )
                } else if (offerPriceLitre < 0.0) {
                    binding.pricePerLitreChange.show()
                    binding.pricePerLitreChange.text = offerPriceLitre.toString()
                    binding.pricePerLitreChange.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        ContextCompat.getDrawable(requireContext(), R.drawable.down_price_change),
                        null
                    )
                } else {
                    binding.pricePerLitreChange.hide()
                }
                // The photo and passport buttons are shown only when the offer carries the
                // matching item, in line with the click handlers set in the offer observer.
                if (offerPhoto == null) {
                    binding.fuelPhoto.hide()
                } else {
                    binding.fuelPhoto.show()
                }
                if (offerPassport == null) {
                    binding.fuelPassport.hide()
                } else {
                    binding.fuelPassport.show()
                }
            }
        }
    }

    /**
     * Resets every piece of order state held in both shared view models; it runs when the user
     * abandons the order from the dialog.
     */
    private fun clearViewModel() {
        sendOrderViewModel.clearData()
        sendOrderViewModel.clearFuelOrderData()
        sendOrderViewModel.clearDeliveryPrice()
        deliveryPriceViewModel.clearData()
        sendOrderViewModel.clearDriverData()
        sendOrderViewModel.clearVehicleData()
        sendOrderViewModel.clearCopyData()
        sendOrderViewModel.clearIsOrderEqualToVehicle()
        sendOrderViewModel.clearOrderQuantityData()
        sendOrderViewModel.clearOrderOfferData()
    }

    override fun onResume() {
        super.onResume()
        // Puts the saved quantity back into the field when the user returns to this screen.
        sendOrderViewModel.orderQuantityFinal?.let {
            binding.quantityOrder.text = sendOrderViewModel.orderQuantityFinal.toString().toEditable()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so views are not held after destruction; any later read of binding
        // would throw.
        _binding = null
    }
}
