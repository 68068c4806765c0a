/*
 * Collects a fuel order on one screen and turns it into a JSON request for SendOrderViewModel.
 * Activity-scoped ViewModels drive the screen. The orderOffer observer has to fire first, because
 * it sets currentOffer, the tonne limits and density that the quantity watcher, totals, switches
 * and sendOrder all read. Vehicle, driver, contractor, copied-order and delivery-price data arrive
 * through other LiveData and are mirrored into fields here. On send, the offer is fetched again
 * and its price per tonne compared; sendOrder validates and submits only on a match or after the
 * user confirms the changed price.
 */
package com.bridarel.mobileapp.ui.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.BottomSheet
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentFuelOrderBinding
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.model.newOffers.NewOffer
import com.bridarel.mobileapp.model.order.Order
import com.bridarel.mobileapp.model.organization.Organization
import com.bridarel.mobileapp.model.vehicle.Section
import com.bridarel.mobileapp.model.vehicle.Vehicle
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.MaskTextWatcher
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
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.yandex.mapkit.geometry.Point
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Calendar
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
  Данный фрагмент предназначен для формирования тела запроса при создании заказа ДТ
 */
class FuelOrderFragment: Fragment(R.layout.fragment_fuel_order) {

    private var TAG = "FuelOrderFragment"

    // Подключение viewModel уровня Activity
    internal val sendOrderViewModel: SendOrderViewModel by activityViewModels()
    /**
     * Shared with the activity, so the vehicle list requested in onViewCreated is also the list
     * the copied-order observer searches by id to restore a vehicle.
     */
    private val viewModelVehicles: VehiclesViewModel by activityViewModels()
    // Подключение viewModel для получения текущего оффера с бэка
    private val viewModelOffer: OfferViewModel by activityViewModels()
    // viewModel для получения стоимости доставки
    private val deliveryPriceViewModel : DeliveryPriceViewModel by activityViewModels()

    // Переменная для выбора самовывоза/доставки. По умолчанию - самовывоз
    var deliveryType: String = "self" // auto

    // Переменная для хранения лимитов заказа
    var volumeLimitsMin by Delegates.notNull<Double>()
    /**
     * Both limits are in tonnes. As notNull delegates, both limits throw IllegalStateException if
     * read before the orderOffer observer assigns them, so every quantity validation here
     * (switches, map button, sendOrder, text watcher) depends on an offer having arrived.
     */
    var volumeLimitsMax by Delegates.notNull<Double>()

    // Переменная для хранения плотности текущего оффера
    var density by Delegates.notNull<Double>()

    // Переменная для хранения цены текущего оффера
    private var currentOfferPrice by Delegates.notNull<Int>()
    /**
     * Price per tonne from the offer fetched again on each press of the send button. It is
     * compared with currentOfferPrice to choose between sending at once and showing a price-change
     * dialog.
     */
    private var offerLastPrice by Delegates.notNull<Int>() // в случае изменения

    // Контрагенты по имени для спинера
    var currentContractors = hashMapOf<String, Organization>()
    // Массив имен контрагентов для спинера
    var contractorNameList: ArrayList<String> = arrayListOf()

    // id выбранной организации
    internal var companyId: Int? = null

    // Объект для binding
    private var _binding: FragmentFuelOrderBinding? = null
    // Геттер для binding
    internal val binding get() = _binding!!

    // переменная объекта NewOffer
    lateinit var currentOffer: NewOffer

    /**
     * Assigned from the "fuelTitle" argument inside the onCreate coroutine, so it becomes
     * initialized only once that coroutine has run. A missing argument yields the text "null",
     * because toString is called on a nullable String.
     */
    lateinit var fuelTitle : String

    // переменная для хранения авто и водителя
    internal var orderVehicle: Vehicle? = null
    /**
     * Local copy of the driver published by sendOrderViewModel.orderDriver. The send handler reads
     * its id only while switchButtonDriver is checked, and switching to delivery sets it back to
     * null.
     */
    private var orderDriver: Driver? = null
    // объект скопированного заказа
    internal var orderCopy: Order? = null

    // Флаг первой загрузки страницы
    private var isFirstLaunch by Delegates.notNull<Boolean>()

    // Единица измерения объема для запросов
    private val unitForRequest = "tn"

    /**
     * Map point of the chosen delivery address, taken from sendOrderViewModel.deliveryPrice when a
     * price comes back from the map flow.
     */
    internal var pointForSend: Point? = null
    /**
     * Tonnes computed from the litre quantity published by sendOrderViewModel.orderQuantity, using
     * the current offer's density.
     */
    var valueTone by Delegates.notNull<Double>()

    /**
     * Runs once per fragment instance, not on each view re-creation, so state set here survives a
     * trip to the map, which destroys only the view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isFirstLaunch is a notNull delegate and must be written before anything reads it;
        // onCreate is the earliest point in the lifecycle.
        isFirstLaunch = true
        // Arguments are read on an IO coroutine, so fuelTitle is assigned asynchronously and may
        // still be unset when onViewCreated starts.
        GlobalScope.launch(Dispatchers.IO) {
            val bundle = this@FuelOrderFragment.arguments
            bundle?.let {
                val fuelType = bundle.getString("type")
                fuelTitle = bundle.getString("fuelTitle").toString()
            }
        }

    }

    /**
     * Binds the view, starts the network loads and attaches every observer and listener. Observers
     * are tied to viewLifecycleOwner, so they are removed when the view is destroyed and attached
     * again here when it is re-created, for example on return from the map.
     */
    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Подключение binding
        _binding = FragmentFuelOrderBinding.bind(view)

        // TOKEN is passed as-is as the authorization value for the vehicle, profile and
        // organization requests; FBTOKEN is used only for the organizations request.
        val TOKEN = sendOrderViewModel.token
        val FBTOKEN = sendOrderViewModel.fbToken

        // A token equal to "Bearer " carries nothing after the prefix. In that case no vehicle,
        // profile or organization request is made, and the contractor spinner is built from one
        // prompt entry instead of the server list.
        if (TOKEN != "Bearer "){
            // Получение списка авто для водителя
            viewModelVehicles.getVehiclesList(TOKEN)
            // Получение профиля пользователя
            sendOrderViewModel.getProfileData(TOKEN)
            // Получение списка организаций
            sendOrderViewModel.getOrganizationsList(FBTOKEN, TOKEN)
        } else {
            contractorNameList.add("Выберите контрагента")
            // Called directly because, without the organizations request, the organizations
            // observer has no response from which to build the spinner.
            spinnerContractorsInit()
        }

        // MaskTextWatcher formats the phone field against this pattern as the user types; the send
        // handler later strips everything but digits from the result.
        val maskFormatRu = "+7 (###) ### ## ##"

        val maskTextWatcher = MaskTextWatcher(binding.phoneEditText, maskFormatRu)
        binding.phoneEditText.addTextChangedListener(maskTextWatcher)

