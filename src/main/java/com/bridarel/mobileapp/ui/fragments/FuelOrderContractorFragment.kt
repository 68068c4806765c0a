/*
 * Collects the contractor, contact name, email and phone for a fuel order, then either submits the
 * order (truck delivery) or validates the data and moves on to the driver or vehicle step
 * (self-pickup). Three activity-scoped view models carry state between this screen and its
 * neighbours, so values written before navigating are read back when the view is shown again. On
 * view creation it requests the profile and organization list, fills the contractor spinner and
 * restores a saved selection. On the delivery path, submitting first re-fetches the offer to
 * compare its price, then builds the order JSON and observes the server answer.
 */
package com.bridarel.mobileapp.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.databinding.FragmentFuelOrderContractorBinding
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson
import com.bridarel.mobileapp.model.organization.Organization
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.MaskTextWatcher
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.DeliveryPriceViewModel
import com.bridarel.mobileapp.viewModels.OfferViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import com.yandex.mapkit.geometry.Point
import kotlin.math.roundToInt
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Builds its view from fragment_fuel_order_contractor through the constructor layout id, so
 * onViewCreated only binds to the already inflated view instead of inflating it again.
 */
class FuelOrderContractorFragment : Fragment(R.layout.fragment_fuel_order_contractor) {

    /**
     * Holds the view binding while the view exists; it is set in onViewCreated and cleared in
     * onDestroyView, so null here means the view is gone.
     */
    private var _binding: FragmentFuelOrderContractorBinding? = null

    /**
     * Non-null accessor for the binding; reading it after onDestroyView throws, which is why the
     * coroutine callbacks test _binding before touching views.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the other order steps through activity scope; it carries delivery type,
     * quantities, prices, tokens, the saved spinner state and the order request itself.
     */
    private val sendOrderViewModel: SendOrderViewModel by activityViewModels()
    /**
     * Used only on the delivery path, to re-fetch the offer just before submitting so that a
     * changed price can be shown to the user.
     */
    private val viewModelOffer: OfferViewModel by activityViewModels()
    /**
     * Supplies its own token for saving a delivery address picked on the map after a successful
     * order, and is reset together with the rest of the order state.
     */
    private val deliveryPriceViewModel: DeliveryPriceViewModel by activityViewModels()
    /**
     * Must be assigned before it is first read, or the delegate throws; onCreate sets it to true,
     * stepToPreviousFragment sets it to false, and onViewCreated attaches the spinner listener
     * only while it is true.
     */
    private var isFirstLaunch by Delegates.notNull<Boolean>()
    /**
     * Paired with orderQuantityFinal in the volume object that sendOrder builds.
     */
    private val unitForRequest = "tn" // юнит для запроса в сервер

