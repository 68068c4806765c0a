/*
 * Loads one order by the number passed in navigation arguments and renders it, then lets the user
 * refresh it, replace the driver, confirm the terms or propose new ones, open attached files, and
 * reach a payment link. onViewCreated sends the order request and registers observers on
 * activity-scoped view models, and each observer maps Resource.Loading, Success and Error to the
 * progress bar and to dialogs. A successful load is stored in `order` and passed to
 * parseOrderData, which copies its parts into fields and shows or hides sections by status code
 * and delivery type. Replacing a driver is a round trip: the button clears the shared selection
 * and opens a sheet, a selection arriving on orderDriver sends changeDriver, and a successful
 * reply renders newDriver through setDriver. onDestroy calls the clear methods on every result
 * stream this screen observes.
 */
package com.bridarel.mobileapp.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewAnnexesAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewBillsAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewContractFileAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewVehicleSectionAdapter
import com.bridarel.mobileapp.components.BottomSheetInstruction
import com.bridarel.mobileapp.components.Dialogs
import com.bridarel.mobileapp.components.NotificationDialogServerError
import com.bridarel.mobileapp.databinding.FragmentOrderDetailBinding
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.model.errorNetwork.ErrorJson
import com.bridarel.mobileapp.model.orderDetail.Contract
import com.bridarel.mobileapp.model.orderDetail.Contractor
import com.bridarel.mobileapp.model.orderDetail.Delivery
import com.bridarel.mobileapp.model.orderDetail.ManagerData
import com.bridarel.mobileapp.model.orderDetail.OrderDetailJson
import com.bridarel.mobileapp.model.orderDetail.Product
import com.bridarel.mobileapp.model.orderDetail.Volume
import com.bridarel.mobileapp.model.sberBusiness.SberBusinessPaymentUrl
import com.bridarel.mobileapp.model.vehicle.Vehicle
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.Formatting
import com.bridarel.mobileapp.utils.LinearCheck
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.expand
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.hide
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.DriversViewModel
import com.bridarel.mobileapp.viewModels.OrdersViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel

/**
 * The layout is given to the Fragment constructor, so the framework inflates it and onViewCreated
 * only binds the existing view.
 */
class OrderDetailFragment : Fragment(R.layout.fragment_order_detail) {
    /**
     * Backing field for `binding`; it is set in onViewCreated and set back to null in
     * onDestroyView.
     */
    private var _binding: FragmentOrderDetailBinding? = null
    /**
     * Set only by parseOrderData, so any code that reads it must run after a successful load.
     */
    private lateinit var product: Product
    /**
     * Assigned in the Success branch of the currentOrderData observer. The events button
     * serializes it, so a tap before the first load reaches an uninitialized lateinit property,
     * which Kotlin reports with UninitializedPropertyAccessException.
     */
    private lateinit var order: OrderDetailJson
    private lateinit var status: com.bridarel.mobileapp.model.orderDetail.Status
    private lateinit var viewModelOrder: OrdersViewModel
    /**
     * A null value hides the whole contract section in parseOrderData.
     */
    private var contract: Contract? = null
    private var contractor: Contractor? = null
    private var volumeUnit: String? = null
    /**
     * Created by setUpRecyclerView, which runs only when the order has a contract, so this adapter
     * is used only inside that branch.
     */
    private lateinit var fileAdapter: RecyclerViewContractFileAdapter
    private lateinit var sectionsAdapter: RecyclerViewVehicleSectionAdapter
    private lateinit var billsAdapter: RecyclerViewBillsAdapter
    private lateinit var annexesAdapter: RecyclerViewAnnexesAdapter
    /**
     * A second instance of the contract-file adapter, used for the order's related files. Its
     * clicks open the same file screen with a different "path" value.
     */
    private lateinit var relatedAdapter: RecyclerViewContractFileAdapter
    /**
     * Nullable because the manager name and e-mail are read with safe calls.
     */
    private var manager: ManagerData? = null
    private lateinit var delivery: Delivery
    private var TAG = "OrderDetailFragment"
    /**
     * Activity-scoped, so the driver picked on the bottom-sheet destination reaches this fragment
     * through orderDriver.
     */
    private val sendOrderViewModel: SendOrderViewModel by activityViewModels()
    private val driversViewModel: DriversViewModel by activityViewModels()
    /**
     * Driver from the latest loaded order. parseOrderData overwrites it only when the order
     * carries a driver.
     */
    private var driver: Driver? = null
    /**
     * Driver sent with the last changeDriver request. It is rendered only after the server reports
     * success.
     */
    private var newDriver: Driver? = null
    private var vehicle: Vehicle? = null
    /**
     * Supplies `order`, the order number used in every request on this screen.
     */
    private val args: OrderDetailFragmentArgs by navArgs()
    private lateinit var volume: Volume