        // работа с карточкой топлива
        sendOrderViewModel.orderOffer.observe(viewLifecycleOwner) { offer ->
            offer?.let {
                // The offer has to be stored before fillFuelCard, quantityOrderListener and
                // totalPriceString run, since all three read currentOffer, the limits or density.
                currentOffer = offer
                // Reference price for the send-time comparison. It is overwritten on every offer
                // emission, including the one caused by cancelling a price-change dialog.
                currentOfferPrice = currentOffer.pricePerTonne

                // Limits come from the tonne entry of the offer, matching unitForRequest, which is
                // also tonnes.
                volumeLimitsMin = currentOffer.volumeLimits.tn.min
                volumeLimitsMax = currentOffer.volumeLimits.tn.max

                // для автомобиля и полного пустого бэка по лимитам
                if (volumeLimitsMin == 0.0 &&  volumeLimitsMax == 0.0) {
                    // Both limits at zero are read as no limits from the server, and the range
                    // becomes 1.0 to 50.0 tonnes instead of a zero-width range.
                    volumeLimitsMin = 1.0
                    volumeLimitsMax = 50.0
                }

                // Density is kept in a field because validation and litre conversion elsewhere
                // read it without going through currentOffer.
                density = currentOffer.density

                // Formats the card text off the main thread and applies it later; the view may be
                // gone by then, which fillFuelCard checks.
                fillFuelCard()
                // The quantity watcher is attached only after limits and density are set, because
                // its onTextChanged passes them to validation on every keystroke.
                quantityOrderListener()
                val passport = currentOffer.passport
                // The passport click handler is installed only when the offer has a passport.
                passport?.let { passportData ->
                    binding.fuelPassport.setOnClickListener {
                        val urlPassport = passportData.url
                        val bottomSheetPick = BottomSheet(urlPassport, "Паспорт продукта")
                        // isCancelable false stops the back button and outside taps from
                        // dismissing the sheet.
                        bottomSheetPick.isCancelable = false
                        // show with a transaction commits that transaction itself; no tag is
                        // given.
                        bottomSheetPick.show(parentFragmentManager.beginTransaction(), null)
                    }
                }

                val photo = currentOffer.photo
                // Same pattern as the passport: the photo opens in a non-cancelable sheet, and the
                // handler exists only when the offer has a photo.
                photo?.let { photoData ->
                    binding.fuelPhoto.setOnClickListener {
                        val urlPhoto = photoData.url
                        val bottomSheetPick = BottomSheet(urlPhoto, "Фото продукта")
                        bottomSheetPick.isCancelable = false
                        bottomSheetPick.show(parentFragmentManager.beginTransaction(), null)
                    }
                }

                // When the field already holds a quantity, for example from a copied order or
                // after returning to the screen, totals are recomputed with the newly emitted
                // offer's price without waiting for a keystroke.
                val quantityTextOrder = binding.quantityOrder.text.toString().trim()
                if (quantityTextOrder.isNotEmpty()) {
                    totalPriceString(quantityTextOrder)
                }

                // выбор доступных способов получения
                if (currentOffer.shippingOptions.contains("autoDelivery") &&
                    currentOffer.shippingOptions.contains("autoSelf")) {
                    // Both options are available: the toggle stays visible, and deliverySwitch
                    // applies its current state and listens for changes.
                    deliverySwitch()
                } else if (currentOffer.shippingOptions.contains("autoDelivery")) {
                    // Only delivery is offered: the toggle is hidden and the form is forced into
                    // delivery mode. Any chosen vehicle and driver are dropped locally, the same
                    // as the delivery branch of deliverySwitch.
                    binding.toggleButton.gone()
                    deliveryType = "auto"
                    binding.deliveryAddressLinearLayout.show()
                    binding.wrapperSelfDelivery.gone()
                    // Unchecking the switches fires their listeners; the driver listener's
                    // unchecked branch also clears the driver in the ViewModel.
                    binding.switchButtonVehicle.isChecked = false
                    binding.switchButtonDriver.isChecked = false
                    orderDriver = null
                    binding.currentDriverLinear.gone()
                    binding.currentDriverText.text = ""
                    orderVehicle = null
                    binding.currentVehicleLinear.gone()
                    binding.currentVehicleText.text = ""
                    binding.deliveryInputLayout.visibility = View.VISIBLE
                } else {
                    // Reached whenever autoDelivery is missing, including an empty shippingOptions
                    // list, so the form falls back to pickup and clears the delivery price and
                    // distance text.
                    binding.toggleButton.gone()
                    deliveryType = "self"
                    binding.priceDelivery.text = ""
                    binding.deliveryDistance.text = ""
                    binding.wrapperSelfDelivery.show()
                    binding.deliveryAddressLinearLayout.gone()
                    binding.deliveryDataLinear.gone()
                }
            }
        }