    /**
     * Id of the contractor chosen in the spinner, or null when the placeholder or a name without
     * an entry in currentContractors is selected; it is validated before any step forward and sent
     * as contractorId.
     */
    internal var companyId: Int? = null
    /**
     * Spinner entries; once filled, index 0 holds the placeholder prompt and the organization
     * names follow in server order, so spinner positions equal list indices.
     */
    internal var contractorNameList = ArrayList<String>()
    /**
     * Maps each displayed name to its organization for the spinner listener; being keyed by name,
     * two organizations with the same name keep only the later one, and the placeholder has no
     * entry.
     */
    var currentContractors = hashMapOf<String, Organization>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance rather than once per view, so after
        // stepToPreviousFragment clears the flag it stays false if this instance creates its view
        // again.
        isFirstLaunch = true
    }

    /**
     * Suppresses the lint warning for the literal button texts set below.
     */
    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the constructor layout id.
        _binding = FragmentFuelOrderContractorBinding.bind(view)

        //блок верстки и функций для разных вариантов заказа
        if (sendOrderViewModel.deliveryType == "auto") { // доставка автотранспортом
            // Truck delivery: this screen is the last step, so the button submits the order
            // instead of moving forward and carries no arrow icon.
            binding.nextButton.text = "Оформить"
            binding.nextButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // The price block is filled and shown only when quantity, price per tonne and delivery
            // price all arrived from the previous step; otherwise it keeps the visibility the
            // layout gives it.
            if (sendOrderViewModel.orderQuantityFinal != null
                && sendOrderViewModel.pricePerTonne != null
                && sendOrderViewModel.orderDeliveryPrice != null
            ) { //если из предыдущего фрагмента выбрана доставка и пришли данные о весе
                // заказа, цене и сумме доставки
                val orderCostDelivery = sendOrderViewModel.orderDeliveryPrice!!.roundToInt()
                // Each part is rounded to whole units before summing, so the three shown figures
                // add up exactly. For example, delivery 1234.6 becomes 1235, product 20 × 45000.4
                // = 900008.0 becomes 900008, and the total shown is 901243.
                binding.orderCostDeliveryText.text = getString(
                    R.string.lastOrderSum,
                    Formatting.f.format(orderCostDelivery)
                )

                val orderCostProduct =
                    (sendOrderViewModel.orderQuantityFinal!!.toDouble() *
                            sendOrderViewModel.pricePerTonne!!).roundToInt()
                binding.orderCostProductText.text = getString(
                    R.string.lastOrderSum,
                    Formatting.f.format(orderCostProduct)
                )

                // Integer sum of the two rounded parts rather than a rounding of the exact total.
                val orderCost = orderCostDelivery + orderCostProduct
                binding.orderCostText.text = getString(
                    R.string.lastOrderSum,
                    Formatting.f.format(orderCost)
                )
                binding.priceLayout.show()
            }

            //если из предыдушего фрагмента приходит соглашение о политике конфиденциальности,
            // проставляем соответствущее значение
            sendOrderViewModel.privacyPolicy?.let { binding.licenseCheckBox.isChecked = it }

            // Only the delivery path asks for the privacy consent, which validatePrivacyPolicy
            // checks again when the order is submitted.
            binding.licenseLayout.show()
            binding.deliveryStepsLinear .show() // отображаем надпись о шагах оформления заказа с доставкой
            binding.selfStepsLinear.gone()
        } else { // самовывоз
            // Self-pickup: this screen is the first of several data steps, so the button moves on
            // and shows a forward arrow.
            binding.nextButton.text = "Далее"
            binding.nextButton.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_baseline_arrow_forward_24_white,
                0
            )

            // Colours the driver tab green when driver data was entered before and grey when it
            // was not; when the flag is null both colours are left as the layout defines them.
            sendOrderViewModel.wasFuelOrderDriver?.let {
                if (it) { // если были введены данные, окрашиваем текст и вкладку в зеленый цвет
                    binding.driverDataTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorGreen
                        )
                    )
                    binding.driverDataView.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorGreen
                        )
                    )
                } else {
                    binding.driverDataTextView.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorTextGrey
                        )
                    )
                    binding.driverDataView.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorTextGrey
                        )
                    )
                }
            }

            binding.priceLayout.gone() // убираем надпись с суммой заказа
            binding.licenseLayout.gone() // убираем чекбокс для согласия при
            // оформлении заказа с доставкой
            binding.deliveryStepsLinear.gone() //убираем надпись о шагах оформления заказа с доставкой
            binding.selfStepsLinear.show() //отображаем надпись о шагах оформления заказа с самовывозом
        }

        //получаем токен, фб токен и данные по профилю и списку организаций
        val token = sendOrderViewModel.token
        // The fbToken is passed alongside the bearer token to the organization list request.
        val tokenFB = sendOrderViewModel.fbToken
        // A token equal to just the prefix means there is no credential; then no profile or
        // organization request is made and the spinner gets only the placeholder entry.
        if (token != "Bearer ") {
            sendOrderViewModel.getProfileData(token)
            sendOrderViewModel.getOrganizationsList(tokenFB, token)
        } else {
            contractorNameList.add("Выберите контрагента")
            spinnerContractorsInit()
        }

        //маска для полей ввода
        val mask = MaskTextWatcher(binding.phoneEditText, "+7 (###) ### ## ##")
        // The mask watcher is attached once per view; the masked phone text is reduced to digits
        // wherever it is read below.
        binding.phoneEditText.addTextChangedListener(mask)

        //обработка результатов запроса данных по имени и фамилии
        sendOrderViewModel.profileListData.observe(viewLifecycleOwner) {
            // Whenever a success is delivered, including redelivery of the last value to a newly
            // created view, the name fields are overwritten from the profile, replacing any typed
            // text.
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    val profile = it.data
                    profile?.let { profile ->
                        val name = profile.firstName
                        val lastName = profile.lastName
                        binding.nameEditText.text = name.toEditable()
                        binding.lastNameEditText.text = lastName.toEditable()
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    // context?.let skips the dialog when the fragment is no longer attached.
                    context?.let { Dialogs.serverErrorShowDialog(it) }
                }
                is Resource.Loading -> {
                    // Both observers share one progress bar, so whichever request finishes first
                    // hides it even while the other is still loading.
                    binding.progressBar.show()
                }
            }
        }

        //обработка результатов запроса данных по списку организаций
        sendOrderViewModel.organizationsListData.observe(viewLifecycleOwner) {
            // Organizations are filtered on Dispatchers.IO and the spinner list is rebuilt back on
            // the main thread.
            when (it) {
                is Resource.Success -> {
                    binding.progressBar.gone()
                    val organizationList = it.data
                    // A success carrying null data leaves the spinner as it is.
                    organizationList?.let { organizationsJson ->
                        GlobalScope.launch(Dispatchers.IO) {
                            // Drops archived organizations and those of type person, keeping the
                            // server order.
                            val filteredOrganizationList =
                                organizationsJson.collection
                                    .asSequence()
                                    .filter { !it.archived }
                                    .filter { it.type != "person" }
                                    .toList()
                            withContext(Dispatchers.Main) {
                                // The view may have been destroyed while the filter ran; the
                                // binding accessor would then throw, so the update is abandoned.
                                if (_binding == null) return@withContext
                                // Clearing before refilling keeps repeated successes from
                                // duplicating entries, and the placeholder is re-added first so it
                                // stays at position 0.
                                contractorNameList.clear()
                                contractorNameList.add("Выберите контрагента")
                                filteredOrganizationList.forEach { organization ->
                                    contractorNameList.add(organization.name)
                                    // Fills the name lookup that the spinner listener uses to turn
                                    // a selected name into an organization.
                                    currentContractors[organization.name] = organization
                                }
                                // Rebuilds the adapter over the new list and restores any saved
                                // selection.
                                spinnerContractorsInit()
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    binding.progressBar.gone()
                    context?.let { Dialogs.serverErrorShowDialog(it) }
                }
                is Resource.Loading -> {
                    binding.progressBar.show()
                }
            }
        }

        //обработчик событий на выбор контрагента
        if (isFirstLaunch) {
            // Attached only on the fragment's first view; once stepToPreviousFragment has set
            // isFirstLaunch to false, a recreated view gets no listener and companyId keeps the
            // value restored from the view model.
            binding.spinnerContractors.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?, view: View, position: Int, id: Long
                    ) {
                        // Looks up by the displayed text; the placeholder or an unknown name gives
                        // a null organization, which clears companyId below.
                        val selectedContractor =
                            binding.spinnerContractors.selectedItem.toString()
                        val organization = currentContractors[selectedContractor]
                        GlobalScope.launch(Dispatchers.Default) {
                            // Uses the first email when the list has any, otherwise an empty
                            // string; a null list counts as empty.
                            val email = if (organization?.emails.isNullOrEmpty()) {
                                ""
                            } else {
                                organization?.emails?.let { it[0] }
                            }
                            // A null phone assigns null to the field, leaving it empty.
                            val phone = organization?.phone?.toEditable()
                            withContext(Dispatchers.Main) {
                                // Same guard as in the organization observer, since the lookup
                                // above ran on Dispatchers.Default.
                                if (_binding == null) return@withContext
                                // Choosing the placeholder sets companyId to null, which the
                                // contractor validation then receives.
                                companyId = organization?.id
                                binding.emailEditText.text = email?.toEditable()
                                binding.phoneEditText.text = phone
                                //получаем список emails для автозаполнения EditText с почтой
                                val adapterAutoComplete =
                                    organization?.emails?.let { it1 ->
                                        ArrayAdapter(
                                            requireContext(),
                                            android.R.layout.simple_list_item_1,
                                            it1.toMutableList()
                                        )
                                    }
                                // With threshold 1, email suggestions appear after one typed
                                // character; when the organization has no email list the adapter
                                // is null and no suggestions are offered.
                                binding.emailEditText.threshold = 1
                                binding.emailEditText.setAdapter(adapterAutoComplete)
                            }
                        }
                    }

                    // Nothing selected keeps the previous companyId and field values.
                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
        }

        //обработка событий по нажатию кнопки оформить или перейти дальше
        binding.nextButton.setOnClickListener {
            // Values are read at click time, so edits made after an earlier click are included.
            val emailForDriverOrVehicle = binding.emailEditText.text.toString().trim()
            val nameForDriverOrVehicle = binding.nameEditText.text.toString().trim()
            val lastNameForDriverOrVehicle = binding.lastNameEditText.text.toString().trim()
            // Whitespace is removed, then every character other than digits and spaces; for
            // example +7 (912) 345 67 89 becomes 79123456789.
            val companyPhoneForDriverOrVehicle =
                binding.phoneEditText.text.toString().trim().replace("\\s".toRegex(), "")
                    .replace("[^0-9 ]".toRegex(), "")
            // The consent box matters only on the delivery path; the self-pickup branch never
            // reads this value.
            val policy = binding.licenseCheckBox.isChecked

            //если из предыдущего фрагмента выбрана доставка, проверяем введенные данные
            // и оформляем заказ
            if (sendOrderViewModel.deliveryType == "auto") {
                // Validation stops at the first failing check, so each click reports at most one
                // problem; the order is contractor, first name, last name, email, phone, then
                // privacy consent.
                if (ValidationUtil.validateContractor(
                        companyId,
                        binding.spinnerContractors,
                        requireContext()
                    )
                ) {
                    if (ValidationUtil.emptyFieldValidation(
                            nameForDriverOrVehicle,
                            binding.nameInputLayout
                        )
                    ) {
                        if (ValidationUtil.emptyFieldValidation(
                                lastNameForDriverOrVehicle,
                                binding.lastNameInputLayout
                            )
                        ) {
                            if (ValidationUtil.validateEmail(
                                    emailForDriverOrVehicle,
                                    binding.emailInputLayout
                                )
                            ) {
                                if (ValidationUtil.validatePhone(
                                        companyPhoneForDriverOrVehicle,
                                        binding.phoneInputLayout
                                    )
                                ) {
                                    if (ValidationUtil.validatePrivacyPolicy(
                                            policy,
                                            binding.errorLinearLayout
                                        )
                                    ) {
                                        // If offerId is null no offer request is made, but the
                                        // observer below is still attached and acts on whatever
                                        // value the offer LiveData holds.
                                        val offerId =
                                            sendOrderViewModel.offerId // достаем offerId
                                        // The offer request uses the tokens held by the offer view
                                        // model, not those of the order view model.
                                        val tokenFB = viewModelOffer.fbToken
                                        val token = viewModelOffer.token.toString()
                                        // The price the user has already seen, compared below with
                                        // the price from the fresh offer request.
                                        var currentOfferPrice = sendOrderViewModel.pricePerTonne
                                        if (offerId != null) {
                                            viewModelOffer.getCurrentOffer(
                                                tokenFB, token, offerId
                                            ) // запрашиваем данные по Офферу
                                        }
                                        // Each click adds a new observer, so earlier ones are
                                        // removed first; otherwise one offer result would run the
                                        // price check and submit once for every earlier click.
                                        viewModelOffer.currentOfferListData.removeObservers(viewLifecycleOwner)
                                        //обрабатываем результаты запроса данных по Офферу
                                        viewModelOffer.currentOfferListData.observe(
                                            viewLifecycleOwner,
                                            {
                                                // Handles the offer result: an unchanged price
                                                // submits at once, while a changed price asks the
                                                // user first.
                                                when (it) {
                                                    is Resource.Success -> {
                                                        val newOffer = it.data
                                                        newOffer?.let { newOffer ->
                                                            binding.progressBar.gone()
                                                            val currentOffer =
                                                                newOffer.pricePerTonne
                                                            // Equal prices send straight away. Otherwise a known
                                                            // older price leads to a dialog worded for a rise or
                                                            // a fall, whose positive button sends the order at
                                                            // the new price; when pricePerTonne was null and the
                                                            // prices differ, neither branch runs and nothing is
                                                            // sent.
                                                            if (currentOfferPrice == currentOffer) {
                                                                // если цена не менялась, то отправляем
                                                                // заказ без дополнительных проверок
                                                                sendOrder(
                                                                    companyId,
                                                                    nameForDriverOrVehicle,
                                                                    lastNameForDriverOrVehicle,
                                                                    emailForDriverOrVehicle,
                                                                    companyPhoneForDriverOrVehicle
                                                                )
                                                            } else if (currentOfferPrice != null) { // если цена поменялась,
                                                                // то проверяем увеличилась ли она относительно введенной
                                                                // ранее или же уменьшилась
                                                                if (currentOfferPrice!! < currentOffer) { // если увеличилась,
                                                                    // то предупреждаем
                                                                    // ползователя путем диалогового окна
                                                                    MaterialAlertDialogBuilder(
                                                                        requireContext(),
                                                                        R.style.AlertDialogOrderTheme
                                                                    )
                                                                        .setTitle("Цена оффера выросла")
                                                                        .setMessage(
                                                                            "Цена за тонну $currentOffer руб. \n" +
                                                                                    "Сумма заказа составит ${sendOrderViewModel.orderQuantityFinal!!.times(
                                                                                        currentOffer
                                                                                    )} руб."
                                                                        )
                                                                        .setNegativeButton("Отменить") { dialog, _ ->
                                                                            // если пользователь отменяет оформление заказа,
                                                                            // то сохраняем данные по цене оффера
                                                                            // и закрываем диалоговое окно
                                                                            sendOrderViewModel.setOrderOffer(
                                                                                newOffer)
                                                                            // Cancelling hands the fresh offer to setOrderOffer
                                                                            // and sends nothing.
                                                                            dialog.dismiss()
                                                                        }
                                                                        .setPositiveButton("Оформить сейчас") { _, _ ->
                                                                            // если пользователь готов подтвердить заказ по текущей цене,
                                                                            // отправляем заказ
                                                                            sendOrder(
                                                                                companyId,
                                                                                nameForDriverOrVehicle,
                                                                                lastNameForDriverOrVehicle,
                                                                                emailForDriverOrVehicle,
                                                                                companyPhoneForDriverOrVehicle
                                                                            )
                                                                        }
                                                                        .show()
                                                                    // запоминаем новую цену оффера
                                                                    currentOfferPrice =
                                                                        currentOffer
                                                                } else if (currentOfferPrice!! > currentOffer) {
                                                                    //если цена уменьшилась, то предупреждаем пользователя
                                                                    // путем диалогового окна
                                                                    MaterialAlertDialogBuilder(
                                                                        requireContext(),
                                                                        R.style.AlertDialogOrderTheme
                                                                    )
                                                                        .setTitle("Цена оффера уменьшилась")
                                                                        .setMessage(
                                                                            "Цена за тонну $currentOffer руб. \n" +
                                                                                    "Сумма заказа составит ${sendOrderViewModel.orderQuantityFinal!!.times(
                                                                                        currentOffer
                                                                                    )} руб."
                                                                        )
                                                                        .setNegativeButton("Отменить") { dialog, _ ->
                                                                            // если пользователь отменяет оформление заказа,
                                                                            // то сохраняем данные по цене оффера
                                                                            // и закрываем диалоговое окно
                                                                            sendOrderViewModel.setOrderOffer(
                                                                                newOffer)
                                                                            // As in the rise branch, the message multiplies
                                                                            // orderQuantityFinal by the new price without
                                                                            // rounding or formatting, e.g. 20 × 44000 = 880000;
                                                                            // cancelling hands the fresh offer to setOrderOffer
                                                                            // and sends nothing.
                                                                            dialog.dismiss()
                                                                        }
                                                                        .setPositiveButton("Оформить сейчас") { _, _ ->
                                                                            // если пользователь готов подтвердить заказ по текущей цене,
                                                                            // отправляем заказ
                                                                            sendOrder(
                                                                                companyId,
                                                                                nameForDriverOrVehicle,
                                                                                lastNameForDriverOrVehicle,
                                                                                emailForDriverOrVehicle,
                                                                                companyPhoneForDriverOrVehicle
                                                                            )
                                                                        }
                                                                        .show()
                                                                    // запоминаем новую цену оффера
                                                                    currentOfferPrice =
                                                                        currentOffer
                                                                }
                                                            }
                                                            // Runs after every non-null success whichever branch
                                                            // was taken, even while a dialog is still open.
                                                            viewModelOffer.clearCurrentOffer()
                                                        }
                                                    }
                                                    is Resource.Error -> {
                                                        binding.progressBar.gone()
                                                        // Both branches show the same generic server error;
                                                        // the offer error text itself is not shown.
                                                        if (it.message != null) {
                                                            Dialogs.serverErrorShowDialog(requireContext())
                                                        } else {
                                                            context?.let { Dialogs.serverErrorShowDialog(it) }
                                                        }

                                                    }
                                                    is Resource.Loading -> {
                                                        // Shown while the offer loads; success with data and
                                                        // error both hide it.
                                                        binding.progressBar.show()
                                                    }
                                                }
                                            })
                                    }
                                }
                            }
                        }
                    }
                }
            } else { // если из предыдущего фрагмента был выбран самовывоз, то переходим к
                // следующему фрагменту с данными о водителе
                stepToFuelOrderDriverFragment(
                    nameForDriverOrVehicle,
                    lastNameForDriverOrVehicle,
                    emailForDriverOrVehicle,
                    companyPhoneForDriverOrVehicle
                )
            }
        }

        // Tapping the driver tab runs the same validation and saving as the self-pickup next
        // button, with no condition on earlier driver data.
        binding.driverDataLinear.setOnClickListener {
            val emailForDriverOrVehicle = binding.emailEditText.text.toString().trim()
            val nameForDriverOrVehicle = binding.nameEditText.text.toString().trim()
            val lastNameForDriverOrVehicle = binding.lastNameEditText.text.toString().trim()
            var companyPhoneForDriverOrVehicle =
                binding.phoneEditText.text.toString().trim()
                    .replace("\\s".toRegex(), "")
            // Same phone normalisation as the next button, done in two steps: whitespace first,
            // then everything other than digits and spaces.
            companyPhoneForDriverOrVehicle =
                companyPhoneForDriverOrVehicle.replace("[^0-9 ]".toRegex(), "")
            stepToFuelOrderDriverFragment(
                nameForDriverOrVehicle,
                lastNameForDriverOrVehicle,
                emailForDriverOrVehicle,
                companyPhoneForDriverOrVehicle
            )
        }

        binding.vehicleDataLinear.setOnClickListener {
            // The vehicle tab reacts only when vehicle data was entered before; false or null
            // ignores the tap.
            if (sendOrderViewModel.wasFuelOrderVehicle == true) {
                val emailForDriverOrVehicle = binding.emailEditText.text.toString().trim()
                val nameForDriverOrVehicle = binding.nameEditText.text.toString().trim()
                val lastNameForDriverOrVehicle = binding.lastNameEditText.text.toString().trim()
                var companyPhoneForDriverOrVehicle =
                    binding.phoneEditText.text.toString().trim()
                        .replace("\\s".toRegex(), "")
                companyPhoneForDriverOrVehicle =
                    companyPhoneForDriverOrVehicle.replace("[^0-9 ]".toRegex(), "")
                stepToFuelOrderVehicleFragment(
                    nameForDriverOrVehicle,
                    lastNameForDriverOrVehicle,
                    emailForDriverOrVehicle,
                    companyPhoneForDriverOrVehicle
                )
            }
        }
        // The back button, the delivery tab, the toolbar and system back all go through
        // stepToPreviousFragment, so the selection and consent are saved however the user leaves.
        binding.backButton.setOnClickListener {
            stepToPreviousFragment()
        }
        binding.deliveryDataLinear.setOnClickListener {
            stepToPreviousFragment()
        }
        binding.toolbar.setNavigationOnClickListener {
            stepToPreviousFragment()
        }
        // Tied to the view lifecycle, so the callback is dropped with the view and does not pile
        // up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    stepToPreviousFragment()
                }
            })
        // при нажатии на кнопку добавить, вызываем BottomSheet
        binding.addContractorOrder.setOnClickListener {
            // Clears the current id before opening the add-contractor sheet; the next
            // spinnerContractorsInit sets it again from the order state.
            companyId = null
            val bundle = Bundle()
            bundle.putString("order", "order")
            findNavController().navigate(
                R.id.action_fuelOrderContractorFragment_to_bottomSheetAddContractor,
                bundle
            )
        }
        // при нажатии на вопросительный знак открываем Bottom Sheet с подсказками по полям
        // заказа
        binding.helpTextView.setOnClickListener {
            Navigation.findNavController(view).navigate(
                R.id.action_fuelOrderContractorFragment_to_bottomSheetHelpOrder
            )
        }
    }

    /**
     * Builds the order JSON from the entered contact data and the shared order state, sends it and
     * observes the answer. It does nothing when any required order value or companyId is null.
     */
    private fun sendOrder(
        companyId: Int?,
        nameForDriverOrVehicle: String,
        lastNameForDriverOrVehicle: String,
        emailForDriverOrVehicle: String,
        companyPhoneForDriverOrVehicle: String
    ) {
        // All eight values must be present; comment and pointForSend are not checked and are
        // written as they are.
        if (sendOrderViewModel.offerId != null
            && companyId != null
            && sendOrderViewModel.deliveryDate != null
            && sendOrderViewModel.deliveryAddress != null
            && sendOrderViewModel.hoseLength != null
            && sendOrderViewModel.hasPump != null
            && sendOrderViewModel.hoseThickness != null
            && sendOrderViewModel.orderQuantityFinal != null
        ) {
            // Top level holds the contact data, the offer id as product with useLocalProductId
            // set, and the contractor id.
            val jsonOrderParams = JsonObject()
            jsonOrderParams.addProperty("email", emailForDriverOrVehicle)
            jsonOrderParams.addProperty("firstName", nameForDriverOrVehicle)
            jsonOrderParams.addProperty("lastName", lastNameForDriverOrVehicle)
            jsonOrderParams.addProperty("phone", companyPhoneForDriverOrVehicle)
            jsonOrderParams.addProperty("product", sendOrderViewModel.offerId)
            jsonOrderParams.addProperty("useLocalProductId", true)
            jsonOrderParams.addProperty("contractorId", companyId)

            // Delivery object of type auto with date, comment, address and the point as one
            // latitude, longitude string, for example 55.75, 37.61.
            val jsonRequestGroundTransportation = JsonObject()
            jsonRequestGroundTransportation.addProperty("type", "auto")
            jsonRequestGroundTransportation.addProperty(
                "date",
                sendOrderViewModel.deliveryDate
            )
            jsonRequestGroundTransportation.addProperty(
                "comment",
                sendOrderViewModel.comment
            )
            jsonRequestGroundTransportation.addProperty(
                "address",
                sendOrderViewModel.deliveryAddress
            )
            jsonRequestGroundTransportation.addProperty(
                "location", "${sendOrderViewModel.pointForSend?.latitude}, ${
                    sendOrderViewModel.pointForSend?.longitude
                }"
            )

            // параметры транспорта в автомобильной перевозке
            val jsonTruckRequirement = JsonObject()
            // Truck requirements nest inside delivery, which in turn nests in the order object.
            jsonTruckRequirement.addProperty("hoseLength", sendOrderViewModel.hoseLength)
            jsonTruckRequirement.addProperty("hasPump", sendOrderViewModel.hasPump)
            jsonTruckRequirement.addProperty("hoseThickness", sendOrderViewModel.hoseThickness)
            jsonRequestGroundTransportation.add("truckRequirements", jsonTruckRequirement)

            jsonOrderParams.add("delivery", jsonRequestGroundTransportation)

            // параметры объема заказа
            val jsonProductVolume = JsonObject()
            // Volume pairs the final quantity with the unit from unitForRequest.
            jsonProductVolume.addProperty("value", sendOrderViewModel.orderQuantityFinal)
            jsonProductVolume.addProperty("unit", unitForRequest)
            jsonOrderParams.add("volume", jsonProductVolume)

            val token = sendOrderViewModel.token
            // Sends an empty token instead of the bare prefix when there is no credential.
            val basicToken = if (token != "Bearer ") {
                token
            } else {
                ""
            }
            sendOrderViewModel.sendOrder(basicToken, jsonOrderParams)

            //обработа полученных данных о заказе и перехода на следующий фрагмент
            sendOrderViewModel.orderAnswerListData.observe(viewLifecycleOwner) {
                // Success saves a map-picked address, clears all order state and opens the thanks
                // screen with the order number; errors show a dialog.
                when (it) {
                    is Resource.Success -> {
                        binding.progressBar.gone()
                        val orderAnswer = it.data
                        orderAnswer?.let { orderJson ->
                            val orderNumber = orderJson.order.number
                            // The address is saved only when the point came from the map; a null
                            // flag counts as false.
                            if (sendOrderViewModel.isPointForSendFromMap != null && sendOrderViewModel.isPointForSendFromMap == true) {
                                addDeliveryAddress(
                                    sendOrderViewModel.deliveryAddress,
                                    sendOrderViewModel.pointForSend
                                )
                            }
                            // Clearing comes after addDeliveryAddress has received deliveryAddress
                            // and pointForSend and before navigating, so the next order starts
                            // from empty shared state.
                            clearViewModel()
                            val bundle = Bundle()
                            bundle.putString("orderNumber", orderNumber)
                            findNavController().navigate(
                                R.id.action_fuelOrderContractorFragment_to_thanksForOrderFragment,
                                bundle
                            )
                        }
                    }
                    is Resource.Error -> {
                        binding.progressBar.gone()
                        if (it.message != null) {
                            // The error message is parsed as JSON; if parsing yields null no
                            // dialog is shown.
                            val jsonError =
                                it.message.toErrorJson()
                            jsonError?.let { errorJson ->
                                when (errorJson.code) {
                                    400 -> {
                                        // Only the first listed error is checked for code 400; two
                                        // different codes share the message about a contractor
                                        // linked to another account, and any other code gets the
                                        // generic dialog.
                                        when (errorJson.errors.firstOrNull()?.code) {
                                            "CONTRACTOR_EXISTS" -> {
                                                context?.let { it2 ->
                                                    Dialogs.errorModerationDialog(
                                                        it2,
                                                        "Данный контрагент прикреплен к другому аккаунту"
                                                    )
                                                }
                                            }
                                            "CONTRACTOR_NOT_FOUND" -> {
                                                context?.let { it2 ->
                                                    Dialogs.errorModerationDialog(
                                                        it2,
                                                        "Данного контрагента не существует"
                                                    )
                                                }
                                            }
                                            "ORDER_CREATE_CONTRACTOR_NOT_OWNED" -> {
                                                context?.let { it2 ->
                                                    Dialogs.errorModerationDialog(
                                                        it2,
                                                        "Данный контрагент прикреплен к другому аккаунту"
                                                    )
                                                }
                                            }
                                            else -> {
                                                context?.let { Dialogs.serverErrorShowDialog(it) }
                                            }
                                        }
                                    }
                                    // 404, 500 and any other status all show the same generic
                                    // server error dialog.
                                    404 -> {
                                        context?.let { Dialogs.serverErrorShowDialog(it) }
                                    }
                                    500 -> {
                                        context?.let { Dialogs.serverErrorShowDialog(it) }
                                    }
                                    else -> {
                                        context?.let { Dialogs.serverErrorShowDialog(it) }
                                    }
                                }
                            }
                        } else {
                            context?.let { Dialogs.serverErrorShowDialog(it) }
                        }
                        // Called after every error, whichever dialog was shown.
                        sendOrderViewModel.clearData()
                    }
                    is Resource.Loading -> {
                        // Shown while the order request is in flight.
                        binding.progressBar.show()
                    }
                }
            }
        }
    }

    //функция для сохранения адреса доставки
    private fun addDeliveryAddress(
        deliveryAddress: String?,
        pointForSend: Point?
    ) {
        // Both the address text and the point are needed; otherwise nothing is saved.
        if (deliveryAddress != null && pointForSend != null) {
            // Same latitude, longitude text format as the order's location field.
            val point =
                "${pointForSend.latitude}, ${pointForSend.longitude}"
            val token = deliveryPriceViewModel.getToken()
            val addDeliveryAddressParams = JsonObject()
            addDeliveryAddressParams.addProperty("address", deliveryAddress)
            addDeliveryAddressParams.addProperty("location", point)
            // This view model's token is kept without the prefix, so it is added here; without a
            // token no request is made, but the observer below is still attached.
            if (token != null) {
                deliveryPriceViewModel.addDeliveryAddress(
                    "Bearer $token",
                    addDeliveryAddressParams
                )
            }
            // The result is used only to reset addDeliveryAddressData; neither success nor error
            // gives feedback to the user.
            deliveryPriceViewModel.addDeliveryAddressData.observe(viewLifecycleOwner) {
                when (it) {
                    is Resource.Success -> {
                        deliveryPriceViewModel.clearAddDeliveryAddressData()

                    }
                    is Resource.Error -> {
                        deliveryPriceViewModel.clearAddDeliveryAddressData()
                    }
                    is Resource.Loading -> {
                    }
                }
            }
        }
    }

    //функция для создания адаптера спиннера для организациий
    internal fun spinnerContractorsInit() {
        // Creates a new adapter over contractorNameList on each call, so a call after a reload
        // shows the current list.
        val fruitsAdapter =
            ArrayAdapter(requireContext(), R.layout.dropdown_item, contractorNameList)
        binding.spinnerContractors.adapter = fruitsAdapter
        // Starts from the contractor id saved by another step; the branches below choose which
        // position to show.
        companyId = sendOrderViewModel.contractorid

        // Priority: a saved spinner position first, then the name of a just-added contractor, then
        // a saved id with neither, which selects the last entry. Each source is cleared after use
        // so it applies once.
        if (sendOrderViewModel.selectedPosition != null) { // при клике в спинере на конкретную
            // организацию, сохраняем данные на какой позиции спинер в viewmodel и передаем их
            // на спинер
            binding.spinnerContractors.setSelection(sendOrderViewModel.selectedPosition!!)
            sendOrderViewModel.selectedPosition = null
        } else if (sendOrderViewModel.contractorName != null) { // если в reg bottom sheet
            // только добавили организацию, то запоминаем имя и присваиваем его спинеру
            val selectedItem =
                contractorNameList.indexOf(sendOrderViewModel.contractorName)
            // indexOf gives -1 when the name is not in the filtered list; the selection is then
            // left unchanged.
            if (selectedItem != -1) { // при успешном поиске добавленной организации,
                // делаем ее активной в спинере
                binding.spinnerContractors.setSelection(selectedItem)
            }
            sendOrderViewModel.contractorName = null
        } else if (companyId != null && sendOrderViewModel.contractorName == null) { // если только добавили организацию, которая не нашла свое отражение
            // в Contractors, то присваиваем в качестве текущей организации последнюю в списке
            val selectedItem = contractorNameList.last()
            // Picks the last entry. For example, with the placeholder, A and B listed and a saved
            // id but no position or name, position 2 is selected; indexOf returns the first match,
            // so a duplicate name earlier in the list selects that earlier position.
            val selectedPosition =
                contractorNameList.indexOf(selectedItem)
            if (selectedPosition != -1) {
                binding.spinnerContractors.setSelection(selectedPosition)
            }
            sendOrderViewModel.contractorid = null
        }
        // Runs on every path, including the no-token path where no list was requested.
        sendOrderViewModel.clearOrganizationsListData()
    }

    /**
     * Resets order state in both activity-scoped view models after a successful order; they
     * outlive this fragment and would otherwise carry this order's data into the next one.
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

    // возврат на предыдущий экран с сохранением выбранного контрагента,
    // позиции в спиннере и согласия с политикой конфиденциальности
    private fun stepToPreviousFragment() {
        // Stops the spinner listener from being attached again when this fragment instance shows
        // its view again.
        isFirstLaunch = false
        // The id and position are read back by spinnerContractorsInit, and the consent by the
        // delivery branch of onViewCreated.
        sendOrderViewModel.contractorid = this@FuelOrderContractorFragment.companyId
        sendOrderViewModel.selectedPosition = binding.spinnerContractors.selectedItemPosition
        sendOrderViewModel.privacyPolicy = binding.licenseCheckBox.isChecked
        // navigateUp goes back one destination in the navigation graph.
        findNavController().navigateUp()
    }

    /**
     * функция для перехода на следующий фрагмент, а именно к заполнению данных о водителе
     */
    private fun stepToFuelOrderDriverFragment(
        firstName: String, lastName: String, email: String, companyPhone: String
    ) {

        // Same checks as the delivery submit except the privacy consent, which this path does not
        // show.
        if (ValidationUtil.validateContractor(
                this@FuelOrderContractorFragment.companyId,
                binding.spinnerContractors,
                requireContext()
            )
        ) {
            if (ValidationUtil.emptyFieldValidation(firstName, binding.nameInputLayout)) {
                if (ValidationUtil.emptyFieldValidation(
                        lastName, binding.lastNameInputLayout
                    )
                ) {
                    if (ValidationUtil.validateEmail(email, binding.emailInputLayout)) {
                        if (ValidationUtil.validatePhone(
                                companyPhone, binding.phoneInputLayout
                            )
                        ) {
                            // navigate is issued before the values are stored; the next screen
                            // reads them from the same activity-scoped view model instance.
                            findNavController().navigate(
                                R.id.action_fuelOrderContractorFragment_to_fuelOrderDriverFragment
                            )
                            // contractorid and selectedPosition let spinnerContractorsInit restore
                            // the choice when the user comes back to this screen.
                            sendOrderViewModel.contractorid =
                                this@FuelOrderContractorFragment.companyId
                            sendOrderViewModel.selectedPosition =
                                binding.spinnerContractors.selectedItemPosition
                            sendOrderViewModel.firstName = firstName
                            sendOrderViewModel.lastName = lastName
                            sendOrderViewModel.email = email
                            sendOrderViewModel.companyPhone = companyPhone
                        }
                    }
                }
            }
        }
    }

    /**
     * функция для перехода на следующий фрагмент, а именно к заполнению данных о транспорте
     */
    private fun stepToFuelOrderVehicleFragment(
        firstName: String, lastName: String, email: String, companyPhone: String
    ) {
        // Same validation and saving as stepToFuelOrderDriverFragment, but it leads to the vehicle
        // step.
        if (ValidationUtil.validateContractor(
                this@FuelOrderContractorFragment.companyId,
                binding.spinnerContractors,
                requireContext()
            )
        ) {
            if (ValidationUtil.emptyFieldValidation(firstName, binding.nameInputLayout)) {
                if (ValidationUtil.emptyFieldValidation(
                        lastName, binding.lastNameInputLayout
                    )
                ) {
                    if (ValidationUtil.validateEmail(email, binding.emailInputLayout)) {
                        if (ValidationUtil.validatePhone(
                                companyPhone, binding.phoneInputLayout
                            )
                        ) {
                            findNavController().navigate(
                                R.id.action_fuelOrderContractorFragment_to_fuelOrderVehicleFragment
                            )
                            sendOrderViewModel.contractorid =
                                this@FuelOrderContractorFragment.companyId
                            sendOrderViewModel.selectedPosition =
                                binding.spinnerContractors.selectedItemPosition
                            sendOrderViewModel.firstName = firstName
                            sendOrderViewModel.lastName = lastName
                            sendOrderViewModel.email = email
                            sendOrderViewModel.companyPhone = companyPhone
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view; the coroutine callbacks check for this null
        // before updating fields.
        _binding = null
    }
}