    /**
     * Non-null view of _binding. It throws if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clears any driver selection left in the shared view model before the orderDriver
        // observer is attached. Otherwise that observer would receive the old selection and send a
        // driver change right away.
        sendOrderViewModel.clearDriverData()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOrderDetailBinding.bind(view)
        // The order view model comes from the host activity. The cast throws ClassCastException if
        // this fragment is hosted by any activity other than MainActivity.
        viewModelOrder = (activity as MainActivity).viewModel
        val orderNumber = args.order

        // These rows stay hidden until parseOrderData decides from the loaded order whether to
        // show them.
        binding.textShipmentDeadlineLinear.gone()
        binding.textPaymentDeadlineLinear.gone()
        binding.textReasonLinear.gone()
        binding.textCredit.gone()
        binding.deliveryPriceWrapper.gone()
        binding.selfPriceWrapper.gone()

        val token = viewModelOrder.getToken()

        // The first request is sent only for a non-empty token. Its result arrives on
        // currentOrderData, not as a return value.
        if (token!= "") {
         viewModelOrder.getCurrentOrder("Bearer $token",orderNumber)   }

        // Pull-to-refresh sends the same request when the token is non-null. The refresh spinner
        // stops at once, and progress is then shown by the progressBar in the Loading branch.
        binding.swipeRefresh.setOnRefreshListener {
            if (token != null) {
                viewModelOrder.getCurrentOrder("Bearer $token",orderNumber)
                binding.swipeRefresh.isRefreshing = false
            }
        }

        // LiveData hands its latest value to a new observer, so a result kept in the
        // activity-scoped view model renders as soon as the view is recreated.
        viewModelOrder.currentOrderData.observe(viewLifecycleOwner) {
            when(it){
                is Resource.Success->{
                    binding.progressBar.hide()
                    // The order is stored before it is parsed so the events button can pass the
                    // same object on.
                    it.data?.let { data ->
                        order = data
                        parseOrderData(data)
                    }
                }
                is Resource.Error->{
                    binding.progressBar.hide()
                    // The error payload is parsed as ErrorJson. A parse failure shows the
                    // server-error dialog and yields null, so the block below is skipped. A 404
                    // code, any other code and a missing payload all lead to that same dialog.
                    val response = it.message
                    if (response != null) {
                        val mes = try {
                            Gson().fromJson(response.string(),ErrorJson::class.java)
                        } catch (e: Exception) {
                            NotificationDialogServerError().show(childFragmentManager,"dialog")
                            null
                        }
                        mes?.let {
                            if (mes.code == 404){
                                NotificationDialogServerError().show(childFragmentManager,"dialog")
                            } else{
                                NotificationDialogServerError().show(childFragmentManager,"dialog")
                            }

                        }
                    } else {
                        NotificationDialogServerError().show(childFragmentManager,"dialog")
                    }

                }
                is Resource.Loading->{
                    binding.progressBar.show()
                }
            }
        }

        // Result of a driver-change request. On success the screen renders newDriver, recorded
        // when the request was sent, instead of reloading the order.
        driversViewModel.changeDriversListData.observe(viewLifecycleOwner){
            when(it){
                is Resource.Success->{
                    binding.progressBar.hide()
                    it.data?.let { data ->
                        newDriver?.let { driver1 ->
                            setDriver(driver1)
                        }
                        // Dialogs need a Context, so none is shown when the fragment is detached.
                        context?.let { context ->
                            Dialogs.successModerationDialog(context,
                                "Водитель заменен!"
                            )
                        }
                    }
                }
                is Resource.Error->{
                    binding.progressBar.hide()
                    context?.let {
                        Dialogs.errorModerationDialog(it,
                            "Ошибка смены водителя. Попробуйте еще раз"
                        )
                    }
                }
                is Resource.Loading->{
                    binding.progressBar.show()
                }
            }
        }

        // Result of confirming the order terms. On success the confirm button is hidden, so it
        // cannot be tapped again until a reload shows it again for the same status.
        viewModelOrder.confirmOrderData.observe(viewLifecycleOwner){
            when(it){
                is Resource.Success->{
                    binding.progressBar.hide()
                    it.data?.let { data ->
                        context?.let { context ->
                            Dialogs.successModerationDialog(context,
                                "Условия заказа подтверждены!"
                            )
                        }
                        binding.confirmDeliveryButton.gone()
                    }
                }
                is Resource.Error->{
                    binding.progressBar.hide()
                    context?.let {
                        Dialogs.errorModerationDialog(it,
                            "Ошибка подтверждения условий заказа. Попробуйте еще раз"
                        )
                    }
                }
                is Resource.Loading->{
                    binding.progressBar.show()
                }
            }
        }

        // Result of sending proposed terms. On success the comment input is hidden and cleared.
        // The comment link stays visible, so the user can open the input again.
        viewModelOrder.proposeTermsData.observe(viewLifecycleOwner){
            when(it){
                is Resource.Success->{
                    binding.progressBar.hide()
                    it.data?.let { data ->
                        context?.let { context ->
                            Dialogs.successModerationDialogAfterProposeTerms(context)
                        }
                        binding.commentInputLayout.gone()
                        binding.sendCommentButton.gone()
                        binding.commentEditText.text?.clear()
                    }
                }
                is Resource.Error->{
                    binding.progressBar.hide()
                    context?.let {
                        Dialogs.errorModerationDialog(it,
                            "Ошибка отправки комментария. Попробуйте еще раз"
                        )
                    }
                }
                is Resource.Loading->{
                    binding.progressBar.show()
                }
            }
        }

        // Only Success is handled. Errors and loading states for the payment link are ignored, so
        // they never touch the progress bar or open a dialog.
        viewModelOrder.sberBusinessPaymentUrlData.observe(viewLifecycleOwner){
            when(it){
                is Resource.Success->{

                    it.data?.let { data ->
                     parseSberBusinessPaymentUrlData(data)
                    }
                }
                is Resource.Error->{
                }
                is Resource.Loading->{
                }
            }
        }



        // Receives the driver chosen on the bottom sheet. A non-null value is sent as {"driverId":
        // id} and remembered as newDriver.
        sendOrderViewModel.orderDriver.observe(viewLifecycleOwner){
            if (it != null) {
                val driverObject = JsonObject().apply {
                    addProperty("driverId",it.id)
                }
                // Uses the token captured in onViewCreated.
                driversViewModel.changeDriver("Bearer $token",orderNumber, driverObject)
                newDriver = it
                // Resets the selection to null. The observer then fires with null and skips, so
                // this request is not sent a second time.
                sendOrderViewModel.clearDriverData()
            }
        }

        // The expand helper is given the wrapper and the header view that was tapped. The same
        // pattern is used for every collapsible section.
        binding.deliveryData.setOnClickListener {
            binding.deliveryWrapper.expand(binding.deliveryData)
        }
        binding.contractorData.setOnClickListener {
            binding.contractorWrapper.expand(binding.contractorData)
        }

        // The instruction sheet cannot be dismissed by back or by tapping outside. It is shown on
        // the parent fragment manager through a new transaction.
        binding.instruction.setOnClickListener {
            BottomSheetInstruction().apply {
                isCancelable = false
            }.show(parentFragmentManager.beginTransaction(),null)
        }

        // Opens a mail app with the manager address shown on screen as the recipient. The empty
        // mailto: data limits the chooser to e-mail apps. If no app handles ACTION_SENDTO,
        // startActivity throws ActivityNotFoundException.
        binding.textManagerEmail.setOnClickListener {
            val recipientList = arrayOf(binding.textManagerEmail.text.toString())
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
           intent.putExtra(Intent.EXTRA_EMAIL, recipientList)
            startActivity(intent)
        }

        binding.materialToolbarOrders.setNavigationOnClickListener { it.findNavController().navigateUp() }

        // Clears the selection before opening the sheet, so that only a driver picked now reaches
        // orderDriver.
        binding.changeDriverButton.setOnClickListener {
            sendOrderViewModel.clearDriverData()
            findNavController().navigate(R.id.action_orderDetailFragment_to_bottomSheetOrderDriver)
        }

        // Passes the loaded order as a Serializable under "order". This works only after a
        // successful load has set `order`.
        binding.eventsOrderButton.setOnClickListener {
            val bundle = Bundle().apply {
                putSerializable("order",order)
            }
            findNavController().navigate(R.id.action_orderDetailFragment_to_bottomSheetEventsOrder,bundle)
        }

        // The reply arrives on confirmOrderData.
        binding.confirmDeliveryButton.setOnClickListener {

            viewModelOrder.confirmOrder("Bearer $token",orderNumber)
        }

        // Only reveals the comment input. Sending is a separate tap.
        binding.commentTextView.setOnClickListener {
            binding.commentInputLayout.show()
            binding.sendCommentButton.show()
        }

        // Sends the trimmed text as "terms". A blank field is sent as an empty string. The reply
        // arrives on proposeTermsData.
        binding.sendCommentButton.setOnClickListener {
            val commentObject = JsonObject().apply {
                addProperty("terms",binding.commentEditText.text.toString().trim())
            }
            viewModelOrder.proposeTerms("Bearer $token",orderNumber, commentObject)
        }




    }
    /**
     * Shows the payment block only for a non-empty URL and binds its button to open the
     * confirmation dialog with the URL under "url". For an empty URL nothing changes, so the block
     * keeps whatever visibility parseOrderData left it with.
     */
    private fun parseSberBusinessPaymentUrlData(sberBusinessPaymentUrl: SberBusinessPaymentUrl) {
        val sberBusinessUrl = sberBusinessPaymentUrl.url

        if (sberBusinessUrl != "") {
            binding.sberBusinessLinear.show()
            binding.backSberBusinessUrlButton.setOnClickListener {
                val bundle = Bundle().apply {
                    putString("url",sberBusinessUrl)
                }
                findNavController().navigate(
                    R.id.action_orderDetailFragment_to_confirmSberBusinessUrlDialog,
                    bundle
                )
            }
        }
    }