        // Prefills first and last name from the profile response; Loading is ignored.
        sendOrderViewModel.profileListData.observe(viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    response.data?.let { data->
                        val name = data.firstName
                        val lastName = data.lastName

                        // заполнение данных из ЛК
                        binding.nameEditText.text = name.toEditable()
                        binding.lastNameEditText.text = lastName.toEditable()
                    }
                }
                is Resource.Error -> {
                    // Any profile load failure shows the generic server error dialog. context is
                    // checked because the fragment may already be detached.
                    context?.let {
                        Dialogs.serverErrorShowDialog(it)
                    }
                }
                is Resource.Loading -> {
                }
            }
        }

        // Restores a copied order: product name, contractor (through the stored orderCopy that
        // spinnerContractorsInit reads), driver, vehicle with its section volumes, and quantity.
        sendOrderViewModel.orderCopy.observe(viewLifecycleOwner) { orderCopy ->
            orderCopy?.let {
                val productName = it.product.name
                binding.rowSecondText.text = productName
                // Stored in the field so spinnerContractorsInit can select the copied contractor
                // by name once the organizations list arrives.
                this@FuelOrderFragment.orderCopy = orderCopy

                val driver = it.delivery.driver
                val vehicle = it.delivery.auto

                if (driver != null) {
                    // Set through the ViewModel rather than the field, so the orderDriver observer
                    // below updates the card and the switch.
                    sendOrderViewModel.setOrderDriver(driver)
                }

                if (vehicle != null) {
                    val vehicleId = vehicle.id
                    // The vehicle from the copy is not used directly. The current vehicle list is
                    // awaited, and the vehicle with the same id is taken from it, so the present
                    // vehicle data is used with the old section volumes.
                    viewModelVehicles.vehiclesListData.observe(viewLifecycleOwner) { response ->
                        when(response) {
                            is Resource.Success -> {
                                response.data?.let { data ->
                                    val vehiclesList = arrayListOf<Vehicle>()
                                    data.collection.let { collection ->
                                        vehiclesList.addAll(collection)
                                        // If no vehicle in the list has the copied id, vehicleNow
                                        // is null: no sections are copied and no vehicle is set,
                                        // but the quantity is still filled below.
                                        val vehicleNow = vehiclesList.firstOrNull { collection -> collection.id == vehicleId }
                                        val vehicleNowSections = vehicleNow?.sections
                                        val orderCopySections = vehicle.sections

                                        if (vehicleNowSections != null && orderCopySections != null) {
                                            for (section in vehicleNowSections) {
                                                // Sections are matched by list position, not by
                                                // section number: position i of the current vehicle
                                                // gets the volume at position i of the copy.
                                                val index = vehicleNowSections.indexOf(section)
                                                // A copy with fewer sections leaves the extra
                                                // current sections as they were; for example,
                                                // current sections [A, B, C] and copied volumes
                                                // [1000, 2000] update only A and B.
                                                val indexCopyVolume = orderCopySections.getOrNull(index)?.volume ?: continue
                                                // The copied volume is converted with toLong before
                                                // it is stored in volumeInSection.
                                                section.volumeInSection = indexCopyVolume.toLong()
                                            }
                                        }
                                        if (vehicleNow != null) {
                                            // Set after the section volumes are written, so the
                                            // orderVehicle observer and sendOrder see the copied
                                            // volumes in volumeInSection.
                                            sendOrderViewModel.setOrderVehicle(vehicleNow)
                                        }
                                        val copyOrder = orderCopy
                                        // The quantity is written on the main dispatcher. Setting
                                        // the text fires the quantity TextWatcher, which validates
                                        // the value and recomputes the totals.
                                        GlobalScope.launch(Dispatchers.Main) {
                                            // объем из скопированного заказа
                                            binding.quantityOrder.text = copyOrder.volume.value.toString().toEditable()
                                        }
                                    }
                                }
                            }
                            is Resource.Error -> {
                                context?.let {
                                    Dialogs.serverErrorShowDialog(it)
                                }
                            }
                            is Resource.Loading -> {
                            }
                        }

                    }
                } else {
                    // Without a copied vehicle there is no list to wait for, so the copied volume
                    // is written at once.
                    val copyOrderValue = orderCopy.volume.value
                    binding.quantityOrder.text = copyOrderValue.toString().toEditable()
                }
            }
        }

        // orderQuantity holds litres, as set by setQuantityToViewModel; it is converted back to
        // tonnes for the field using the current offer's density.
        sendOrderViewModel.orderQuantity.observe(viewLifecycleOwner) {
            it?.let {
                // currentOffer is lateinit, so a quantity can only be shown after an offer has
                // been emitted.
                val density = currentOffer.density
                valueTone = OrderUtils.convertLitreToTonsFourDigits(it.toString(), density)
                // The conversion is repeated for the text form; the same input and density give
                // the same number as valueTone.
                val sValue = OrderUtils.convertLitreToTonsFourDigits(it.toString(), density).toString()
                // Text is replaced only when it differs, so an unchanged quantity does not fire
                // the TextWatcher again or reset the cursor.
                if (binding.quantityOrder.text.toString().trim() != sValue) {
                    binding.quantityOrder.text = sValue.toEditable()
                }
            }
        }

        sendOrderViewModel.isOrderEqualToVehicle.observe(viewLifecycleOwner) {
            when (it) {
                // Value 1 shows a toast asking the user to redo calibration in the vehicle section
                // and shows quantityWarning; 2 and every other value hide the warning.
                1 -> {
                    context?.let { context ->
                        context.toast("Вы изменили кол-во заказа, выполните тарировку в разделе «Автомобиль»")
                    }
                    binding.quantityWarning.show()
                }
                2 -> {
                    binding.quantityWarning.gone()
                }
                else -> binding.quantityWarning.gone()
            }
        }

        // Keeps orderVehicle, the vehicle card and its switch in step with the vehicle held by the
        // shared ViewModel.
        sendOrderViewModel.orderVehicle.observe(viewLifecycleOwner) {
            if (it == null) {
                orderVehicle = null
                binding.currentVehicleLinear.gone()
                binding.currentVehicleText.text = ""
                // Unchecking fires vehicleSwitch's listener, whose unchecked branch only hides the
                // card again.
                binding.switchButtonVehicle.isChecked = false
            } else {
                // The field is set before the switch is checked, so vehicleSwitch's listener sees
                // a non-null vehicle and does not open the vehicle picker again.
                orderVehicle = it
                // The card shows model and number separated by a space.
                binding.currentVehicleText.text = "${it.model} ${it.number}"
                binding.currentVehicleLinear.show()
                binding.switchButtonVehicle.isChecked = true
            }
        }

        // Mirror of the vehicle observer for the driver card and switch.
        sendOrderViewModel.orderDriver.observe(viewLifecycleOwner) {
            if (it == null) {
                orderDriver = null
                binding.currentDriverLinear.gone()
                binding.currentDriverText.text = ""
                // Unchecking fires driverSwitch's listener, which calls clearDriverData and hides
                // the card.
                binding.switchButtonDriver.isChecked = false
            } else {
                // Set before the switch is checked, so driverSwitch's listener finds a driver and
                // does not open the driver picker.
                orderDriver = it
                binding.currentDriverText.text = it.name.toString()
                binding.currentDriverLinear.show()
                binding.switchButtonDriver.isChecked = true
            }
        }

        // Список организаций для спинера контрагентов
        sendOrderViewModel.organizationsListData.observe(viewLifecycleOwner) {response ->
            when(response) {
                is Resource.Success -> {
                    // The name list and the name-to-organization map are built off the main thread
                    // and swapped in on it. The spinner shows names, and onItemSelected maps the
                    // chosen name back to an organization.
                    response.data?.let { data ->
                        GlobalScope.launch(Dispatchers.IO) {
                            val names = arrayListOf<String>()
                            val contractors = hashMapOf<String, Organization>()
                            data.collection.forEach { organization ->
                                names.add(organization.name)
                                // Organizations that share a name take two spinner rows but one
                                // map entry, the later one, so either row selects that
                                // organization's id.
                                contractors[organization.name] = organization
                            }
                            withContext(Dispatchers.Main) {
                                // The shared list and map are changed only on the main thread, the
                                // same thread on which the spinner listener reads them.
                                contractorNameList.clear()
                                contractorNameList.addAll(names)
                                currentContractors.clear()
                                currentContractors.putAll(contractors)
                                // The view may have been destroyed while the IO work ran;
                                // spinnerContractorsInit uses binding, which throws once _binding
                                // is null.
                                if (_binding != null) {
                                    spinnerContractorsInit()
                                }
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    context?.let {
                        Dialogs.serverErrorShowDialog(it)
                    }
                }
                is Resource.Loading -> {

                }
            }
        }

        // Filled when the map flow produced a delivery price: address, total and per-tonne cost
        // are shown, and the point is kept.
        sendOrderViewModel.deliveryPrice.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.deliveryOrderEditText.text = it.address.toEditable()
                // Prices are rounded to a whole number before formatting; 12345.6 becomes 12346.
                binding.preliminaryCostText.text = Formatting.f.format(it.price.roundToInt()) + " руб."
                binding.preliminaryCostPricePerTonneText.text = Formatting.f.format(it.pricePerTonne.roundToInt()) + " руб."
                pointForSend = it.point
                // Set back to true after the map flow; the map button set it to false before
                // leaving.
                isFirstLaunch = true
            }
        }

        // Подключение viewModel для ответа заказа ДТ с бэка
        sendOrderViewModel.orderAnswerListData.observe(viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    // On success the new order number is passed to the thanks screen.
                    response.data?.let {
                        val orderNumber = it.order.number

                        val bundle = Bundle().apply {
                            putString("orderNumber", orderNumber)
                        }

                        findNavController().navigate(
                            R.id.action_fuelOrderFragment_to_thanksForOrderFragment,
                            bundle
                        )
                        // Cleared after navigating, both here and in the error branch, so the next
                        // submission does not start with this result.
                        sendOrderViewModel.clearData()
                    }
                }
                is Resource.Error -> {
                    val message = response.message
                    if (message != null) {
                        // The message is parsed into a structured error. If parsing gives null,
                        // the generic dialog is shown and the code-specific handling below is
                        // skipped.
                        val errorMessage = message.toErrorJson()
                        if (errorMessage == null) {
                            context?.let {
                                Dialogs.serverErrorShowDialog(it)
                            }
                        }
                        errorMessage?.let { error ->
                            when(error.code) {
                                // 404, 500 and any code other than 400 all show the generic server
                                // error dialog.
                                404 -> context?.let {
                                    Dialogs.serverErrorShowDialog(it)
                                }
                                500 -> context?.let {
                                    Dialogs.serverErrorShowDialog(it)
                                }
                                400 -> {
                                    // For 400, only the first entry in errors chooses the dialog.
                                    // Both contractor-ownership codes show the same text, and an
                                    // empty or missing list falls through to the generic dialog.
                                    when(error.errors?.firstOrNull()?.code) {
                                        "CONTRACTOR_EXISTS" -> {
                                            context?.let {
                                                Dialogs.errorModerationDialog(it, "Данный контрагент прикреплен к другому аккаунту")
                                            }
                                        }
                                        "ORDER_CREATE_CONTRACTOR_NOT_OWNED" -> {
                                            context?.let {
                                                Dialogs.errorModerationDialog(it, "Данный контрагент прикреплен к другому аккаунту")
                                            }
                                        }
                                        "CONTRACTOR_NOT_FOUND" -> {
                                            context?.let {
                                                Dialogs.errorModerationDialog(it, "Данного контрагента не существует")
                                            }
                                        }
                                        else -> {
                                            context?.let {
                                                Dialogs.serverErrorShowDialog(it)
                                            }
                                        }
                                    }
                                }
                                else -> context?.let {
                                    Dialogs.serverErrorShowDialog(it)
                                }
                            }
                        }
                    } else {
                        context?.let {
                            Dialogs.serverErrorShowDialog(it)
                        }
                    }
                    sendOrderViewModel.clearData()
                }
                is Resource.Loading -> {

                }
            }
        }

        // Handles replies to sendDeliveryPrice. Loading shows the progress bar and hides the cost
        // texts, Success fills both costs, and Error shows a fixed failure text in place of the
        // total.
        deliveryPriceViewModel.deliveryPriceListData.observe(viewLifecycleOwner) { response ->
            when(response) {
                is Resource.Success -> {
                    binding.deliveryProgressBar.gone()
                    response.data?.let {
                        val jPrice = it.price
                        binding.preliminaryCostText.text = Formatting.f.format(jPrice.roundToInt()) + " руб."
                        val jPricePerTonne = it.pricePerTonne
                        binding.preliminaryCostPricePerTonneText.text =  Formatting.f.format(jPricePerTonne.roundToInt()) + " руб."
                        binding.preliminaryCostText.show()
                        binding.preliminaryCostPricePerTonneText.show()
                        binding.preliminaryCostPricePerTonneTitleText.show()
                    }
                }
                is Resource.Error -> {
                    binding.deliveryProgressBar.gone()
                    binding.preliminaryCostText.show()
                    binding.preliminaryCostText.text = "Ошибка расчета стоимости доставки"
                }
                is Resource.Loading -> {
                    binding.deliveryProgressBar.show()
                    binding.preliminaryCostText.gone()
                    binding.preliminaryCostPricePerTonneText.gone()
                    // The per-tonne title stays visible while loading even though its value is
                    // hidden.
                    binding.preliminaryCostPricePerTonneTitleText.show()
                }
            }
        }

        // Switch listeners are attached during onViewCreated, before any LiveData observer first
        // delivers (delivery starts once the view lifecycle is started), so the ordering notes on
        // the vehicle and driver observers hold from the first value.
        driverSwitch()
        vehicleSwitch()

        // Обработчик фокуса для выбора даты
        binding.deliveryDateOrder.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // The picker opens on focus as well as on click, so the first tap that focuses the
                // field also opens it; after a pick the field becomes non-focusable, leaving only
                // the click path.
                openDatePicker()
            }
        }

        // Обработчик нажатия для выбора даты
        binding.deliveryDateOrder.setOnClickListener {
            openDatePicker()
        }

        binding.licenseText.setOnClickListener {
            // Opens the privacy policy in an external app through ACTION_VIEW.
            val i = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://shop.example/privacy-policy")
            )
            startActivity(i)
        }

        binding.currentDriverDelete.setOnClickListener {
            // Removes the driver held in the shared ViewModel.
            sendOrderViewModel.clearDriverData()
        }

        binding.currentDriverEdit.setOnClickListener {
            // Editing clears the current driver first and then opens the driver picker.
            sendOrderViewModel.clearDriverData()
            findNavController().navigate(
                R.id.action_fuelOrderFragment_to_bottomSheetOrderDriver
            )
        }

        binding.currentVehicleDelete.setOnClickListener {
            sendOrderViewModel.clearVehicleData()
        }

        binding.currentVehicleEdit.setOnClickListener {
            // Before opening the vehicle picker, the quantity in litres and the current vehicle
            // are pushed to the shared ViewModel, so both are available while this view is away.
            setQuantityToViewModel()
            orderVehicle?.let {
                sendOrderViewModel.setOrderVehicle(it)
            }
            findNavController().navigate(
                R.id.action_fuelOrderFragment_to_bottomSheetOrderVehicle
            )
        }

        // кнока перехода для добавления конраегнта
        binding.addContractorOrder.setOnClickListener {
            // Adding a contractor drops the current selection and empties the contact fields; the
            // add-contractor sheet receives the "order" argument.
            companyId = null
            clearContractorData()

            val bundle = Bundle().apply {
                putString("order", "order")
            }

            findNavController().navigate(
                R.id.action_fuelOrderFragment_to_bottomSheetAddContractor,
                bundle
            )
        }

        // Обработчик нажатия стрелочки "Назад"
        binding.materialToolbar.setNavigationOnClickListener { view ->
            view.findNavController().navigateUp()
        }

        binding.helpTextView.setOnClickListener {
            findNavController().navigate(R.id.action_fuelOrderFragment_to_bottomSheetHelpOrder)
        }

        // переход к карте для выбора адреса доставки
        binding.deliveryOrderEditText.setOnClickListener {
            // The quantity must pass validation before the map opens, because the map receives the
            // offer id and the raw volume text.
            val quantityOrderString = binding.quantityOrder.text.toString()
            val isValidQuantity = ValidationUtil.quantityOrderValidationSendOrder(
                quantityOrderString,
                binding.quantityOrderInputLayout,
                volumeLimitsMin,
                volumeLimitsMax,
                deliveryType,
                density)
            if (isValidQuantity)
            {
                val bundle = Bundle().apply {
                    putInt("offerId", currentOffer.id)
                    // The volume is passed as typed, commas included; sendDeliveryPrice later
                    // parses a volume with toFloat.
                    putString("volume", quantityOrderString)
                }

                Navigation.findNavController(view).navigate(
                    R.id.action_fuelOrderFragment_to_mapFragment,
                    bundle
                )

                // Marks that the screen is leaving for the map; the deliveryPrice observer sets it
                // back to true.
                isFirstLaunch = false

                // Contractor id and spinner position are parked in the shared ViewModel because
                // this view is destroyed while the map is shown; spinnerContractorsInit restores
                // them.
                sendOrderViewModel.contractorid = companyId
                sendOrderViewModel.selectedPosition = binding.spinnerContractors.selectedItemPosition
            }
        }

        // The selection listener is attached on every view creation, including a return from the
        // map.
        binding.spinnerContractors.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, itemSelected: View, selectedItemPosition: Int, selectedId: Long) {
                // The selected row's text is the organization name used as the key into
                // currentContractors.
                val itemThatWasClicked = binding.spinnerContractors.selectedItem.toString()
                // Selecting the "Добавить нового" row, or any name missing from the map, leaves
                // companyId unchanged.
                if (itemThatWasClicked != "Добавить нового") {
                    val filteredValue = currentContractors.get(itemThatWasClicked)
                    GlobalScope.launch(Dispatchers.Default) {
                        // запоминание выбранного контрагента
                        filteredValue?.let { organization ->
                            withContext(Dispatchers.Main) {
                                // companyId is written on the main dispatcher, the thread on which
                                // the send handler later reads it.
                                companyId = organization.id
                            }
                        }
                    }
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }

        // кнопка "Отправить"
        binding.sendOrderButton.setOnClickListener {
            // Получаем количество заказа
            var orderQuantity = binding.quantityOrder.text.toString().trim()

            // An empty field is treated as zero tonnes, which then goes through the same parsing
            // and validation as any other value.
            if(orderQuantity.isEmpty()) {
                orderQuantity = "0"
            }

            // Преобразуем введенные данные в Double
            var orderQuantityFinal = orderQuantity.replace(",", ".").toDoubleOrNull() ?: 0.0
            // преобразуем кол-во заказа под нужный формат
            orderQuantityFinal = BigDecimal.valueOf(orderQuantityFinal).setScale(3, RoundingMode.HALF_EVEN).toDouble()

            // Данный блок берет данные с экрана если тумблер переключили auto
            if (binding.toggleButton.checkedButtonId == R.id.autoDelivery) {
                val deliveryAddress = binding.deliveryOrderEditText.text.toString().trim()
                val hasPump = binding.hasPumpCheckbox.isChecked
                val spinnerValue = binding.spinnerHoseThickness.selectedItemPosition

                val hoseLength = binding.hoseLengthEditText.text.toString().toIntOrNull()

                val comment = binding.commentEditText.text.toString().trim()
            }

            // orderQuantityFinal from this first read is what the price-change dialogs multiply by
            // the new price. Every sending path reads the form again right before sending, so
            // edits made while a dialog is open are picked up.
            var deliveryDate = binding.deliveryDateOrder.text.toString().trim()
            var email = binding.emailEditText.text.toString().trim()
            var firstName = binding.nameEditText.text.toString().trim()
            var lastName = binding.lastNameEditText.text.toString().trim()
            // Phone clean-up removes whitespace, then every character other than digits and
            // spaces; "+7 (123) 456 78 90" becomes "71234567890".
            val re: Regex = "[^0-9 ]".toRegex()
            var companyPhone = binding.phoneEditText.text.toString().trim().replace("\\s".toRegex(), "")
            companyPhone = re.replace(companyPhone, "")
            var privacyPolicy = binding.licenseCheckBox.isChecked

            // Ids are sent only for switches that are on. A checked switch with no stored driver
            // or vehicle still gives null.
            var driverId: Int? = null
            if (binding.switchButtonDriver.isChecked) {
                driverId = orderDriver?.id
            }

            var vehicleId: Int? = null
            if (binding.switchButtonVehicle.isChecked) {
                vehicleId = orderVehicle?.id
            }

            // сравниваем цену оффера до нажатия и после
            // currentOfferPrice - cтоимость оффера в локальной переменной
            // offerLastPrice - cтоимость оффера, полученная ниже
            val productId = currentOffer.id
            // The offer is fetched again to detect a price change between opening the screen and
            // pressing send.
            viewModelOffer.getCurrentOffer(viewModelOffer.fbToken, viewModelOffer.token.toString(), productId)
            // для подсчета текущей цены оффера
            viewModelOffer.currentOfferListData.removeObservers(viewLifecycleOwner)
            // Earlier observers are removed first, so repeated presses do not leave several
            // observers each reacting to the same response.
            viewModelOffer.currentOfferListData.observe(viewLifecycleOwner) { response ->
                when(response) {
                    is Resource.Success -> {
                        // Whole prices per tonne are compared: an equal price sends at once, while
                        // a higher or lower price shows a confirmation dialog.
                        response.data?.let { offerData ->
                            offerLastPrice = offerData.pricePerTonne

                            // Срабатываение диалогового окна о вопросе оформления заказа
                            if (currentOfferPrice == offerLastPrice) {
                                // заполняем поле с количеством заказа
                                orderQuantity = binding.quantityOrder.text.toString().trim()

                                // Equal prices: the form is read again at this moment and sent
                                // without asking.
                                if(orderQuantity.isEmpty()) {
                                    orderQuantity = "0"
                                }

                                // преобразуем введенный текст в нужный формат
                                orderQuantityFinal = orderQuantity.replace(",", ".").toDoubleOrNull() ?: 0.0
                                // Rounds to three decimals with HALF_EVEN: 1.2345 becomes 1.234
                                // and 1.2355 becomes 1.236. Text that does not parse has already
                                // become 0.0.
                                orderQuantityFinal = BigDecimal.valueOf(orderQuantityFinal).setScale(3, RoundingMode.HALF_EVEN).toDouble()

                                var deliveryAddress = ""
                                var comment = ""
                                var hasPump = false
                                // Pickup defaults: no address, no comment, no pump, thickness 50
                                // and length 10. sendOrder's pickup branch leaves truck
                                // requirements out of the body anyway.
                                var hoseThickness = 50
                                var hoseLength: Int? = 10

                                // Данный блок берет данные с экрана если тумблер переключили auto
                                if (binding.toggleButton.checkedButtonId == R.id.autoDelivery) {
                                    deliveryAddress = binding.deliveryOrderEditText.text.toString().trim()
                                    hasPump = binding.hasPumpCheckbox.isChecked
                                    val spinnerValue = binding.spinnerHoseThickness.selectedItemPosition
                                    // Spinner position 1 maps to 75 and every other position to
                                    // 50.
                                    hoseThickness = if (spinnerValue == 1) 75 else 50

                                    // A hose length that is not an integer becomes null, which
                                    // sendOrder validates as an empty string.
                                    hoseLength = binding.hoseLengthEditText.text.toString().toIntOrNull()

                                    comment = binding.commentEditText.text.toString().trim()
                                }

                                deliveryDate = binding.deliveryDateOrder.text.toString().trim()
                                email = binding.emailEditText.text.toString().trim()
                                firstName = binding.nameEditText.text.toString().trim()
                                lastName = binding.lastNameEditText.text.toString().trim()
                                companyPhone = binding.phoneEditText.text.toString().trim().replace("\\s".toRegex(), "")
                                companyPhone = re.replace(companyPhone, "")
                                privacyPolicy = binding.licenseCheckBox.isChecked

                                val switchDriverCheck = binding.switchButtonDriver.isChecked

                                if (switchDriverCheck) {
                                    driverId = orderDriver?.id
                                }

                                if (binding.switchButtonVehicle.isChecked) {
                                    vehicleId = orderVehicle?.id
                                }

                                // Argument order must match sendOrder's parameter list.
                                // Neighbouring parameters share types (deliveryDate, firstName and
                                // lastName are all Strings), so a swap would still compile.
                                sendOrder(orderQuantityFinal, deliveryDate, firstName, lastName, email, companyPhone,
                                    privacyPolicy, productId, deliveryAddress, comment, hasPump, hoseThickness,
                                    hoseLength, driverId, vehicleId)
                            }
                            // цена выросла
                            else if (currentOfferPrice < offerLastPrice) {
                                val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogOrderTheme)
                                // Price rose: the message shows the new price per tonne and the
                                // total at that price. For 2.5 t at 60000 the total reads
                                // 150000.0, because the product is a Double.
                                builder.setTitle("Цена оффера выросла")
                                    .setMessage("Цена за тонну $offerLastPrice руб. \nСумма заказа составит ${orderQuantityFinal * offerLastPrice} руб.")
                                    .setNegativeButton("Отменить") { dialog, _ ->
                                        sendOrderViewModel.setOrderOffer(offerData)
                                        // The cancel action has already passed the fetched offer
                                        // to setOrderOffer, the LiveData whose observer above
                                        // rebuilds the card, limits and reference price.
                                        dialog.dismiss()
                                    }
                                    .setPositiveButton("Оформить сейчас") { _, _ ->
                                        // преобразуем введенный текст в нужный формат
                                        orderQuantity = binding.quantityOrder.text.toString().trim()

                                        // Confirming reads the form when the button is pressed,
                                        // not when the dialog opened.
                                        if(orderQuantity.isEmpty()) {
                                            orderQuantity = "0"
                                        }

                                        orderQuantityFinal = orderQuantity.replace(",", ".").toDoubleOrNull() ?: 0.0
                                        orderQuantityFinal = BigDecimal.valueOf(orderQuantityFinal).setScale(3, RoundingMode.HALF_EVEN).toDouble()

                                        var deliveryAddress = ""
                                        var comment = ""
                                        var hasPump = false
                                        var hoseThickness = 50
                                        var hoseLength: Int? = 10

                                        // Данный блок берет данные с экрана если тумблер переключили auto
                                        if (binding.toggleButton.checkedButtonId == R.id.autoDelivery) {
                                            deliveryAddress = binding.deliveryOrderEditText.text.toString().trim()
                                            hasPump = binding.hasPumpCheckbox.isChecked
                                            val spinnerValue = binding.spinnerHoseThickness.selectedItemPosition
                                            hoseThickness = if (spinnerValue == 1) 75 else 50

                                            hoseLength = binding.hoseLengthEditText.text.toString().toIntOrNull()

                                            comment = binding.commentEditText.text.toString().trim()
                                        }

                                        deliveryDate = binding.deliveryDateOrder.text.toString().trim()
                                        email = binding.emailEditText.text.toString().trim()
                                        firstName = binding.nameEditText.text.toString().trim()
                                        lastName = binding.lastNameEditText.text.toString().trim()
                                        companyPhone = binding.phoneEditText.text.toString().trim().replace("\\s".toRegex(), "")
                                        companyPhone = re.replace(companyPhone, "")
                                        privacyPolicy = binding.licenseCheckBox.isChecked

                                        val switchDriverCheck = binding.switchButtonDriver.isChecked

                                        if (switchDriverCheck) {
                                            driverId = orderDriver?.id
                                        }

                                        if (binding.switchButtonVehicle.isChecked) {
                                            vehicleId = orderVehicle?.id
                                        }

                                        // Sends at the new price; the request carries only the
                                        // product id, not a price.
                                        sendOrder(orderQuantityFinal, deliveryDate, firstName, lastName, email, companyPhone,
                                            privacyPolicy, productId, deliveryAddress, comment, hasPump, hoseThickness,
                                            hoseLength, driverId, vehicleId)
                                    }
                                    .show()
                                // Runs when the dialog is shown, not on a button press. The next
                                // send press compares against the new price and goes straight to
                                // sending unless the server price moved again.
                                currentOfferPrice = offerLastPrice
                            }

                            // цена уменьшилась
                            else if (currentOfferPrice > offerLastPrice) {
                                val builder = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogOrderTheme)
                                // Price fell: same dialog and actions as for a rise; only the
                                // title differs.
                                builder.setTitle("Цена оффера уменьшилась")
                                    .setMessage("Цена за тонну $offerLastPrice руб. \nСумма заказа составит ${orderQuantityFinal * offerLastPrice} руб.")
                                    .setNegativeButton("Отменить") { dialog, _ ->
                                        sendOrderViewModel.setOrderOffer(offerData)
                                        dialog.dismiss()
                                    }
                                    .setPositiveButton("Оформить сейчас") { _, _ ->
                                        // преобразуем введенный текст в нужный формат
                                        orderQuantity = binding.quantityOrder.text.toString().trim()

                                        if(orderQuantity.isEmpty()) {
                                            orderQuantity = "0"
                                        }

                                        orderQuantityFinal = orderQuantity.replace(",", ".").toDoubleOrNull() ?: 0.0
                                        orderQuantityFinal = BigDecimal.valueOf(orderQuantityFinal).setScale(3, RoundingMode.HALF_EVEN).toDouble()

                                        var deliveryAddress = ""
                                        var comment = ""
                                        var hasPump = false
                                        var hoseThickness = 50
                                        var hoseLength: Int? = 10

                                        // Данный блок берет данные с экрана если тумблер переключили auto
                                        if (binding.toggleButton.checkedButtonId == R.id.autoDelivery) {
                                            deliveryAddress = binding.deliveryOrderEditText.text.toString().trim()
                                            hasPump = binding.hasPumpCheckbox.isChecked
                                            val spinnerValue = binding.spinnerHoseThickness.selectedItemPosition
                                            hoseThickness = if (spinnerValue == 1) 75 else 50

                                            hoseLength = binding.hoseLengthEditText.text.toString().toIntOrNull()

                                            comment = binding.commentEditText.text.toString().trim()
                                        }

                                        deliveryDate = binding.deliveryDateOrder.text.toString().trim()
                                        email = binding.emailEditText.text.toString().trim()
                                        firstName = binding.nameEditText.text.toString().trim()
                                        lastName = binding.lastNameEditText.text.toString().trim()
                                        companyPhone = binding.phoneEditText.text.toString().trim().replace("\\s".toRegex(), "")
                                        companyPhone = re.replace(companyPhone, "")
                                        privacyPolicy = binding.licenseCheckBox.isChecked

                                        val switchDriverCheck = binding.switchButtonDriver.isChecked

                                        if (switchDriverCheck) {
                                            driverId = orderDriver?.id
                                        }

                                        if (binding.switchButtonVehicle.isChecked) {
                                            vehicleId = orderVehicle?.id
                                        }

                                        sendOrder(orderQuantityFinal, deliveryDate, firstName, lastName, email, companyPhone,
                                            privacyPolicy, productId, deliveryAddress, comment, hasPump, hoseThickness,
                                            hoseLength, driverId, vehicleId)
                                    }
                                    .show()
                                // As for a rise, the reference price is updated as soon as the
                                // dialog opens.
                                currentOfferPrice = offerLastPrice
                            }
                            // Runs after any of the three branches, whether or not a dialog is
                            // still open.
                            viewModelOffer.clearCurrentOffer()
                        }
                    }
                    is Resource.Error -> {
                        // Both paths show the same generic dialog; requireContext is used when a
                        // message exists, and a null-checked context otherwise.
                        response.message?.let {
                            Dialogs.serverErrorShowDialog(requireContext())
                        } ?: context?.let {
                            Dialogs.serverErrorShowDialog(it)
                        }
                    }
                    is Resource.Loading -> {

                    }
                }
            }

        }
    }

    /**
     * Runs in onDestroy rather than onDestroyView: a trip to the map destroys only the view, and
     * the vehicle, driver, copy and quantity kept in the activity-scoped ViewModel must survive
     * it. They are reset only when the fragment itself goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        sendOrderViewModel.clearVehicleData()
        sendOrderViewModel.clearDriverData()
        sendOrderViewModel.clearCopyData()
        sendOrderViewModel.clearIsOrderEqualToVehicle()
        sendOrderViewModel.clearOrderQuantityData()
        sendOrderViewModel.clearData()
        sendOrderViewModel.clearOrderOfferData()
        sendOrderViewModel.clearDeliveryPrice()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, binding throws, which is why the asynchronous callbacks check _binding
        // first.
        _binding = null
    }
    // Функция для отправки запроса
    // Функция для заполнения данных в Json и передачи в ViewModel
    private fun sendOrder(
        orderQuantity: Double,
        deliveryDate: String,
        firstName: String,
        lastName: String,
        email: String,
        companyPhone: String,
        privacyPolicy: Boolean,
        productId: Int,
        deliveryAddress: String,
        comment: String,
        hasPump: Boolean,
        hoseThickness: Int,
        hoseLength: Int?,
        driverId: Int?,
        vehicleId: Int?
    ) {
        // Validates the form and builds the request body. Checks run in a fixed order and stop at
        // the first failure, each marking its own input layout. Delivery also requires an address
        // and a hose length. The body goes to sendOrderViewModel.sendOrder, and the reply arrives
        // through orderAnswerListData.
        if (deliveryType == "auto")
        {
            // The already rounded Double is turned back into text for validation; 2.5 becomes
            // "2.5".
            if (ValidationUtil.quantityOrderValidationSendOrder(
                    orderQuantity.toString(),
                    binding.quantityOrderInputLayout,
                    volumeLimitsMin,
                    volumeLimitsMax,
                    deliveryType,
                    density)) {
                // companyId comes from the spinner selection or from a value restored by
                // spinnerContractorsInit.
                if (ValidationUtil.validateContractor(
                        companyId,
                        binding.spinnerContractors,
                        requireContext()
                    )) {
                    if (ValidationUtil.deliveryDateValidation(
                            deliveryDate,
                            binding.deliveryDateOrderInputLayout
                        )
                    ) {
                        if (ValidationUtil.emptyFieldValidation(firstName, binding.nameInputLayout)) {
                            if (ValidationUtil.emptyFieldValidation(lastName, binding.lastNameInputLayout)) {
                                if (ValidationUtil.validateEmail(email, binding.emailInputLayout)) {
                                    if (ValidationUtil.validatePhone(companyPhone, binding.phoneInputLayout)) {
                                        if (ValidationUtil.validatePrivacyPolicy(privacyPolicy, binding.errorLinearLayout)) {
                                            // Проверка адреса доставки и длины шланга
                                            if (ValidationUtil.emptyFieldValidation(deliveryAddress, binding.deliveryInputLayout)) {
                                                // A null hose length is validated as an empty
                                                // string.
                                                if (ValidationUtil.emptyFieldValidation(hoseLength?.toString() ?: "", binding.hoseLengthInputLayout)) {
                                                    // Создание тела запроса
                                                    val json = JsonObject()

                                                    // Заполнение полей, связанных с формой
                                                    json.addProperty("email", email)
                                                    json.addProperty("firstName", firstName)
                                                    json.addProperty("lastName", lastName)
                                                    json.addProperty("phone", companyPhone)
                                                    // Заполнения продукта
                                                    json.addProperty("product", productId)
                                                    // useLocalProductId is sent together with product,
                                                    // which holds the offer id here.
                                                    json.addProperty("useLocalProductId", true)
                                                    // Gson's addProperty stores JSON null for a null
                                                    // Number, so companyId is written as null if unset;
                                                    // validateContractor runs before this point.
                                                    json.addProperty("contractorId", companyId)
                                                    // Заполнение полей, связанных с формой данных доставки
                                                    val deliveryObject = JsonObject()

                                                    // deliveryType is always "auto" inside this branch.
                                                    deliveryObject.addProperty("type", deliveryType)
                                                    deliveryObject.addProperty("date", deliveryDate)
                                                    deliveryObject.addProperty("comment", comment)
                                                    deliveryObject.addProperty("address", deliveryAddress)

                                                    // Заполнение json для ТС
                                                    val truckRequirements = JsonObject()
                                                    // hoseLength has passed the empty-field check above
                                                    // before it is written here.
                                                    truckRequirements.addProperty("hoseLength", hoseLength)
                                                    truckRequirements.addProperty("hasPump", hasPump)
                                                    truckRequirements.addProperty("hoseThickness", hoseThickness)

                                                    deliveryObject.add("truckRequirements", truckRequirements)

                                                    // Заполнение объема заказа
                                                    val jsonVolume = JsonObject()
                                                    // value is the tonne amount already rounded to three
                                                    // decimals, paired with the unit "tn".
                                                    jsonVolume.addProperty("value", orderQuantity)
                                                    jsonVolume.addProperty("unit", unitForRequest)

                                                    json.add("volume", jsonVolume)

                                                    // Заполнение водителя и авто, связанных с заказом
                                                    deliveryObject.addProperty("driverId", driverId)
                                                    // Null driver or vehicle ids are written as JSON
                                                    // null.
                                                    deliveryObject.addProperty("vehicleId", vehicleId)

                                                    // Проверка на заполнение разделов
                                                    val sections: List<Section>? = orderVehicle?.sections
                                                    // Each selected vehicle section contributes its
                                                    // number and volumeInSection. The sections array is
                                                    // added only when orderVehicle has a section list.
                                                    val sectionJson = JsonArray()
                                                    val sectionCopyJson = JsonArray()
                                                    sections?.let {
                                                        for (section in it) {
                                                            val sectionObjectCopy = JsonObject()
                                                            val sectionObject = JsonObject()

                                                            sectionObjectCopy.addProperty("number", section.number)
                                                            sectionObjectCopy.addProperty("volume", section.volume)

                                                            sectionObject.addProperty("number", section.number)
                                                            // volumeInSection is the per-section volume set
                                                            // through the vehicle flow, or copied by position
                                                            // from a previous order.
                                                            sectionObject.addProperty("volume", section.volumeInSection)

                                                            sectionCopyJson.add(sectionObjectCopy)
                                                            sectionJson.add(sectionObject)
                                                        }
                                                        deliveryObject.add("sections", sectionJson)
                                                    }

                                                    // delivery is attached last, after all its fields
                                                    // and the optional sections are in place.
                                                    json.add("delivery", deliveryObject)

                                                    // A null token is replaced by an empty string; the
                                                    // request is still sent.
                                                    val token = sendOrderViewModel.token;
                                                    if (token != null) {
                                                        sendOrderViewModel.sendOrder(token, json)
                                                    } else {
                                                        sendOrderViewModel.sendOrder("", json)
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Pickup runs the same checks except the address and hose-length checks.
            if (ValidationUtil.quantityOrderValidationSendOrder(
                    orderQuantity.toString(),
                    binding.quantityOrderInputLayout,
                    volumeLimitsMin,
                    volumeLimitsMax,
                    deliveryType,
                    density)) {
                if (ValidationUtil.validateContractor(
                        companyId,
                        binding.spinnerContractors,
                        requireContext()
                    )) {
                    if (ValidationUtil.deliveryDateValidation(
                            deliveryDate,
                            binding.deliveryDateOrderInputLayout
                        )
                    ) {
                        if (ValidationUtil.emptyFieldValidation(firstName, binding.nameInputLayout)) {
                            if (ValidationUtil.emptyFieldValidation(lastName, binding.lastNameInputLayout)) {
                                if (ValidationUtil.validateEmail(email, binding.emailInputLayout)) {
                                    if (ValidationUtil.validatePhone(companyPhone, binding.phoneInputLayout)) {
                                        if (ValidationUtil.validatePrivacyPolicy(privacyPolicy, binding.errorLinearLayout)) {
                                            // Создание тела запроса
                                            val json = JsonObject()

                                            // Заполнение полей, связанных с формой
                                            json.addProperty("email", email)
                                            json.addProperty("firstName", firstName)
                                            json.addProperty("lastName", lastName)
                                            json.addProperty("phone", companyPhone)
                                            // Заполнения продукта
                                            json.addProperty("product", productId)
                                            json.addProperty("useLocalProductId", true)
                                            json.addProperty("contractorId", companyId)
                                            // Заполнение полей, связанных с формой данных доставки
                                            val deliveryObject = JsonObject()

                                            deliveryObject.addProperty("type", deliveryType)
                                            deliveryObject.addProperty("date", deliveryDate)
                                            // Pickup sends an empty address and no comment or
                                            // truck requirements.
                                            deliveryObject.addProperty("address", "")

                                            // Заполнение объема заказа
                                            val jsonVolume = JsonObject()
                                            jsonVolume.addProperty("value", orderQuantity)
                                            jsonVolume.addProperty("unit", unitForRequest)

                                            json.add("volume", jsonVolume)

                                            // Заполнение водителя и авто, связанных с заказом
                                            deliveryObject.addProperty("driverId", driverId)
                                            deliveryObject.addProperty("vehicleId", vehicleId)

                                            // Проверка на заполнение разделов
                                            val sections: List<Section>? = orderVehicle?.sections
                                            val sectionJson = JsonArray()
                                            val sectionCopyJson = JsonArray()
                                            // Sections are also included for pickup when a vehicle
                                            // with sections is selected.
                                            sections?.let {
                                                for (section in it) {
                                                    val sectionObjectCopy = JsonObject()
                                                    val sectionObject = JsonObject()

                                                    sectionObjectCopy.addProperty("number", section.number)
                                                    sectionObjectCopy.addProperty("volume", section.volume)

                                                    sectionObject.addProperty("number", section.number)
                                                    sectionObject.addProperty("volume", section.volumeInSection)

                                                    sectionCopyJson.add(sectionObjectCopy)
                                                    sectionJson.add(sectionObject)
                                                }
                                                deliveryObject.add("sections", sectionJson)
                                            }

                                            json.add("delivery", deliveryObject)

                                            val token = sendOrderViewModel.token;
                                            if (token != null) {
                                                sendOrderViewModel.sendOrder(token, json)
                                            } else {
                                                sendOrderViewModel.sendOrder("", json)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Formats the offer's name, density, prices and price changes into display strings on an IO
     * coroutine. These are then handed to fillFuelCardPrices on the main thread together with the
     * warehouse name.
     */
    @SuppressLint("SetTextI18n")
    private fun fillFuelCard() {
        GlobalScope.launch(Dispatchers.IO){
            val fullName = currentOffer.fullName
            val nameTiu = currentOffer.name

            // Density and per-litre price are inserted through toString, the per-tonne price
            // through Formatting.f.
            val density = getString(R.string.densityValue, currentOffer.density.toString())
            val priceLiter = getString(R.string.pricePerLiterValue, currentOffer.pricePerLiter.toString())
            val priceTonne = getString(R.string.pricePerTonneValue, Formatting.f.format(currentOffer.pricePerTonne))
            val photo = currentOffer.photo
            val passport = currentOffer.passport
            val priceChangePerTonne = currentOffer.priceChangePerTonne
            val priceTonnChange = getString(R.string.priceTonneChange, priceChangePerTonne.toString())
            val priceChangePerLiter = currentOffer.priceChangePerLiter
            val priceLiterChange = getString(R.string.priceLitreChange, priceChangePerLiter.toString())


            withContext(Dispatchers.Main) {
                // The view may be gone by the time the strings are ready; the update is then
                // skipped.
                if (_binding == null) return@withContext
                // Добавление данных в виджет
                currentOffer.warehouse?.let {
                    val warehouseName = it.name
                    binding.warehouseCard.text = warehouseName
                }
                fillFuelCardPrices(nameTiu, density, priceLiter, priceTonne, priceChangePerTonne, priceTonnChange,
                    priceChangePerLiter, priceLiterChange, photo, passport)
            }
        }
    }

    private fun quantityOrderListener() {
        // onTextChanged reads limits, deliveryType, density and currentOffer on every keystroke,
        // so this watcher must not be attached before an offer has arrived.
        binding.quantityOrder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Commas are replaced with dots before validation, so "2,5" is checked as 2.5.
                ValidationUtil.quantityOrderValidation(
                    charSequence.toString().trim().replace(",", "."),
                    binding.quantityOrderInputLayout,
                    volumeLimitsMin,
                    volumeLimitsMax,
                    deliveryType,
                    density)
                // Totals are recomputed on every change, whether the value is valid or not.
                totalPrice(charSequence)
            }

            override fun afterTextChanged(editable: Editable) {
                // launch without a dispatcher runs on Dispatchers.Default; it switches to main
                // only to show the warning, and only when a vehicle is chosen and the text is not
                // blank.
                GlobalScope.launch() {
                    // при выбранном авто изменение количества требует новой тарировки
                    val quantity = editable.toString().trim()
                    if (orderVehicle != null && quantity.isNotEmpty()) {
                        withContext(Dispatchers.Main) {
                            // _binding is checked because the view can be destroyed before this
                            // coroutine resumes.
                            _binding?.quantityWarning?.show()
                        }
                    }
                }
            }
        })
    }

    // Заполнение спинера контрагентов и восстановление выбранной позиции
    @SuppressLint("NotifyDataSetChanged")
    internal fun spinnerContractorsInit(){
        // A new adapter over contractorNameList is set on each call, which puts the selection at
        // position 0. The code below then restores one selection, in this order: a position parked
        // before the map trip, the contractor of a copied order, or the last entry after a new
        // contractor.
        val spinnerAdapter = ArrayAdapter(requireContext(), R.layout.dropdown_item, contractorNameList)
        binding.spinnerContractors.adapter = spinnerAdapter

        // Takes the id parked in the ViewModel, for example by the map button.
        companyId = sendOrderViewModel.contractorid

        // если пришли с карты
        if (sendOrderViewModel.selectedPosition != null) {
            val intCurrentCompany = sendOrderViewModel.selectedPosition
            // The parked position is used once and then cleared, so later list refreshes do not
            // jump back to it.
            binding.spinnerContractors.setSelection(intCurrentCompany!!)
            sendOrderViewModel.selectedPosition = null
        } else {
            // если заказ скопирован, выбирается контрагент из копии
            if (orderCopy != null) {
                // A copied order is matched by contractor name; if the name is not in the list,
                // the selection stays at position 0.
                val companyName = orderCopy!!.contractor.name
                val index = contractorNameList.indexOf(companyName)
                if (index != -1){
                    binding.spinnerContractors.setSelection(index)
                }
                // если добавлен новый контрагент
            } else if (companyId != null && orderCopy == null) {
                // последний контрагент в списке
                val companyLast = contractorNameList.last()
                // найти индекс последнего контрагента
                val index = contractorNameList.indexOf(companyLast)
                // indexOf of the last name gives the last position unless the same name occurs
                // earlier; for names [A, B, A] it gives 0.
                if (index != -1) {
                    binding.spinnerContractors.setSelection(index)
                }
                // Cleared so a later refresh does not treat the same id as a new contractor again.
                sendOrderViewModel.contractorid = null
            }
        }

        // The organizations response is cleared once it has been turned into the spinner.
        sendOrderViewModel.clearOrganizationsListData()
    }

    // Функция для очищения полей контрагента при добавлении нового
    private fun clearContractorData() {
        // Empties only the contact fields; the spinner selection is left as it is.
        binding.nameEditText.text?.clear()
        binding.lastNameEditText.text?.clear()
        binding.emailEditText.text?.clear()
        binding.phoneEditText.text?.clear()
    }

    // Функция для открытия календаря для выбора даты заказа
    private fun openDatePicker() {
        // Opens a date picker that starts at today and accepts dates from today to one month
        // ahead.
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            requireContext(), R.style.MyDatePicker,
            { view, year, monthOfYear, dayOfMonth ->

                val monthCondition = monthOfYear < 9
                val dayCondition = dayOfMonth < 10
                // Builds yyyy-MM-dd with zero padding. monthOfYear is zero-based, so a picked
                // month index of 8 becomes "09" and 9 becomes "10"; day 5 becomes "05".
                val date = year.toString() + "-" + (if (monthCondition) "0${monthOfYear + 1}" else "${monthOfYear + 1}") + "-" + (if (dayCondition) "0$dayOfMonth" else "$dayOfMonth")

                binding.deliveryDateOrder.text = date.toEditable()
                // After the first pick the field no longer takes focus, so later taps reach only
                // the click listener.
                binding.deliveryDateOrder.isFocusable = false
                binding.deliveryDateOrder.isClickable = true
                // Validates the picked date at once, so the layout's error state updates without
                // waiting for send.
                ValidationUtil.dateValidation(date, binding.deliveryDateOrderInputLayout)
            }, year, month, day
        )
        // minDate is the current moment. c is then moved one month ahead for maxDate; Calendar
        // clamps the 31st to the last day of a shorter month.
        datePickerDialog.datePicker.minDate = c.timeInMillis
        c.add(Calendar.MONTH, 1)
        datePickerDialog.datePicker.maxDate = c.timeInMillis
        datePickerDialog.show()
    }

    // Общий метод для toggle button
    private fun deliverySwitch() {
        // если выбрана доставка
        if (binding.toggleButton.checkedButtonId == R.id.autoDelivery) {
            // Applies the toggle's current state once, because the listener below reacts only to
            // later changes. Choosing delivery drops any locally chosen vehicle and driver and
            // unchecks both switches, which also fires their listeners.
            deliveryType = "auto"
            binding.deliveryAddressLinearLayout.show()
            binding.wrapperSelfDelivery.gone()
            // карточка водителя
            binding.switchButtonVehicle.isChecked = false
            binding.switchButtonDriver.isChecked = false
            orderDriver = null
            binding.currentDriverLinear.gone()
            binding.currentDriverText.text = ""
            orderVehicle = null
            binding.currentVehicleLinear.gone()
            binding.currentVehicleText.text = ""
            binding.deliveryInputLayout.visibility = View.VISIBLE

        }

        // Обработчик нажатий на toggle button
        binding.toggleButton.addOnButtonCheckedListener { group, checkedId, isChecked ->
            if (isChecked) {
                // Only the newly checked button is handled; the uncheck event of the previous
                // button is ignored.
                when(checkedId) {
                    R.id.autoDelivery -> {
                        deliveryType = "auto"
                        binding.deliveryAddressLinearLayout.show()
                        binding.wrapperSelfDelivery.gone()
                        // карточка водителя
                        binding.switchButtonVehicle.isChecked = false
                        binding.switchButtonDriver.isChecked = false
                        orderDriver = null
                        binding.currentDriverLinear.gone()
                        binding.currentDriverText.text = ""
                        orderVehicle = null
                        binding.currentVehicleLinear.gone()
                        binding.currentVehicleText.text = ""
                        binding.deliveryInputLayout.visibility = View.VISIBLE

                    }
                    R.id.selfDelivery -> {
                        // Pickup hides the delivery fields and clears the price and distance text,
                        // but keeps any vehicle or driver already chosen.
                        deliveryType = "self"
                        binding.priceDelivery.text = ""
                        binding.deliveryDistance.text = ""
                        binding.wrapperSelfDelivery.show()
                        binding.deliveryAddressLinearLayout.gone()
                        binding.deliveryDataLinear.gone()
                    }
                }
            }
        }
    }

    // Переключатель выбора водителя
    private fun driverSwitch(){
        // Checking the switch with no driver chosen opens the driver picker, but only if the
        // quantity validates; otherwise the switch is turned back off and a toast asks for a
        // quantity. Checking it while a driver is already set does nothing here.
        binding.switchButtonDriver.setOnCheckedChangeListener { switch, isChecked ->
            if (isChecked) {
                if (orderDriver == null) {
                    val quantity = binding.quantityOrder.text.toString()
                    if (ValidationUtil.quantityOrderValidationBoolean(
                            quantity,
                            binding.quantityOrderInputLayout,
                            volumeLimitsMin,
                            volumeLimitsMax,
                            deliveryType,
                            density)){
                        findNavController().navigate(
                            R.id.action_fuelOrderFragment_to_bottomSheetOrderDriver
                        )
                        // The delivery data block is hidden when the picker opens.
                        binding.deliveryDataLinear.gone()
                    } else {
                        // Setting isChecked false re-enters this listener in its unchecked branch,
                        // which clears the driver data.
                        switch.isChecked = false
                        context?.let {
                            it.toast("Заполните количество заказа")
                        }
                    }
                }
            } else {
                // Unchecking clears the driver in the ViewModel, so no driverId is sent.
                sendOrderViewModel.clearDriverData()
                binding.currentDriverLinear.gone()
            }
        }
    }

    // Переключатель выбора авто
    private fun vehicleSwitch(){
        // Same gate as driverSwitch. Before opening the vehicle picker, it stores the quantity in
        // litres and passes whether the offer requires a vehicle ownership type.
        binding.switchButtonVehicle.setOnCheckedChangeListener { switch, isChecked ->
            if (isChecked) {
                if (orderVehicle == null) {
                        val quantity = binding.quantityOrder.text.toString()
                        if (ValidationUtil.quantityOrderValidationBoolean(
                                quantity,
                                binding.quantityOrderInputLayout,
                                volumeLimitsMin,
                                volumeLimitsMax,
                                deliveryType,
                                density
                            )){
                            // The quantity is stored in litres in the ViewModel before navigating.
                            setQuantityToViewModel()
                            val ownershipData: Boolean = currentOffer.vehicleOwnershipTypeRequired

                            val bundle = Bundle().apply {
                                putBoolean("offerOwnerShipRequires", ownershipData)
                            }

                            findNavController().navigate(
                                R.id.action_fuelOrderFragment_to_bottomSheetOrderVehicle,
                                bundle
                            )
                            binding.deliveryDataLinear.gone()
                        } else {
                                // Turning the switch off re-enters this listener, which only hides
                                // the card.
                                switch.isChecked = false
                            context?.let {
                                it.toast("Заполните количество заказа")
                            }
                        }
                }
            } else {
                // Unchecking only hides the card: orderVehicle is kept, while the send handler
                // leaves vehicleId null as long as the switch is off.
                binding.currentVehicleLinear.gone()
            }
        }
    }

    // функция для установки кол-ва заказа в литрах во viewModel
    private fun setQuantityToViewModel(){
        // The ViewModel holds the quantity in litres; the orderQuantity observer converts it back
        // to tonnes.
        sendOrderViewModel.setQuantityOrder(quantityOrderInLiter())
    }

    private fun quantityOrderInLiter(): Int {
        val quantity = binding.quantityOrder.text.toString()
        // The field text is passed to the conversion unchanged, including any comma.
        return OrderUtils.convertTonsToLitre(quantity, currentOffer.density)
    }
    // Функция для вычисления итоговой суммы заказа
    private fun totalPrice(charSequence: CharSequence) {
        // Empty or unparsable text counts as 0.0 tonnes. The total is price per tonne times
        // tonnes, rounded to a whole number: 2.5 t at 60000 gives 150000.
        val quantity =
                if (charSequence.isNotEmpty()) charSequence.toString().trim().replace(",", ".").toDoubleOrNull() ?: 0.0 else 0.0
        val price = currentOffer.pricePerTonne

        val lastSum = Formatting.f.format((price * quantity).roundToInt())
        // Litres are computed from the parsed number's text, so "2,5" is converted as 2.5.
        val liter = Formatting.f.format(OrderUtils.convertTonsToLitre(quantity.toString(), currentOffer.density))

        binding.orderCostText.text = getString(R.string.lastOrderSum, lastSum.toString())
        binding.orderTonne.text = getString(R.string.orderVolumeTn, quantity.toString())
        binding.orderLiter.text = getString(R.string.orderVolumeLt, liter.toString())
    }

    // вариант подсчета суммы для строки с количеством
    private fun totalPriceString(quantity: String) {
        // Same calculation as totalPrice, but from a String; used when an offer arrives while the
        // field already has text.
        val stringQuantity = if (quantity.isNotEmpty()) quantity.trim().replace(",", ".").toDoubleOrNull() ?: 0.0 else 0.0
        val price = currentOffer.pricePerTonne
        val lastSum = Formatting.f.format((price * stringQuantity).roundToInt())
        val liter = Formatting.f.format(OrderUtils.convertTonsToLitre(stringQuantity.toString(), currentOffer.density))

        binding.orderCostText.text = getString(R.string.lastOrderSum, lastSum.toString())
        binding.orderTonne.text = getString(R.string.orderVolumeTn, stringQuantity.toString())
        binding.orderLiter.text = getString(R.string.orderVolumeLt, liter.toString())
    }

    internal fun sendDeliveryPrice(point: Point, orderValue: String) {
        // Location is sent as text in the form "latitude, longitude", for example "1.5, 2.5".
        val pair = "${point.latitude}, ${point.longitude}"

        val body = JsonObject()
        body.addProperty("offerId", currentOffer.id)
        body.addProperty("location", pair)
        // orderValue must parse as a Float: String.toFloat throws NumberFormatException on text
        // such as "2,5".
        body.addProperty("volume", orderValue.toFloat())
        body.addProperty("unit", unitForRequest)
        body.addProperty("useLocalProductId", true)
        // The reply comes back through deliveryPriceListData, observed in onViewCreated.
        deliveryPriceViewModel.getDeliveryPrice(body)
    }

    private fun getOrderInfo() {
    }
}
