/*
 * Runs the vehicle step of a fuel self-pickup order. The user picks a saved vehicle from a
 * spinner, toggles which tank sections get filled, can change the ownership type, chooses a
 * shipment date, ticks the policy checkbox and then submits the order. State shared with the other
 * order steps lives in activity-scoped view models: SendOrderViewModel carries the quantity,
 * density, price, volume limits and chosen vehicle, while VehiclesViewModel and OfferViewModel run
 * requests whose LiveData results the fragment observes. On Next, the offer is fetched again; if
 * its per-tonne price changed, a dialog asks for confirmation before sendOrder builds the JSON
 * body and posts it. Stepping back saves the date and checkbox and marks the order as a copy, so
 * they are restored when this screen is shown again.
 */
package com.bridarel.mobileapp.ui.fragments

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.CustomSpinnerAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewVehicleSectionOrderAdapter
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentFuelOrderVehicleBinding
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.vehicle.Section
import com.bridarel.mobileapp.model.vehicle.Vehicle
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.OrderUtils
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.utils.toast
import com.bridarel.mobileapp.viewModels.DeliveryPriceViewModel
import com.bridarel.mobileapp.viewModels.OfferViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import com.bridarel.mobileapp.viewModels.VehiclesViewModel
import java.util.Calendar
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlinx.coroutines.launch

/**
 * The layout is inflated through the Fragment constructor, so onViewCreated only binds the view
 * that already exists.
 */
class FuelOrderVehicleFragment : Fragment(R.layout.fragment_fuel_order_vehicle) {

    /**
     * Non-null only between onViewCreated and onDestroyView; binding throws a NullPointerException
     * outside that window, which is why every observer below is tied to viewLifecycleOwner.
     */
    private var _binding: FragmentFuelOrderVehicleBinding? = null
    private val binding get() = _binding!!
    /**
     * Shared with the earlier steps of the order. Many of its fields (density, volumeLimitsMin,
     * volumeLimitsMax, offerId, contractorid, the contact fields) are force-unwrapped here, so
     * they must be filled before this screen runs the code that reads them.
     */
    val sendOrderViewModel: SendOrderViewModel by activityViewModels()
    private val viewModelOffer: OfferViewModel by activityViewModels()
    private val deliveryPriceViewModel: DeliveryPriceViewModel by activityViewModels()
    private val viewModelVehicles: VehiclesViewModel by activityViewModels()
    /**
     * The vehicle that goes into the order; null means the order is sent without a vehicle. Its id
     * becomes delivery.vehicleId, and its sections become delivery.sections in sendOrder.
     */
    private var orderVehicle: Vehicle? = null
    private var offerOwnerShipRequires: Boolean by Delegates.notNull()
    /**
     * Unit sent with the volume; the value sent with it is orderQuantityFinal, which holds tonnes.
     */
    private val unitForRequest = "tn"
    /**
     * Every order from this screen is a self-pickup, sent with an empty delivery address.
     */
    private val deliveryType = "self"
    /**
     * Litres still available for sections. Delegates.notNull throws IllegalStateException if this
     * is read before the orderQuantity observer or a spinner selection assigns it, and the section
     * click and changeOrder handlers read it.
     */
    private var balance: Int by Delegates.notNull()
    private var quantityOrder: Int by Delegates.notNull()
    private var quantityOrderForRemain: Int by Delegates.notNull()
    private lateinit var sectionsAdapter: RecyclerViewVehicleSectionOrderAdapter
    lateinit var spinnerAdapter: CustomSpinnerAdapter
    private lateinit var spinnerVehicle: Spinner
    /**
     * The same list instance is handed to CustomSpinnerAdapter, so the spinner shows whatever is
     * put into this list.
     */
    var currentVehicleList = mutableListOf<Vehicle>()
    /**
     * Sections of the selected vehicle. Each Section's volumeInSection is either 0 or its full
     * volume, and the sum of volumeInSection over all sections is compared with balance.
     */
    var vehicleSections = listOf<Section>()
    /**
     * These fields are handed to setVehicle by the changeOrder and section-click handlers to
     * rebuild orderVehicle.
     */
    var vehicleId: Int? = null
    var vehicleName: String = ""
    var vehicleModel: String = ""
    var vehicleNumber: String = ""
    var vehicleTrailerModel: String = ""
    var vehicleTrailerNumber: String = ""
    /**
     * True after the add-new placeholder is chosen in the spinner, and false once a saved vehicle
     * is selected.
     */
    var editableSection: Boolean = true
    /**
     * Read by fillVehicleData, which force-unwraps it, so it must be set before that call.
     */
    var vehicle: Vehicle? = null
    /**
     * API code for the ownership: "rental", "ownership", "leasing" or null.
     */
    var ownershipType: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentFuelOrderVehicleBinding.bind(view)

        // Records in the shared view model that this step has been shown.
        sendOrderViewModel.wasFuelOrderVehicle = true
        // Restores the date and checkbox that stepToFuelOrderDriverFragment or
        // stepToFuelOrderContractorFragment saved when the user left this screen.
        sendOrderViewModel.deliveryDate?.let { binding.deliveryDateOrder.text = it.toEditable() }
        sendOrderViewModel.privacyPolicyVehicle?.let { binding.licenseCheckBox.isChecked = it }

        // Keeps orderVehicle, the vehicle form and the switch in line with the shared vehicle. The
        // first value arrives once the view is started, after vehicleSwitch has registered its
        // listener. Changing isChecked here therefore also runs that listener whenever the state
        // actually flips.
        sendOrderViewModel.orderVehicle.observe(viewLifecycleOwner) {
            if (it == null) {
                orderVehicle = null
                binding.vehicleBaseWrapper.gone()
                binding.switchButtonVehicle.isChecked = false
            } else {
                orderVehicle = it
                binding.vehicleBaseWrapper.show()
                binding.quantityWarning.gone()
                binding.switchButtonVehicle.isChecked = true
            }
        }
        // orderQuantity holds litres, as the "л." suffix shown below indicates. It is converted to
        // tonnes with the shared density and stored as orderQuantityFinal, which setOrderCost and
        // sendOrder use.
        sendOrderViewModel.orderQuantity.observe(viewLifecycleOwner) {
            if (it != null) {
                sendOrderViewModel.orderQuantityFinal = it.toString().let { it1 ->
                    OrderUtils.convertLitreToTonsFourDigits(it1,
                        sendOrderViewModel.density!!).toString().toDouble()
                }
                setOrderCost()
                binding.orderQuantity.text = "$it л."
                quantityOrder = it
                // Any change of quantity resets the available balance to the whole quantity.
                balance = quantityOrder

                quantityOrderForRemain= quantityOrder
                // Remaining litres are the balance minus the litres already assigned to sections.
                // For example, a balance of 12000 with two sections of 5000 filled gives 2000; the
                // result goes negative if the filled sections hold more than the order.
                var sumVolume = 0
                vehicleSections.forEach {
                    sumVolume += it.volumeInSection.toInt()
                }
                binding.remainVolumeText.text = "${balance - sumVolume}"
            }
        }

        // Order matters here. vehicleSwitch registers the switch listener, and getVehicle creates
        // spinnerVehicle and sectionsAdapter, which the ownership dialog and the
        // setOnItemClickListener call below need. setQuantityToViewModel then turns the tonnes
        // back into litres and pushes them into orderQuantity, which feeds the observer above.
        vehicleSwitch()
        setOrderCost()
        getVehicle()
        setQuantityToViewModel()

        // The back button, the system back gesture, the toolbar arrow and the driver row all
        // return to the driver step through the same routine, so the date and checkbox are saved
        // in every case.
        binding.backButton.setOnClickListener {
            stepToFuelOrderDriverFragment()
        }