    /**
     * Applies one color to the status text and to every compound drawable beside it. SRC_IN takes
     * the icon's shape from its alpha and fills it with that color. Null drawable slots are
     * skipped.
     */
    private fun setOrderStatus(
        orderStatus: TextView,
        color: Int,
        status: String?,
        context: Context
    ) {
        orderStatus.text = status
        orderStatus.setTextColor(ContextCompat.getColor(context, color))
        orderStatus.compoundDrawablesRelative.forEach { drawable ->
            drawable?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(
                    orderStatus.context,
                    color
                ), PorterDuff.Mode.SRC_IN
            )
        }
    }


    /**
     * Every call creates a new adapter, so a reload replaces the previous list instead of adding
     * to it.
     */
    private fun setUpRecyclerView() {
        fileAdapter = RecyclerViewContractFileAdapter()
        binding.fileRecyclerView.apply {
            adapter = fileAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    /**
     * Lays out vehicle sections horizontally, unlike the vertical file, bill, related-file and
     * annex lists.
     */
    private fun setUpRecyclerViewSection() {
        sectionsAdapter = RecyclerViewVehicleSectionAdapter()
        binding.sectionRecyclerView.apply {
            adapter = sectionsAdapter
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL,false)
        }
    }

    private fun setUpRecyclerViewBills() {
        billsAdapter = RecyclerViewBillsAdapter()
        binding.billsRecyclerView.apply {
            adapter = billsAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    private fun setUpRecyclerViewRelated() {
        relatedAdapter = RecyclerViewContractFileAdapter()
        binding.relatedRecyclerView.apply {
            adapter = relatedAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    private fun setUpRecyclerViewAnnexes() {
        annexesAdapter = RecyclerViewAnnexesAdapter()
        binding.annexesRecyclerView.apply {
            adapter = annexesAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun parseOrderData(order: OrderDetailJson){
        status= order!!.status
        product=order.product
        delivery=order.delivery
        volume=order.volume
        contractor=order.contractor
        contract=order.contract
        // driver and vehicle are replaced only by non-null values. If a refreshed order has no
        // driver, the driver from an earlier load is kept and rendered.
        if (delivery.driver!=null)
        driver=delivery.driver
        if(delivery.auto!=null)
        vehicle=delivery.auto
        manager=order.managerData
        volumeUnit=volume.unit
        // Volume unit label: "lt" gets the litre label, and any other value, including null, gets
        // the tonne label.
        val unit = if (volumeUnit=="lt") "лт" else "тн"
        if(order.credit){
            binding.textCredit.show()
        } else{
            binding.textCredit.gone()
        }
        // Fills the payment-deadline text and row. The status branch below then hides or shows
        // that row again, so the status decides its final visibility.
        if (order.paymentDeadline == null) {
            binding.textPaymentDeadline.text = ""
            binding.textPaymentDeadlineLinear.gone()
        } else {
            val paymentDeadline = Formatting.formatDate(order.paymentDeadline)
            LinearCheck.checkNull(paymentDeadline, binding.textPaymentDeadline, binding.textPaymentDeadlineLinear)
        }
        // Same as the payment deadline. After the status branch, only tank_farm_notified shows
        // this row.
        if (order.shipmentDeadline == null) {
            binding.textShipmentDeadline.text = ""
            binding.textShipmentDeadlineLinear.gone()
        } else {
            val shipmentDeadline = Formatting.formatDate(order.shipmentDeadline)
            LinearCheck.checkNull(shipmentDeadline, binding.textShipmentDeadline, binding.textShipmentDeadlineLinear)
        }

        binding.cToolBar.title = "Заказ № ${order.number}"

        // Picks the status color from the status code and shows the server's status text. An
        // unknown code gets orderRed and a fixed label in place of status.text. Each branch runs
        // only while a Context is available, so a detached fragment skips the whole status update.
        when (status.code) {
                "new" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusNew,
                            status.text,
                            it
                        )
                        binding.textReasonLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()
                    }
                }
                "accepted" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusAccepted,
                            status.text,
                            it
                        )
                        binding.textReasonLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()

                    }
                }
                "rejected" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusCancelled,
                            status.text,
                            it
                        )
                        binding.textReasonLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()

                    }
                }
                "processing" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusProcessing,
                            status.text,
                            it
                        )
                        binding.textReasonLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()

                    }
                }
                "completed" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusCompleted,
                            status.text,
                            it
                        )
                        binding.textReasonLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()

                    }
                }
                "cancelled" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusCancelled,
                            status.text,
                            it
                        )
                        // Only a cancelled order shows the reason row, filled from status.reason.
                        binding.textReason.text = status.reason
                        binding.textReasonLinear.show()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()

                    }
                }
                "delivery" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusDelivery,
                            status.text,
                            it
                        )
                        binding.textReasonLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()

                    }
                }
                "awaiting_payment" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusAwaitingPayment,
                            status.text,
                            it
                        )
                        // The payment-deadline row is shown only while payment is awaited.
                        binding.textPaymentDeadlineLinear.show()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textReasonLinear.gone()

                    }
                }
                "customer_confirmation_required" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusCustomerConfirmationRequired,
                            status.text,
                            it
                        )
                        binding.textReasonLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()
                    }
                }
                "customer_confirmed" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusCustomerConfirmed,
                            status.text,
                            it
                        )
                        binding.textReasonLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()

                    }
                }
                "tank_farm_notifying" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusTankFarmNotifying,
                            status.text,
                            it
                        )
                        binding.textReasonLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()

                    }
                }
                "tank_farm_notified" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusTankFarmNotified,
                            status.text,
                            it
                        )
                        // The shipment-deadline row is shown only in this status.
                        binding.textShipmentDeadlineLinear.show()
                        binding.textPaymentDeadlineLinear.gone()
                        binding.textReasonLinear.gone()

                    }
                }
                "upd_sent" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusUpdSent,
                            status.text,
                            it
                        )
                        binding.textReasonLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()

                    }
                }
                "shipped" -> {
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.statusShipped,
                            status.text,
                            it
                        )
                        binding.textReasonLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textPaymentDeadlineLinear.gone()

                    }
                }
                else-> {
                    // Catches every status code not listed above, including codes the server may
                    // add later.
                    context?.let {
                        setOrderStatus(
                            binding.textStatus,
                            R.color.orderRed,
                            "Недоступен",
                            it
                        )
                        binding.textPaymentDeadlineLinear.gone()
                        binding.textShipmentDeadlineLinear.gone()
                        binding.textReasonLinear.gone()

                    }
                }
            }

           LinearCheck.checkNull(order.number, binding.textOrderNumber, binding.textOrderNumberLinear)
           LinearCheck.checkNull(product.sort, binding.textSort, binding.textSortLinear)
           LinearCheck.checkNull(product.name, binding.textProduct, binding.textProductLinear)

        // Raw numbers become display strings through format resources. For example, volume.value
        // 12.5 with unit "lt" passes "12.5" and the litre label to volumeValue.
        val productVolumeText = volume.value.toString()
        val densityText = product.density.toString()
        // Money values go through Formatting.f before being placed into the lastOrderSum template.
        // The same formatting is used for every amount on this screen.
        val costText = getString(R.string.lastOrderSum,Formatting.f.format(product.price))
        val costTotal = getString(R.string.lastOrderSum,Formatting.f.format(order.totalPrice))
        val productVolume = getString(R.string.volumeValue, productVolumeText,unit)
        val density = getString(R.string.densityValue, densityText)
        val orderCreatedDate = Formatting.formatDate(order.createdAt)
        binding.textProductVolume.text = productVolume
        binding.textPrice.text=costText
        binding.textTotalPrice.text = costTotal
        binding.textDensity.text = density
        LinearCheck.checkNull(orderCreatedDate, binding.textCreatedDate, binding.textCreatedDateLinear)

        // Without a contract the whole contract section is hidden, and fileAdapter is neither
        // created nor used.
        if (contract == null) {
            binding.contractWrapper.gone()
        } else {
            val contractNumber = contract!!.number
            val contractDate = Formatting.formatDate(contract!!.dateStart)
            val contractBalanceText = contract!!.balance
            // The contract balance uses the same money template as the prices.
            val contractBalance = getString(R.string.lastOrderSum,Formatting.f.format(contractBalanceText))
            binding.contractWrapper.show()
            binding.contractText.setOnClickListener {
                binding.contractData.expand(binding.contractText)
            }
            setUpRecyclerView()
            LinearCheck.checkNull(contractNumber, binding.textContractNumberBackDrop, binding.textContractNumberLinear)
            LinearCheck.checkNull(contractDate, binding.textContractDateBackDrop, binding.textContractDateLinear)
            LinearCheck.checkNull(contractBalance, binding.textContractBalance, binding.contractBalanceLinear)
            val files = contract!!.files
            // An empty file list hides the file row instead of showing an empty list.
            if(files.isEmpty()) {
                binding.fileLinear.gone()
            } else {
                fileAdapter.differ.submitList(files)
                binding.fileLinear.show()
            }
            // Opens the file screen through the activity's nav_host controller, passing the file
            // and "contract" as its path.
            fileAdapter.setOnItemClickListener { file ->
                val bundle = Bundle().apply {
                    putSerializable("file",file)
                    putString("path", "contract")
                }
                Navigation.findNavController(requireActivity(), R.id.nav_host).navigate(R.id.action_orderDetailFragment_to_displayFilesFragment,bundle)
            }

        }

        // The annex adapter is created on every load, whether the list is empty or not. The
        // section is shown only when there is at least one annex.
        setUpRecyclerViewAnnexes()
        val contractAnnexes = order.contractAnnexes
        if (contractAnnexes.isNotEmpty()){
            annexesAdapter.differ.submitList(contractAnnexes)
            binding.annexesData.show()
            binding.annexesText.setOnClickListener {
                binding.annexesWrapper.expand(binding.annexesText)
            }
        } else {
            binding.annexesData.gone()
        }


        // Bills follow the same rule: a new adapter on each load and a section shown only for a
        // non-empty list.
        setUpRecyclerViewBills()
        val bills = order.bills
        if (bills.isNotEmpty()) {
            billsAdapter.differ.submitList(bills)
            binding.billsData.show()
            binding.billsText.setOnClickListener {
                binding.billsWrapper.expand(binding.billsText)
            }
        } else {
            binding.billsData.gone()
        }

        // Related files follow the same rule as bills and annexes.
        setUpRecyclerViewRelated()
        val related = order.relatedFiles
        if (related.isNotEmpty()) {
            relatedAdapter.differ.submitList(related)
            binding.relatedData.show()
            binding.relatedText.setOnClickListener {
                binding.relatedWrapper.expand(binding.relatedText)
            }
        } else {
            binding.relatedData.gone()
        }

        // Set even when the list is empty. A tapped file opens the same file screen with "order"
        // as its path, so it can be told apart from contract files.
        relatedAdapter.setOnItemClickListener { file ->
            val bundle = Bundle().apply {
                putSerializable("file",file)
                putString("path", "order")
            }
            Navigation.findNavController(requireActivity(), R.id.nav_host).navigate(R.id.action_orderDetailFragment_to_displayFilesFragment,bundle)
        }

            // vehicle may still hold the vehicle from an earlier load (see the driver and vehicle
            // assignments above).
            if(vehicle==null) {
                binding.vehicleBaseWrapper.gone()
            } else {
                binding.vehicleBaseWrapper.show()
                binding.vehicleOrder.setOnClickListener {
                    binding.vehicleWrapper.expand(binding.vehicleOrder)
                }
                setUpRecyclerViewSection()
                val sections = vehicle!!.sections
                // Maps the ownership code to a display label. Any other code gives null, which is
                // passed on to LinearCheck.checkNull.
                val ownershipType = when(vehicle!!.ownershipType) {
                        "ownership" -> "Собственность"
                        "rental" -> "Аренда"
                        "leasing" -> "Лизинг"
                        else -> null
                }
            LinearCheck.checkNull(vehicle!!.model, binding.textModel, binding.linearModel)
            LinearCheck.checkNull(vehicle!!.number, binding.textNumber, binding.linearNumber)
            LinearCheck.checkNull(ownershipType, binding.textOwnerShip, binding.linearOwnerShip)
            LinearCheck.checkNull(vehicle!!.trailerModel, binding.textTrailerModel, binding.linearTrailerModel)
            LinearCheck.checkNull(vehicle!!.trailerNumber, binding.textTrailerNumber, binding.linearTrailerNumber)
                // With a null section list the tare row is hidden. A non-null list, even an empty
                // one, is sent to the adapter.
                if (vehicle!!.sections != null) {
                    sectionsAdapter.differ.submitList(sections)
                } else {
                    binding.taraLinear.visibility = View.GONE
                }
            }


        // The driver button is shown only for processing, accepted and awaiting_payment. Every
        // other status hides it.
        when(status.code) {
            "new" -> {
                binding.changeDriverButton.gone()
            }
            "processing" -> {
                binding.changeDriverButton.show()
            }
            "accepted" -> {
                binding.changeDriverButton.show()
            }
            "customer_confirmation_required" -> {
                binding.changeDriverButton.gone()
            }
            "awaiting_payment" -> {
                binding.changeDriverButton.show()
            }
            else -> {
                binding.changeDriverButton.gone()
            }
        }

        // Confirming and commenting are offered only while the order waits for the customer's
        // confirmation.
        if (status.code == "customer_confirmation_required") {
            binding.confirmDeliveryButton.show()
            binding.commentTextView.show()
        } else {
            binding.confirmDeliveryButton.gone()
            binding.commentTextView.gone()
        }


        // The payment link is requested only for credit orders in new, accepted, processing or
        // awaiting_payment. Its result arrives later through parseSberBusinessPaymentUrlData. In
        // every other case the payment block is hidden at once.
        when (status.code) {
            "new", "accepted", "processing", "awaiting_payment" -> {
                if (order.credit == true) {
                    val token = viewModelOrder.getToken()
                    viewModelOrder.getSberBusinessPaymentUrl("Bearer $token")
                } else {
                    binding.sberBusinessLinear.gone()
                }
            }
            else -> {
                binding.sberBusinessLinear.gone()
            }
        }

            // With no driver, the section is shown only in statuses where one can be added: it
            // shows the missing-driver text and relabels the button for adding. For example,
            // "processing" with a null driver shows the section, while "new" hides it.
            if (driver==null) {
                when(status.code) {
                    "new" -> {
                        binding.driverBaseWrapper.gone()
                    }
                    "processing" -> {
                        binding.driverBaseWrapper.show()
                        binding.wrapperDetailDriver.gone()
                        binding.textDriverMissing.show()
                        binding.changeDriverButton.text = "Добавить водителя"
                        binding.driverOrder.setOnClickListener {
                            binding.driverWrapper.expand(binding.driverOrder)
                        }

                    }
                    "accepted" -> {
                        binding.driverBaseWrapper.show()
                        binding.wrapperDetailDriver.gone()
                        binding.textDriverMissing.show()
                        binding.changeDriverButton.text = "Добавить водителя"
                        binding.driverOrder.setOnClickListener {
                            binding.driverWrapper.expand(binding.driverOrder)
                        }
                    }
                    "cancelled" -> {
                        binding.driverBaseWrapper.gone()
                    }
                    "rejected" -> {
                        binding.driverBaseWrapper.gone()
                    }
                    "awaiting_payment" -> {
                        binding.driverBaseWrapper.show()
                        binding.wrapperDetailDriver.gone()
                        binding.textDriverMissing.show()
                        binding.changeDriverButton.text = "Добавить водителя"
                        binding.driverOrder.setOnClickListener {
                            binding.driverWrapper.expand(binding.driverOrder)
                        }
                    }

                    else-> {
                        binding.driverBaseWrapper.gone()
                    }
                }
            } else {
                // With a driver, the section shows the driver's details and the button is labelled
                // for replacing. setDriver fills the fields.
                binding.driverBaseWrapper.show()
                binding.wrapperDetailDriver.show()
                binding.textDriverMissing.gone()
                binding.changeDriverButton.text = "Сменить водителя"
                binding.driverOrder.setOnClickListener {
                    binding.driverWrapper.expand(binding.driverOrder)
                }
                setDriver(driver!!)
            }

        // This when runs for its side effects and also returns the delivery-type label; unknown
        // types give null. For "auto" it hides the vehicle and driver sections, overriding the
        // earlier vehicle and driver steps.
        val deliveryType = when (delivery.type) {
            "auto" -> {
                    binding.vehicleBaseWrapper.gone()
                    binding.driverBaseWrapper.gone()
                    when(status.code) {
                        "new", "processing", "accepted" -> {
                            val pricePerUnitFull = getString(R.string.pricePerTonneValueFull, Formatting.f.format(order.product.pricePerUnit))
                            LinearCheck.checkNull(pricePerUnitFull, binding.textPricePerUnit, binding.textPricePerUnitLinear)
                            val deliveryPriceTotal = getString(R.string.lastOrderSum,Formatting.f.format(order.delivery.priceTotal))
                            LinearCheck.checkNull(deliveryPriceTotal, binding.textDeliveryPriceTotal, binding.textDeliveryPriceTotalLinear)
                            val productPriceTotal = getString(R.string.lastOrderSum,Formatting.f.format(order.product.priceTotal))
                            LinearCheck.checkNull(productPriceTotal, binding.textProductPriceTotal, binding.textProductPriceTotalLinear)
                            val orderPriceTotal = getString(R.string.lastOrderSum,Formatting.f.format(order.priceTotal))
                            LinearCheck.checkNull(orderPriceTotal, binding.textOrderPriceTotal, binding.textOrderPriceTotalLinear)
                            binding.textPricePerUnitLabel.text = getString(R.string.OrderTextPricePerUnitWithout)
                            binding.textDeliveryPriceTotalLabel.text = getString(R.string.OrderTextDeliveryPriceTotalPre)
                        }
                        else-> {
                            // A rejected order whose delivery price is not final keeps the
                            // provisional prices and labels. For example, "rejected" with
                            // isPriceFinal false takes this branch. "rejected" with isPriceFinal
                            // true, or "shipped", takes the final branch below.
                            if (!delivery.isPriceFinal && status.code == "rejected") {
                                val pricePerUnitFull = getString(R.string.pricePerTonneValueFull, Formatting.f.format(order.product.pricePerUnit))
                                LinearCheck.checkNull(pricePerUnitFull, binding.textPricePerUnit, binding.textPricePerUnitLinear)
                                val deliveryPriceTotal = getString(R.string.lastOrderSum,Formatting.f.format(order.delivery.priceTotal))
                                LinearCheck.checkNull(deliveryPriceTotal, binding.textDeliveryPriceTotal, binding.textDeliveryPriceTotalLinear)
                                val productPriceTotal = getString(R.string.lastOrderSum,Formatting.f.format(order.product.priceTotal))
                                LinearCheck.checkNull(productPriceTotal, binding.textProductPriceTotal, binding.textProductPriceTotalLinear)
                                val orderPriceTotal = getString(R.string.lastOrderSum,Formatting.f.format(order.priceTotal))
                                LinearCheck.checkNull(orderPriceTotal, binding.textOrderPriceTotal, binding.textOrderPriceTotalLinear)
                                binding.textPricePerUnitLabel.text = getString(R.string.OrderTextPricePerUnitWithout)
                                binding.textDeliveryPriceTotalLabel.text = getString(R.string.OrderTextDeliveryPriceTotalPre)
                            } else {
                                // Final pricing takes the per-unit price from the order itself
                                // instead of the product, and uses the final labels.
                                val pricePerUnitFull = getString(R.string.pricePerTonneValueFull, Formatting.f.format(order.pricePerUnit))
                                LinearCheck.checkNull(pricePerUnitFull, binding.textPricePerUnit, binding.textPricePerUnitLinear)
                                val deliveryPriceTotal = getString(R.string.lastOrderSum,Formatting.f.format(order.delivery.priceTotal))
                                LinearCheck.checkNull(deliveryPriceTotal, binding.textDeliveryPriceTotal, binding.textDeliveryPriceTotalLinear)
                                val productPriceTotal = getString(R.string.lastOrderSum,Formatting.f.format(order.product.priceTotal))
                                LinearCheck.checkNull(productPriceTotal, binding.textProductPriceTotal, binding.textProductPriceTotalLinear)
                                val orderPriceTotal = getString(R.string.lastOrderSum,Formatting.f.format(order.priceTotal))
                                LinearCheck.checkNull(orderPriceTotal, binding.textOrderPriceTotal, binding.textOrderPriceTotalLinear)
                                binding.textPricePerUnitLabel.text = getString(R.string.OrderTextPricePerUnit)
                                binding.textDeliveryPriceTotalLabel.text = getString(R.string.OrderTextDeliveryPriceTotal)
                            }
                        }
                    }
                binding.deliveryPriceWrapper.show()
                binding.selfPriceWrapper.gone()
                "Автодоставка"
            }
            "self" -> {
                binding.requirementsVehicleWrapper.gone()
                binding.deliveryPriceWrapper.gone()
                binding.selfPriceWrapper.show()
                "Самовывоз"
            }
            else -> {
                null
            }
        }

        val deliveryDate = Formatting.formatDate(delivery.date)
        // A missing actual delivery date is passed as null. Otherwise it is formatted first.
        if (delivery.dateFact != null) {
            val deliveryFactDate = Formatting.formatDate(delivery.dateFact!!)
            LinearCheck.checkNull(deliveryFactDate, binding.textDeliveryFactDate, binding.linearTextDeliveryFactDate)
        } else {
            LinearCheck.checkNull(delivery.dateFact, binding.textDeliveryFactDate, binding.linearTextDeliveryFactDate)
        }
        LinearCheck.checkNull(deliveryType, binding.textDeliveryType, binding.textDeliveryTypeLinear)
        LinearCheck.checkNull(deliveryDate, binding.textDeliveryDate, binding.textDeliveryDateLinear)
        LinearCheck.checkNull(delivery.address, binding.textDeliveryAddress, binding.textDeliveryAddressLinear)
        LinearCheck.checkNull(manager?.name, binding.textManager, binding.linearManager)
        LinearCheck.checkNull(manager?.email, binding.textManagerEmail, binding.linearManagerEmail)
        LinearCheck.checkNull(delivery.consignor, binding.textDeliveryConsignor, binding.linearDeliveryConsignor)
        LinearCheck.checkNull(delivery.warehouse, binding.textDeliveryWarehouse, binding.linearDeliveryWarehouse)
        // The delivery price is always written, without a null-check row.
        val priceTxt = delivery.price
        val price = getString(R.string.lastOrderSum,Formatting.f.format(priceTxt))
        binding.textDeliveryPrice.text = price
        LinearCheck.checkNull(delivery.auto?.model,binding.textVehicle,binding.vehicleLinear)
        LinearCheck.checkNull(delivery.auto?.number,binding.textVehicleNumber,binding.vehicleNumberLinear)
        LinearCheck.checkNull(delivery.driver?.name,binding.textDriver,binding.driverLinear)
        // Each truck requirement is checked on its own. A null value hides its row, and a value
        // gets a unit suffix: hose thickness 5 becomes "5 см.".
        if(delivery.truckRequirements?.hoseThickness==null) {
            binding.textHoseThicknessLinear.gone()
        } else {
            val hoseThickness = "${delivery.truckRequirements!!.hoseThickness} см."
            binding.textHoseThickness.text = hoseThickness
        }
        if(delivery.truckRequirements?.hoseLength==null) {
            binding.textLengthThicknessLinear.gone()
        } else {
            val hoseLength = "${delivery.truckRequirements!!.hoseLength} м."
            binding.textLengthThickness.text = hoseLength
        }
        // A null pump flag hides the checkbox. Otherwise the checkbox reflects the value and is
        // not read back anywhere in this code.
        if(delivery.truckRequirements?.hasPump==null) {
            binding.hasPumpCheckbox.gone()
        } else {
            binding.hasPumpCheckbox.isChecked = delivery.truckRequirements!!.hasPump!!
        }
        LinearCheck.checkNull(contractor?.name,binding.textContractorName,binding.textContractorNameLinear)
        LinearCheck.checkNull(contractor?.inn,binding.textContractorInn,binding.linearContractorInn)
        // Maps the contractor type code to a display label. A missing contractor or an unknown
        // type gives null.
        val contractorType = when(contractor?.type) {
            "company" -> "Общество с ограниченной ответственностью"
            "person" -> "Физическое лицо"
            "entrepreneur" -> "Индивидуальный предприниматель"
            else -> null
        }
        LinearCheck.checkNull(contractorType,binding.textContractorType, binding.textContractorTypeLinear)

    }

    /**
     * Renders the given driver's details. It is used both for the loaded driver and for newDriver
     * after a successful change. A null identity document hides the identity block. The method
     * always shows the detail block, hides the missing-driver text and sets the replace label, so
     * the "add" state changes to the "replace" state without a reload.
     */
    private fun setDriver(driver: Driver) {
        LinearCheck.checkNull(driver.name, binding.textDriverFullName, binding.textDriverFullNameLinear)
        LinearCheck.checkNull(driver.driverLicense, binding.textDriverLicense,binding.textDriverLicenseLinear)
        LinearCheck.checkNull(driver.phone, binding.textDriverPhone, binding.textDriverPhoneLinear)
        val identityDocument = driver.identityDocument
        if (identityDocument == null) {
            binding.identityWrapper.gone()
        } else {
            binding.identityWrapper.show()
            LinearCheck.checkNull(identityDocument.type, binding.textDriverDocumentType, binding.textDriverDocumentTypeLinear)
            LinearCheck.checkNull(identityDocument.series, binding.textDocumentSerialNumber, binding.documentSerialNumberLinear)
            LinearCheck.checkNull(identityDocument.number, binding.textDocumentNumber, binding.documentNumberLinear)
            LinearCheck.checkNull(identityDocument.issuedBy, binding.textDocumentIssuedBy, binding.documentIssuedByLinear)
            LinearCheck.checkNull(identityDocument.issuedDate, binding.textDocumentIssuedDate, binding.documentIssuedDateLinear)
            LinearCheck.checkNull(identityDocument.issuedCode, binding.textDocumentIssuedCode, binding.documentIssuedCodeLinear)
            LinearCheck.checkNull(identityDocument.issuedCode, binding.textDocumentIssuedCode, binding.documentIssuedCodeLinear)
            LinearCheck.checkNull(identityDocument.birthDate, binding.textDriverBirthDate, binding.driverBirthDateLinear)
            LinearCheck.checkNull(identityDocument.birthPlace, binding.textDriverBirthPlace, binding.driverBirthPlaceLinear)
            LinearCheck.checkNull(identityDocument.registrationAddress, binding.textDriverRegistrationAddress, binding.driverRegistrationAddressLinear)
        }
        binding.wrapperDetailDriver.show()
        binding.textDriverMissing.gone()
        binding.changeDriverButton.text = "Сменить водителя"
    }

    /**
     * After this, `binding` throws until the next onViewCreated. Observers tied to
     * viewLifecycleOwner are removed along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The view models outlive this fragment, so their stored selection and results are cleared
     * here. Otherwise a later instance would receive old results when it starts observing.
     */
    override fun onDestroy() {
        super.onDestroy()
        sendOrderViewModel.clearDriverData()
        driversViewModel.clearChangeDriversListData()
        viewModelOrder.clearCurrentOrderData()
        viewModelOrder.clearConfirmOrderData()
        viewModelOrder.clearProposeTermsData()
        viewModelOrder.clearSberBusinessPaymentUrlData()
    }
}