        // Registered with viewLifecycleOwner, so the callback is removed when this view is
        // destroyed and does not catch back presses on other screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
               stepToFuelOrderDriverFragment()
            }
        })

        binding.toolbar.setNavigationOnClickListener {
            stepToFuelOrderDriverFragment()
        }

        binding.driverDataLinear.setOnClickListener {
            stepToFuelOrderDriverFragment()
        }

        // The contractor row jumps further back, to the contractor step, and saves the same state
        // on the way.
        binding.contractorDataLinear.setOnClickListener {
            stepToFuelOrderContractorFragment()
        }

        // With a vehicle, four checks run in order and stop at the first failure: section volume
        // against the limits, ownership type, date, then policy. Without a vehicle, only the date
        // and policy are checked. The empty branches only end the chain; each validator is given
        // the hint or layout views it writes into. Only when every check passes is the offer
        // fetched again.
        binding.nextButton.setOnClickListener {
           if (orderVehicle != null) {
               var sumVolume = 0
               vehicleSections.forEach {
                   sumVolume += it.volumeInSection.toInt()
               }

               // Maps the displayed label back to its API code. The "not specified" label or an
               // empty field gives null, which the ownership validation then checks against
               // vehicleOwnershipTypeRequired.
               ownershipType = when(binding.textOwnershipType.text.toString()) {
                   "Аренда" -> "rental"
                   "Собственность" -> "ownership"
                   "Лизинг" -> "leasing"
                   else -> null
               }

               if (!ValidationUtil.vehicleTaraOrderValidationOrder(balance, sumVolume, binding.taraHint, binding.changeOrder,
                       sendOrderViewModel.volumeLimitsMin!!,  sendOrderViewModel.volumeLimitsMax!!, sendOrderViewModel.density!!)) {

                } else if (!ValidationUtil.vehicleOwnerShipValidation(ownershipType, sendOrderViewModel.vehicleOwnershipTypeRequired!!,
                       binding.textOwnershipTypeHint)) {

                } else if (!ValidationUtil.shipmentDateValidation(binding.deliveryDateOrder.text.toString()
                       .trim(), binding.deliveryDateOrderInputLayout)) {

                } else if (!ValidationUtil.validatePrivacyPolicy(binding.licenseCheckBox.isChecked,
                       binding.errorLinearLayout)) {

                } else {
                    getCurrentOffer()
                }
           } else {
               if (!ValidationUtil.shipmentDateValidation(binding.deliveryDateOrder.text.toString()
                       .trim(), binding.deliveryDateOrderInputLayout)) {

                } else if (!ValidationUtil.validatePrivacyPolicy(binding.licenseCheckBox.isChecked,
                       binding.errorLinearLayout)) {

               } else {
                  getCurrentOffer()
               }
           }
        }

        binding.deliveryDateOrder.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                openDatePicker()
            }
        }

        binding.deliveryDateOrder.setOnClickListener {
            openDatePicker()
        }

        // Adjusts the order to the vehicle: the order quantity becomes the litres in the filled
        // sections. For example, sections of 5000 and 3000 both filled set the quantity to 8000.
        // The limits check then runs again, and the order vehicle is rebuilt with the current
        // sections.
        binding.changeOrder.setOnClickListener {
            var sumVolume = 0
            vehicleSections.forEach {
                sumVolume += it.volumeInSection.toInt()
            }
            sendOrderViewModel.setQuantityOrder(sumVolume)
            ValidationUtil.vehicleTaraOrderValidationOrder(balance, sumVolume,
                binding.taraHint, binding.changeOrder,
                sendOrderViewModel.volumeLimitsMin!!,  sendOrderViewModel.volumeLimitsMax!!, sendOrderViewModel.density!!)
            setVehicle(vehicleId, vehicleModel, vehicleNumber, vehicleSections, vehicleTrailerModel, vehicleTrailerNumber,
                ownershipType)
        }

        binding.addVehicle.setOnClickListener {
            findNavController().navigate(R.id.action_fuelOrderVehicleFragment_to_bottomSheetAddVehicle)
        }

        binding.helpTextView.setOnClickListener {
            Navigation.findNavController(view).navigate(R.id.action_fuelOrderVehicleFragment_to_bottomSheetHelpOrder)
        }

        // Offers the three ownership types. The chosen type is sent as an edit of the selected
        // vehicle, using the model and number fields from the form and the vehicle's stored
        // section volumes. When the spinner item is not a Vehicle (the add-new placeholder), the
        // choice does nothing.
        binding.editOwnershipType.setOnClickListener {
            val itemsShow = arrayOf("Собственность", "Лизинг", "Аренда")
            val dialog = MaterialAlertDialogBuilder(requireContext())
                .setTitle("Вид владения")
                .setItems(itemsShow) { d, i ->
                    val vehicle = spinnerVehicle.selectedItem as? Vehicle ?: return@setItems
                    val id = vehicle.id
                   val model = binding.textModel.text.toString()
                   val number = binding.textNumber.text.toString()
                   val trailerModel = binding.textTrailerModel.text.toString()
                   val trailerNumber = binding.textTrailerNumber.text.toString()
                   val sections = vehicle.sections
                   // The same label-to-code mapping as in the Next handler, so the label set on
                   // success maps back to the code just sent.
                   val ownershipType = when(itemsShow[i]) {
                        "Собственность" ->  "ownership"
                        "Лизинг" ->  "leasing"
                        "Аренда" -> "rental"
                       else -> null
                    }
                    val postContentData = JsonObject()
                    postContentData.addProperty("model", model)
                    postContentData.addProperty("number", number)
                    postContentData.addProperty("trailerModel", trailerModel)
                    postContentData.addProperty("trailerNumber", trailerNumber)
                    postContentData.addProperty("ownershipType", ownershipType)
                val content = JsonArray()
                sections?.forEach {
                    val section = JsonObject()
                    section.addProperty("number", it.number)
                    section.addProperty("volume", it.volume)
                    content.add(section)

                }
                postContentData.add("sections", content)

                // Captured before the request because observing replays the cached value; the
                // identity check below skips that value, so only a result arriving after this
                // request is handled.
                val previous = viewModelVehicles.editVehicleListData.value
                // The request is sent only when a token exists; id!! throws if the selected
                // vehicle has no id.
                viewModelVehicles.getToken()?.let {
                    viewModelVehicles.editVehicle("Bearer $it", id!!, postContentData)
                }

                // Drops the observer left by an earlier pick, so a single response does not run
                // the success handling more than once.
                viewModelVehicles.editVehicleListData.removeObservers(viewLifecycleOwner)
                viewModelVehicles.editVehicleListData.observe(viewLifecycleOwner) {
                    if (it === previous) return@observe
                    when(it) {
                        is Resource.Success -> {
                            it.data?.let {
                                requireContext().toast("Вид владения изменен")
                                // Only the label changes; the Next handler reads this label, so
                                // the new type is what gets validated and submitted.
                                setOwnership(itemsShow, i, binding.textOwnershipType)
                                d.dismiss()
                            }
                        }

                        is Resource.Error -> {
                            context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                        }

                        is Resource.Loading -> {

                        }
                    }
                }
                }
            dialog.show()
        }
        // Section numbers are 1-based and must match their position in vehicleSections. A click
        // toggles a section between empty and full: a section of 4000 at 0 becomes 4000, and a
        // second click sets it back to 0. The limits check then runs again on the new sum, and the
        // order vehicle is rebuilt.
        sectionsAdapter.setOnItemClickListener {
            if (vehicleSections[it.number-1].volumeInSection.toInt() == 0) {
                 vehicleSections[it.number-1].volumeInSection = vehicleSections[it.number-1].volume.toLong()
            } else {
                vehicleSections[it.number-1].volumeInSection = 0
            }

            var sumVolume = 0
            vehicleSections.forEach {
                sumVolume += it.volumeInSection.toInt()
            }
            ValidationUtil.vehicleTaraOrderValidationOrder(balance, sumVolume,
                binding.taraHint, binding.changeOrder,
                sendOrderViewModel.volumeLimitsMin!!,  sendOrderViewModel.volumeLimitsMax!!, sendOrderViewModel.density!!)
            setVehicle(vehicleId, vehicleModel, vehicleNumber, vehicleSections, vehicleTrailerModel, vehicleTrailerNumber, ownershipType)
            sectionsAdapter.differ.submitList(vehicleSections)
        }
    }

    /**
     * Snapshots the order data before asking for the current offer. Each force-unwrapped field
     * throws if it is null. The snapshot is what sendOrder receives, even when the user confirms
     * later in a dialog.
     */
    private fun getCurrentOffer() {
        val offerId = sendOrderViewModel.offerId!!
        val userToken = viewModelOffer.fbToken
        val userTokenUser = viewModelOffer.token.toString()
        // A var so it can take the new price once a change has been shown; the observer captures
        // it, so a later result is compared with the updated value.
        var price = sendOrderViewModel.pricePerTonne
        val orderQuantityFinalVolume = sendOrderViewModel.orderQuantityFinal!!
        val deliveryDate = binding.deliveryDateOrder.text.toString().trim()
        val contractorId = sendOrderViewModel.contractorid!!
        val firstName = sendOrderViewModel.firstName!!
        val lastName = sendOrderViewModel.lastName!!
        val email = sendOrderViewModel.email!!
        val phone = sendOrderViewModel.companyPhone!!
        val driverId = sendOrderViewModel.driverId
        // Null when no vehicle is chosen; it is then sent as a JSON null.
        val vehicleid = orderVehicle?.id
        viewModelOffer.getCurrentOffer(userToken, userTokenUser, offerId)
        // Removes earlier observers so repeated Next taps do not stack handlers on the same
        // LiveData.
        viewModelOffer.currentOfferListData.removeObservers(viewLifecycleOwner)
        viewModelOffer.currentOfferListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    response.data?.let { answer ->
                        if (price != null && price != answer.pricePerTonne) {
                            if (price != null) {
                                if (price!! < answer.pricePerTonne) {
                                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogOrderTheme)
                                        .setTitle("Цена оффера выросла")
                                        .setMessage(
                                            "Цена за тонну ${answer.pricePerTonne} руб. \nСумма заказа составит " +
                                                "${sendOrderViewModel.orderQuantityFinal!! * answer.pricePerTonne} руб."
                                        )
                                        .setNegativeButton("Отменить") { dialog, which ->
                                            sendOrderViewModel.setOrderOffer(answer)
                                            dialog.dismiss()
                                        }
                                        .setPositiveButton("Оформить сейчас") { d, w ->
                                            sendOrder(orderQuantityFinalVolume,
                                                deliveryDate,
                                                contractorId,
                                                firstName,
                                                lastName,
                                                email,
                                                phone,
                                                offerId,
                                                driverId,
                                                vehicleid)
                                        }
                                        .show()
                                    price = answer.pricePerTonne
                                } else if (price!! > answer.pricePerTonne) {
                                    MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogOrderTheme)
                                        .setTitle("Цена оффера уменьшилась")
                                        .setMessage(
                                            "Цена за тонну ${answer.pricePerTonne} руб. \nСумма заказа составит " +
                                                "${sendOrderViewModel.orderQuantityFinal!! * answer.pricePerTonne} руб."
                                        )
                                        .setNegativeButton("Отменить") { dialog, which ->
                                            sendOrderViewModel.setOrderOffer(answer)
                                            dialog.dismiss()
                                        }
                                        .setPositiveButton("Оформить сейчас") { d, w ->
                                            sendOrder(orderQuantityFinalVolume,
                                                deliveryDate,
                                                contractorId,
                                                firstName,
                                                lastName,
                                                email,
                                                phone,
                                                offerId,
                                                driverId,
                                                vehicleid)
                                        }
                                        .show()
                                    price = answer.pricePerTonne
                                }
                            }
                        } else {
                            sendOrder(orderQuantityFinalVolume,
                                deliveryDate,
                                contractorId,
                                firstName,
                                lastName,
                                email,
                                phone,
                                offerId,
                                driverId,
                                vehicleid)
                        }

                        // Runs right after the branch, while any dialog may still be open, and
                        // clears the offer result held in the view model.
                        viewModelOffer.clearCurrentOffer()
                    }
                }

                is Resource.Error -> {
                    binding.progressBar.gone()
                    // Both branches show the same generic server error dialog; the message text
                    // itself is not displayed.
                    response.message?.let {
                        Dialogs.serverErrorShowDialog(requireContext())
                    } ?: context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }
    }

    /**
     * The picker opens on today. The chosen date is written as year-month-day with zero padding.
     * DatePicker months are 0-based, so month index 8 becomes "09", month index 9 becomes "10",
     * and day 7 becomes "07".
     */
    private fun openDatePicker() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val datePicker = DatePickerDialog(
            requireContext(),
            R.style.MyDatePicker,
            { _, dateYear, dateMonth, dateDayOfMonth ->
                val mDay = if (dateDayOfMonth < 10) "0$dateDayOfMonth" else "$dateDayOfMonth"
                val mMonth = if (dateMonth < 9) "0${dateMonth + 1}" else "${dateMonth + 1}"
                val mYear = "$dateYear-"
                val txt = "$mYear$mMonth-$mDay"
                binding.deliveryDateOrder.text = txt.toEditable()
                // Once a date is set, the field stops taking focus, so the focus listener no
                // longer opens the picker; a click still opens it.
                binding.deliveryDateOrder.isFocusable = false
                binding.deliveryDateOrder.isClickable = true
                ValidationUtil.dateValidation(txt, binding.deliveryDateOrderInputLayout)
            },
            year,
            month,
            day
        )
        // Allows dates from today up to one month ahead. The calendar is moved forward only after
        // minDate has been read from it, so this order of statements matters.
        datePicker.datePicker.minDate = calendar.timeInMillis
        calendar.add(Calendar.MONTH, +1)
        datePicker.datePicker.maxDate = calendar.timeInMillis
        datePicker.show()
    }

    /**
     * Shows tonnes × price per tonne, rounded to an integer and formatted. For example, 8.25 ×
     * 48000 gives 396000. If either value is null, the price block keeps its current visibility.
     */
    private fun setOrderCost() {
        if (sendOrderViewModel.orderQuantityFinal != null &&
            sendOrderViewModel.pricePerTonne != null)
        {
            val sum = Formatting.f.format((sendOrderViewModel.orderQuantityFinal!! * sendOrderViewModel.pricePerTonne!!).roundToInt())
            binding.orderCostText.text = getString(R.string.lastOrderSum, "$sum")
            binding.priceLayout.show()
        }
    }

    /**
     * Sections are laid out as a horizontal row. The adapter must exist before onViewCreated
     * attaches its click listener and before any spinner selection submits sections.
     */
    private fun setUpRecyclerViewSection() {
        sectionsAdapter = RecyclerViewVehicleSectionOrderAdapter()
        binding.sectionRecyclerView.apply {
            adapter = sectionsAdapter
            layoutManager =
                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
    }

    private fun setQuantityToViewModel() {
      sendOrderViewModel.setQuantityOrder(quantityOrderInLiter())
    }

    /**
     * Converts orderQuantityFinal from tonnes back to litres with the shared density.
     */
    private fun quantityOrderInLiter(): Int {
    return  OrderUtils.convertTonsToLitre(sendOrderViewModel.orderQuantityFinal.toString(),
            sendOrderViewModel.density!!)
    }

    /**
     * Switching on without a vehicle pushes the quantity again and shows the form. Switching off
     * clears the shared vehicle and the local copy, so the order is submitted without a vehicle.
     */
    private fun vehicleSwitch() {
        binding.switchButtonVehicle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (orderVehicle == null) {
                    setQuantityToViewModel()
                    binding.vehicleBaseWrapper.show()
                }
            } else {
                sendOrderViewModel.clearVehicleData()
                orderVehicle = null
                binding.vehicleBaseWrapper.gone()
            }
        }
    }

    /**
     * The vehicle list is requested only when the token is not empty, and the cached list result
     * is cleared before the request.
     */
    private fun getVehicle() {
        val token = viewModelVehicles.getToken()
        if (token != "") {
            viewModelVehicles.clearVehiclesListData()
            viewModelVehicles.getVehiclesList("Bearer $token")
        }

        // The spinner and the section adapter are set up before observing, so results arriving
        // later have views to fill.
        spinnerVehicle = binding.spinnerVehicle

        spinnerVehicleInit()
        setUpRecyclerViewSection()
        viewModelVehicles.vehiclesListData.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    it.data?.let { vehicleJson ->

                         viewLifecycleOwner.lifecycleScope.launch {
                             loadVehicleList(vehicleJson)
                        }
                    }
                }

                is Resource.Error -> {
                    context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                }

                is Resource.Loading -> {

                }
            }
        }
    }

    /**
     * Builds the adapter over currentVehicleList, so the spinner shows whatever that list
     * contains.
     */
    private fun spinnerVehicleInit() {
        spinnerAdapter = CustomSpinnerAdapter(requireContext(), R.layout.custom_spinner_layout, currentVehicleList)
        spinnerVehicle.adapter = spinnerAdapter

                 spinnerVehicle.onItemSelectedListener = object: AdapterView.OnItemSelectedListener {
                     override fun onItemSelected(
                         parent: AdapterView<*>?,
                         itemSelected: View,
                         selectedItemPosition: Int,
                         selectedId: Long,
                     ) {
                         // The add-new entry is a plain string among the items, so it is detected
                         // by comparing selectedItem with that text; the cast below applies to
                         // every other item.
                         if (spinnerVehicle.selectedItem == "Добавить новый") {
                             clearVehicleData()
                             editableSection = true
                         } else {
                             val vehicle = spinnerVehicle.selectedItem as Vehicle
                             // Choosing a vehicle resets the balance to the whole order quantity
                             // (0 if none is set) and restores the neutral hint and the remaining
                             // volume.
                             balance = sendOrderViewModel.orderQuantity.value ?: 0
                             binding.taraHint.text = resources.getString(R.string.taraLabel)
                             binding.taraHint.setTextColor(Color.parseColor("#999999"))
                             binding.remainVolumeText.text = resources.getString(R.string.remainVolume, balance)

                             val model = vehicle.model
                             val number = vehicle.number
                             val trailerModel = vehicle.trailerModel
                             val trailerNumber = vehicle.trailerNumber
                             val ownershipType = vehicle.ownershipType
                             vehicleId = vehicle.id
                             // Throws if the selected vehicle has no sections list.
                             vehicleSections = vehicle.sections!!

                             // On a fresh entry, every section is filled to its full volume and
                             // checked against the limits. When returning from an earlier step
                             // (isOrderCopy true), the volumeInSection values already stored are
                             // kept. The flag is then cleared, so later selections fill the
                             // sections again.
                             if (sendOrderViewModel.isOrderCopy != true) {
                                 var sumVolume = 0
                                 vehicleSections.forEach {
                                     it.volumeInSection = it.volume.toLong()
                                     sumVolume += it.volumeInSection.toInt()
                                 }
                                 ValidationUtil.vehicleTaraOrderValidationOrder(
                                     balance,
                                     sumVolume,
                                     binding.taraHint,
                                     binding.changeOrder,
                                     sendOrderViewModel.volumeLimitsMin!!,
                                     sendOrderViewModel.volumeLimitsMax!!,
                                     sendOrderViewModel.density!!
                                 )
                             }

                             sendOrderViewModel.isOrderCopy = false

                             editableSection = false

                             binding.textModel.setText(model)
                             binding.textNumber.setText(number)
                             binding.textTrailerModel.setText(trailerModel)
                             binding.textTrailerNumber.setText(trailerNumber)
                             // Any other non-null code leaves the label as it was.
                             when(ownershipType) {
                                 "rental" ->  binding.textOwnershipType.text = "Аренда"
                                 "ownership" ->  binding.textOwnershipType.text = "Собственность"
                                 "leasing" -> binding.textOwnershipType.text = "Лизинг"
                                 null -> { binding.textOwnershipType.text = "Не указан" }
                             }

                             sectionsAdapter.differ.submitList(vehicleSections)


                             // Publishing the vehicle makes the orderVehicle observer show the
                             // form and turn the switch on.
                             setVehicle(vehicleId, model, number, vehicleSections, trailerModel, trailerNumber, ownershipType)
                         }
                     }
                     override fun onNothingSelected(parent: AdapterView<*>?) {

                 }
             }
    }

    /**
     * Builds a new Vehicle from the given values, turning null strings into empty strings. It is
     * stored both in orderVehicle and in the shared view model, which its observer then reflects
     * back.
     */
    private fun setVehicle(vehicleId: Int?, vehicleModel: String?,
                           vehicleNumber: String?, vehicleSections: List<Section>?,
                           vehicleTrailerModel: String?,
                           vehicleTrailerNumber: String?, ownershipType: String?) {

        orderVehicle = Vehicle(vehicleId,
            vehicleModel.orEmpty(),
            vehicleNumber.orEmpty(),
            vehicleSections,
            vehicleTrailerModel.orEmpty(),
            vehicleTrailerNumber.orEmpty(),
            ownershipType)
        sendOrderViewModel.setOrderVehicle(orderVehicle!!)
    }

    /**
     * Empties the form and the section list but leaves orderVehicle and the shared vehicle
     * unchanged.
     */
    private fun clearVehicleData() {
        binding.textModel.text =  "".toEditable()
        binding.textNumber.text = "".toEditable()
        binding.textTrailerModel.text = "".toEditable()
        binding.textTrailerNumber.text = "".toEditable()
        binding.textOwnershipType.text = ""
        vehicleSections = listOf()
        sectionsAdapter.differ.submitList(vehicleSections)
        sectionsAdapter.notifyDataSetChanged()
    }

     /**
      * Selects the spinner entry whose id matches vehicle, which must be non-null. The
      * volumeInSection values from vehicleSections are then copied by position onto that entry's
      * sections, so vehicleSections needs at least as many entries as the matched vehicle has
      * sections.
      */
     fun fillVehicleData() {
       val vehicle = currentVehicleList.firstOrNull {
            it.id == this.vehicle!!.id  }
        val index = currentVehicleList.indexOf(vehicle)
        spinnerVehicle.setSelection(index)
        editableSection = false

         val selectedVehicleDetails = vehicle?.sections

         selectedVehicleDetails?.forEach { element ->
          val indexSection =  selectedVehicleDetails.indexOf(element)
          element.volumeInSection = vehicleSections[indexSection].volumeInSection

            }

         sectionsAdapter.differ.submitList(selectedVehicleDetails)
         sectionsAdapter.notifyDataSetChanged()
     }

    /**
     * Builds the order body. The top level holds the contact fields, product set to offerId with
     * useLocalProductId true, contractorId, and a volume object holding the tonnes with the "tn"
     * unit. A delivery object holds the self-pickup type, the date, an empty address, the driver
     * and vehicle ids and, when there is a vehicle, its sections.
     */
    private fun sendOrder(orderQuantityFinalVolume: Double,
                          deliveryDate: String, contractorId: Int,
                          firstName: String, lastName: String, email: String,
                          phone: String, offerId: Int, driverId: Int?, vehicleId: Int?) {

        val postContentData = JsonObject()

        postContentData.addProperty("email", email)
        postContentData.addProperty("firstName", firstName)
        postContentData.addProperty("lastName", lastName)
        postContentData.addProperty("phone", phone)
        postContentData.addProperty("product", offerId)
        postContentData.addProperty("useLocalProductId", true)
        postContentData.addProperty("contractorId", contractorId)

        val delivery = JsonObject()
        delivery.addProperty("type", deliveryType)
        delivery.addProperty("date", deliveryDate)
        delivery.addProperty("address", "")

        val volume = JsonObject()
        volume.addProperty("value",  orderQuantityFinalVolume)
        volume.addProperty("unit", unitForRequest)
        postContentData.add("volume", volume)

        // With Gson, a null Integer passed to addProperty is stored as JSON null.
        delivery.addProperty("driverId", driverId)
        delivery.addProperty("vehicleId", vehicleId)
        val volumes = orderVehicle?.sections
        val volumesBase = JsonArray()
        val volumesBase2 = JsonArray()
        if (volumes != null) {
            volumes.forEach {

                val volumeBase = JsonObject()
                val volumeOnlyOrder = JsonObject()
                volumeBase.addProperty("number", it.number)
                volumeBase.addProperty("volume", it.volume)

                volumeOnlyOrder.addProperty("number", it.number)
                // Each section is sent with the litres to load (0 or its full volume), not its
                // capacity.
                volumeOnlyOrder.addProperty("volume", it.volumeInSection)


                volumesBase2.add(volumeBase)
                volumesBase.add(volumeOnlyOrder)

            }
            // The key is added only when the order vehicle has a sections list, so orders without
            // one have no sections key.
            delivery.add("sections", volumesBase)
        }
        postContentData.add("delivery", delivery)

        // A missing token is sent as an empty string.
        val userToken = sendOrderViewModel.token ?: ""

        sendOrderViewModel.sendOrder(userToken, postContentData)
        sendOrderViewModel.orderAnswerListData.observe(viewLifecycleOwner) {
            when(it) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    it.data?.let { orderAnswer ->
                        val orderNumber = orderAnswer.order.number
                        // On success, all shared order state is cleared before moving on, so the
                        // next order starts empty. The thanks screen receives the order number as
                        // "orderNumber".
                        clearViewModel()
                        val extras = bundleOf("orderNumber" to orderNumber)
                        findNavController().navigate(
                            R.id.action_fuelOrderVehicleFragment_to_thanksForOrderFragment,
                            extras
                        )
                    }
                }

                is Resource.Error -> {
                    binding.progressBar.gone()
                    // The error body is parsed into ErrorJson; if the body is not valid JSON, the
                    // generic dialog is shown and no code-specific handling runs.
                    val body = it.message
                    if (body != null) {
                        val msg = try {
                            Gson().fromJson(body.string(),
                                ErrorJson::class.java)
                        } catch (e: JsonParseException) {
                            context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                            null
                        }

                        msg?.let {
                            // Only a 400 with a recognized first error code gets a specific
                            // message. The last two codes share the same text, about a contractor
                            // linked to another account; every other case shows the generic server
                            // error dialog.
                            when (it.code) {
                                400 -> {
                                    // Only the first error code chooses the message; a 400 without
                                    // errors matches none.
                                    when (it.errors.firstOrNull()?.code) {
                                        "CONTRACTOR_NOT_FOUND" -> {
                                            context?.let { it1 ->
                                                Dialogs.errorModerationDialog(
                                                    it1,
                                                    "Данного контрагента не существует")
                                            }
                                        }
                                        "CONTRACTOR_EXISTS" -> {
                                            context?.let { it1 ->
                                                Dialogs.errorModerationDialog(
                                                    it1,
                                                    "Данный контрагент прикреплен к другому аккаунту")
                                            }
                                        }
                                        "ORDER_CREATE_CONTRACTOR_NOT_OWNED" -> {
                                            context?.let { it1 ->
                                                Dialogs.errorModerationDialog(
                                                    it1,
                                                    "Данный контрагент прикреплен к другому аккаунту")
                                            }
                                        }
                                        else -> {
                                            context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                                        }
                                    }

                                }

                                404 -> {
                                    context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                                }

                                500 -> {
                                    context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                                }

                                else -> {
                                    context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                                }
                            }
                        }

                    } else {
                        context?.let { it1 -> Dialogs.serverErrorShowDialog(it1) }
                    }

                    // Runs after every error, whichever dialog was shown.
                    sendOrderViewModel.clearData()
                }

                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }
    }

    /**
     * Resets every piece of shared order state in both view models, including the driver, vehicle,
     * quantity and offer data.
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

 /**
  * Pops back to the driver step, keeping that step on the stack. The checkbox and date are saved
  * for this screen to restore. isOrderCopy is set so that the next vehicle selection here keeps
  * the stored section volumes instead of filling every section.
  */
 private fun stepToFuelOrderDriverFragment() {
     findNavController().popBackStack(R.id.fuelOrderDriverFragment, false)
     sendOrderViewModel.clearOrderQuantityData()
     sendOrderViewModel.privacyPolicyVehicle = binding.licenseCheckBox.isChecked
     sendOrderViewModel.deliveryDate = binding.deliveryDateOrder.text.toString().trim()
     sendOrderViewModel.isOrderCopy = true
 }

/**
 * Same as the driver step, but pops back to the contractor step.
 */
private fun stepToFuelOrderContractorFragment() {
    findNavController().popBackStack(R.id.fuelOrderContractorFragment, false)
    sendOrderViewModel.clearOrderQuantityData()
    sendOrderViewModel.privacyPolicyVehicle = binding.licenseCheckBox.isChecked
    sendOrderViewModel.deliveryDate = binding.deliveryDateOrder.text.toString().trim()
    sendOrderViewModel.isOrderCopy = true
}

    /**
     * Sets the label to the entry at the given index of the shown list.
     */
    private fun setOwnership( ownershipTypeList: Array<String>, itemInt: Int, textOwnershipType: TextView) {
        textOwnershipType.text = ownershipTypeList[itemInt]
    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept alive by this fragment.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
