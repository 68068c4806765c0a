/*
 * Shows a bottom sheet where the user picks one of their vehicles for an order, reviews its
 * sections and hands the chosen vehicle back through activity-scoped view models. On view creation
 * it requests the vehicle list and fills the spinner. When the list arrives, any vehicle already
 * stored on SendOrderViewModel is restored through fillVehicleData. Section volumes arrive through
 * OrderVehicleViewModel and are summed against the ordered quantity to show the remaining volume
 * and run volume validation. Save builds a Vehicle from the text fields and sections and stores it
 * only when the volume and ownership checks both pass; close and cancel restore the earlier
 * vehicle instead.
 */
package com.bridarel.mobileapp.components

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import android.content.DialogInterface

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.CustomSpinnerAdapter
import com.bridarel.mobileapp.adapters.RecyclerViewVehicleSectionOrderAdapter
import com.bridarel.mobileapp.databinding.BottomSheetDialogOrderVehicleBinding
import com.bridarel.mobileapp.model.vehicle.Section
import com.bridarel.mobileapp.model.vehicle.Vehicle
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.toast
import com.bridarel.mobileapp.viewModels.OrderVehicleViewModel
import com.bridarel.mobileapp.viewModels.SendOrderViewModel
import com.bridarel.mobileapp.viewModels.VehiclesViewModel

import kotlin.properties.Delegates

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BottomSheetOrderVehicle : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and reset to null in onDestroyView, so the binding getter below throws
     * if it is read outside the view's lifetime.
     */
    private var _binding: BottomSheetDialogOrderVehicleBinding? = null

    private val binding: BottomSheetDialogOrderVehicleBinding
        get() {
            return _binding!!
        }

    private lateinit var spinnerVehicle: Spinner
    lateinit var sectionAdapter: RecyclerViewVehicleSectionOrderAdapter
    lateinit var spinnerAdapter: CustomSpinnerAdapter
    /**
     * The vehicle restored from SendOrderViewModel.orderVehicle; close and cancel store it back,
     * or clear the vehicle data when it is still null.
     */
    var vehicle: Vehicle? = null
    private var TAG = "VehicleOrderFragment"
    /**
     * Sent to the section edit dialog: false once an existing vehicle is chosen or restored, true
     * after the spinner's add-new entry is picked.
     */
    var editableSection: Boolean = true
    /**
     * Refilled in place on every successful list load rather than replaced; fillVehicleData and
     * the spinner adapter both read from it.
     */
    var currentVehicleList:MutableList<Vehicle> = mutableListOf()
    private var orderVehicle: Vehicle? = null
    /**
     * The notNull delegates throw if read before assignment. offerOwnerShipRequires is set only
     * when arguments exist, and balance only by the quantity observer or a spinner selection, so
     * save and validation depend on one of those having run.
     */
    private var offerOwnerShipRequires by Delegates.notNull<Boolean>()
    private var balance by Delegates.notNull<Int>()
    private var quantityOrder by Delegates.notNull<Int>()
    /**
     * Starting amount for the remaining-volume count in the section list observer, copied from
     * balance whenever the order quantity changes.
     */
    private var quantityOrderForRemain by Delegates.notNull<Int>()
    private val model: OrderVehicleViewModel by activityViewModels()
    val sendOrderViewModel: SendOrderViewModel by activityViewModels()
    private val viewModelVehicles: VehiclesViewModel by activityViewModels()
    var vehicleSections:List<Section> = listOf()
    var vehicleName = ""
    var vehicleModel = ""
    var vehicleNumber = ""
    var vehicleTrailerModel = ""
    var vehicleTrailerNumber = ""
    var vehicleId:Int? = null
    var ownershipType:String? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment

        arguments?.let {
            // Missing key reads as false, so no ownership type is required unless the caller
            // passes true.
            this.offerOwnerShipRequires = it.getBoolean("offerOwnerShipRequires")
        }

        _binding = BottomSheetDialogOrderVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list is only requested for a non-empty token; clearing first keeps an earlier result
        // from being shown as fresh.
        val token = viewModelVehicles.getToken()

        if(token != ""){
            viewModelVehicles.clearVehiclesListData()
            viewModelVehicles.getVehiclesList("Bearer $token")
        }

        val closeBackdrop = binding.closeBackdrop
        val saveButton = binding.saveButton
        val taraHint = binding.taraHint
        val addVehicle = binding.addVehicle
        val textModel = binding.textModel
        val textNumber = binding.textNumber
        val textTrailerModel = binding.textTrailerModel
        val textTrailerNumber = binding.textTrailerNumber
        val orderQuantity = binding.orderQuantity
        val remainVolumeText = binding.remainVolumeText
        val changeOrder = binding.changeOrder
        val textOwnershipType = binding.textOwnershipType
        val sectionRecyclerView = binding.sectionRecyclerView
        val spinner = binding.spinnerVehicle
        spinnerVehicle = spinner

        setUpRecyclerView()

        spinnerVehicleInit()

        // On success the list is copied into currentVehicleList and the spinner adapter is
        // refreshed. Only after that is orderVehicle observed, because fillVehicleData looks the
        // stored vehicle up in that list by id.
        viewModelVehicles.vehiclesListData.observe(viewLifecycleOwner) { response ->
            when (response) {
                is Resource.Success -> {
                    response.data?.let {vehicles ->

                        viewLifecycleOwner.lifecycleScope.launch {

                            currentVehicleList.clear()
                            currentVehicleList.addAll(vehicles.collection)

                            withContext(Dispatchers.Main){

                                spinnerAdapter.updateVehicleList(currentVehicleList)

                                sendOrderViewModel.orderVehicle.observe(viewLifecycleOwner){
                                    if (it != null){
                                        // Copies the stored vehicle into the field mirrors;
                                        // sections must be non-null here because of the !! below.
                                        vehicle = it
                                        vehicleModel = vehicle!!.model
                                        vehicleNumber = vehicle!!.number
                                        vehicleName = vehicleModel +" "+ vehicleNumber
                                        vehicleTrailerModel = vehicle!!.trailerModel
                                        vehicleTrailerNumber = vehicle!!.trailerNumber
                                        vehicleId = vehicle!!.id
                                        editableSection = false
                                        vehicleSections = vehicle!!.sections!!
                                        ownershipType = vehicle!!.ownershipType
                                        fillVehicleData()
                                    }
                                }
                            }
                        }
                    }

                }
                is Resource.Error -> {
                    context?.let { Dialogs.serverErrorShowDialog(it) }
                }
                is Resource.Loading -> {

                }
            }
        }

        // Resets quantityOrder, balance and quantityOrderForRemain to the new amount, then shows
        // what the current sections leave over; e.g. 1000 with sections 300 and 200 gives 1000 -
        // 500 = 500.
        sendOrderViewModel.orderQuantity.observe(viewLifecycleOwner){
            orderQuantity.text = "$it л."
            quantityOrder = it
            balance = it
            quantityOrderForRemain = balance
            var summ = 0
            vehicleSections.forEach {
                summ = summ + it.volumeInSection.toInt()
            }
            remainVolumeText.text = getString(R.string.remainVolume, balance - summ)
        }


        // Closing does not save the on-screen edits: it puts back the vehicle that was loaded, or
        // clears the order vehicle if none was.
        closeBackdrop.setOnClickListener {
            if (vehicle != null) {
                sendOrderViewModel.setOrderVehicle(vehicle!!)
            } else sendOrderViewModel.clearVehicleData()
            this.dismiss()
        }

        // Each new section list replaces vehicleSections and counts down from
        // quantityOrderForRemain; e.g. 1000 with sections 400 and 350 shows 250 remaining. The sum
        // is then validated against balance.
        model.listOfSectionsListData.observe(viewLifecycleOwner) {

            vehicleSections = it

            sectionAdapter.differ.submitList(vehicleSections)
            sectionAdapter.notifyDataSetChanged()

            var quantityRemain = quantityOrderForRemain
            var summ = 0
            it.forEach { section ->
                quantityRemain = quantityRemain - section.volumeInSection.toInt()
                summ = summ + section.volumeInSection.toInt()
            }
            val resultString = getString(R.string.remainVolume, quantityRemain)

            remainVolumeText.setText(resultString)


            // These !! reads need the volume limits and density already set on SendOrderViewModel
            // before any section list, change click or save arrives.
            val volumeLimitsMin = sendOrderViewModel.volumeLimitsMin!!
            val volumeLimitsMax = sendOrderViewModel.volumeLimitsMax!!.toDouble()
            val density = sendOrderViewModel.density!!

            // The returned flag is ignored here; the call gets the hint and change-order views
            // along with the limits and density.
            ValidationUtil.vehicleTaraOrderValidationOrder(balance, summ, taraHint,
                changeOrder, volumeLimitsMin, volumeLimitsMax, density)

        }

        // Sets the order quantity to the sections' total volume; e.g. sections 300 and 200 make
        // the order 500. The same validation is then rerun.
        changeOrder.setOnClickListener {
            var summ = 0
            vehicleSections.forEach {
                summ = summ + it.volumeInSection.toInt()
            }
            sendOrderViewModel.setQuantityOrder(summ)

            val volumeLimitsMin = sendOrderViewModel.volumeLimitsMin!!
            val volumeLimitsMax = sendOrderViewModel.volumeLimitsMax!!.toDouble()
            val density = sendOrderViewModel.density!!

            ValidationUtil.vehicleTaraOrderValidationOrder(balance, summ, taraHint,
                changeOrder, volumeLimitsMin, volumeLimitsMax, density)
        }

        saveButton.setOnClickListener {
            val model = textModel.text.toString()
            val number = textNumber.text.toString()
            val trailerModel = textTrailerModel.text.toString()
            val trailerNumber = textTrailerNumber.text.toString()
            val ownershipType = textOwnershipType.text.toString()

            var ownerShipTypeForRequest: String? = null

            // Turns the shown label back into the request value; "Не указан" and any label not
            // listed leave it null.
            when(ownershipType){
                "Собственность" -> ownerShipTypeForRequest = "ownership"
                "Не указан" ->  ownerShipTypeForRequest = null
                "Аренда"   ->  ownerShipTypeForRequest = "rental"
                "Лизинг"   ->  ownerShipTypeForRequest = "leasing"
            }

            this.ownershipType = ownerShipTypeForRequest

            var summ = 0

            vehicleSections.forEach {
                summ = summ + it.volumeInSection.toInt()
            }

            val volumeLimitsMin = sendOrderViewModel.volumeLimitsMin!!
            val volumeLimitsMax = sendOrderViewModel.volumeLimitsMax!!.toDouble()
            val density = sendOrderViewModel.density!!

            // Its result gates saving, together with the ownership check below.
            val vehicleTaraOrderValidation =
                ValidationUtil.vehicleTaraOrderValidationOrder(balance, summ, taraHint,
                changeOrder, volumeLimitsMin, volumeLimitsMax, density)

            var ownershipTypeHint = binding.textOwnershipTypeHint

            // The ownership check only runs once the volume check has passed
            if (vehicleTaraOrderValidation &&
                ValidationUtil.vehicleOwnerShipValidation(this.ownershipType, offerOwnerShipRequires, ownershipTypeHint)){
                // Built from the edited text fields, not from the spinner's vehicle, but keeps
                // vehicleId from the last selection or restore.
                orderVehicle = Vehicle(
                    id = vehicleId,
                    model = model,
                    number = number,
                    sections = vehicleSections,
                    trailerModel = trailerModel,
                    trailerNumber = trailerNumber,
                    ownershipType = this.ownershipType
                )
                sendOrderViewModel.setOrderVehicle(orderVehicle!!)
                // Set together with the stored vehicle, only on this save path.
                sendOrderViewModel.orderEqualToVehicle = true

             dismiss()
            }

        }

        binding.editOwnershipType.setOnClickListener {

            val singleItems = arrayOf("Собственность", "Лизинг", "Аренда")

            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Вид владения")
                .setItems(singleItems){ dialog, itemInt ->
                    val vehicle = spinnerVehicle.selectedItem as? Vehicle ?: return@setItems
                    val vehicleId = vehicle.id
                    val model = textModel.text.toString()
                    val number = textNumber.text.toString()
                    val trailerModel = textTrailerModel.text.toString()
                    val trailerNumber = textTrailerNumber.text.toString()
                    // Sections come from the spinner's Vehicle object, not from vehicleSections,
                    // so section volumes edited on screen are not sent.
                    val sections = vehicle.sections

                    var ownerShipTypeForRequest: String? = null
                    var ownerShipType: String? = null

                    // Maps the picked label to the request value; these three labels are the only
                    // items offered.
                    when(singleItems[itemInt]){
                        "Собственность" -> ownerShipTypeForRequest = "ownership"
                        "Аренда"   -> ownerShipTypeForRequest = "rental"
                        "Лизинг"   -> ownerShipTypeForRequest = "leasing"
                    }

                    ownerShipType = ownerShipTypeForRequest

                    // Request body: the text field values, the new ownership value, and a sections
                    // array holding each section's number and volume.
                    val vehicleObject = JsonObject()
                    vehicleObject.addProperty("model", model)
                    vehicleObject.addProperty("number", number)
                    vehicleObject.addProperty("trailerModel", trailerModel)
                    vehicleObject.addProperty("trailerNumber", trailerNumber)
                    vehicleObject.addProperty("ownershipType", ownerShipType)

                    val sectionsArray = JsonArray()
                    sections?.forEach { section ->

                        val sectionObject = JsonObject()
                        sectionObject.addProperty("number", section.number)
                        sectionObject.addProperty("volume", section.volume)

                        sectionsArray.add(sectionObject)
                    }
                    vehicleObject.add("sections", sectionsArray)

                    // LiveData sends its current value to a new observer. Keeping that value lets
                    // the check below skip it, so only the reply to this edit is handled.
                    val previousEdit = viewModelVehicles.editVehicleListData.value
                    // Drops observers left by earlier ownership picks, so an old dialog's handler
                    // does not react to this reply.
                    viewModelVehicles.editVehicleListData.removeObservers(viewLifecycleOwner)
                    if (token != null) {
                        viewModelVehicles.editVehicle("Bearer $token", vehicleId!!, vehicleObject)
                    }

                    viewModelVehicles.editVehicleListData.observe(viewLifecycleOwner){response ->
                        if (response === previousEdit) return@observe
                        when (response) {
                            is Resource.Success -> {
                                response.data?.let {
                                    requireContext().toast("Вид владения изменен")
                                    // The label changes only after the server reports success; on
                                    // error the old label stays.
                                    setOwnership(singleItems, itemInt, binding.textOwnershipType)
                                    dialog.dismiss()
                                }

                            }
                            is Resource.Error -> {
                                context?.let { Dialogs.serverErrorShowDialog(it) }
                            }
                            is Resource.Loading -> {

                            }
                        }
                    }

                }
                .show()

        }

        // Opens the add-vehicle sheet; the list is only fetched again when this view is created
        // again.
        binding.addVehicle.setOnClickListener {

            findNavController().navigate(R.id.action_bottomSheetOrderVehicle_to_bottomSheetAddVehicle)

        }

        // Before opening the section editor, the current sections go to OrderVehicleViewModel. The
        // editor also gets what is left of the order, e.g. quantityOrder 1000 minus sections 600
        // gives an orderBalance of 400.
        sectionAdapter.setOnItemClickListener {

            var summ = 0
            if (vehicleSections.isNotEmpty()){
                vehicleSections.forEach { section ->
                    summ = summ + section.volumeInSection.toInt()
                }
            }

            model.setSectionsListForEdit(vehicleSections as MutableList<Section>)

            val orderBalance = quantityOrder - summ

            val bundle = Bundle().apply {
                putBoolean("editableSection", editableSection)
                putInt("orderBalance", orderBalance)
                // The clicked Section goes into the Bundle as a Serializable.
                putSerializable("section", it)

            }
            findNavController().navigate(
                R.id.action_bottomSheetOrderVehicle_to_editSectionVehicleDialog,
                bundle
                )
        }
    }

    /**
     * The dialog window exists by onStart, so the outside-touch view can be found here.
     */
    override fun onStart() {
        super.onStart()
        stopOutsideClick()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Cancel, such as a back press, takes the same restore-or-clear path as the close button.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (vehicle != null) {
            sendOrderViewModel.setOrderVehicle(vehicle!!)
        } else sendOrderViewModel.clearVehicleData()
    }

    /**
     * Clears the listener on the bottom sheet's touch_outside view so a tap outside no longer
     * cancels the sheet.
     */
    private fun stopOutsideClick() {
        val dialogPlus =
            dialog?.window?.decorView?.findViewById<View>(R.id.touch_outside)
        dialogPlus?.setOnClickListener(null)
    }

    /**
     * Needs spinnerVehicle to be assigned first and currentVehicleList as the adapter's data;
     * onViewCreated calls it after both are set up.
     */
    private fun spinnerVehicleInit() {

        spinnerAdapter =
            CustomSpinnerAdapter(requireContext(), R.layout.custom_spinner_layout, currentVehicleList)
        spinnerVehicle.adapter = spinnerAdapter

        spinnerVehicle.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {

            override fun onItemSelected(
                parent: AdapterView<*>,
                itemSelected: View, position: Int, id: Long
            ) {

                val spinnerText = spinnerVehicle.selectedItem

                // The add-new entry is compared as a plain string; choosing it empties the fields
                // and sections and lets sections be edited.
                if (spinnerText == "Добавить новый") {
                    clearVehicleData()
                    editableSection = true
                } else{

                    spinnerText as Vehicle
                    // Balance goes back to the full order quantity, or 0 if none is set yet, and
                    // the remaining text shows that amount before the vehicle's sections are
                    // counted.
                    balance = sendOrderViewModel.orderQuantity.value ?: 0
                    binding.taraHint.setText(R.string.taraLabel)
                    binding.taraHint.setTextColor(Color.parseColor("#999999"))

                    val resultString = getString(R.string.remainVolume, balance)
                    binding.remainVolumeText.setText(resultString)


                    viewLifecycleOwner.lifecycleScope.launch {

                        val model = spinnerText.model
                        val number = spinnerText.number
                        val trailerModel = spinnerText.trailerModel
                        val trailerNumber = spinnerText.trailerNumber
                        val ownershipType = spinnerText.ownershipType
                        vehicleId = spinnerText.id

                        spinnerText.sections.let {
                            // Needs the selected vehicle's sections to be non-null; they become
                            // the working section list.
                            vehicleSections = it!!
                        }

                        withContext(Dispatchers.Main){
                            editableSection = false
                            binding.textModel.setText(model)
                            binding.textNumber.setText(number)
                            binding.textTrailerModel.setText(trailerModel)
                            binding.textTrailerNumber.setText(trailerNumber)
                            // Reverse of the save mapping: a null type shows "Не указан", and an
                            // unknown non-null value leaves the field as it was.
                            if(ownershipType != null){
                                when(ownershipType){
                                    "ownership" -> binding.textOwnershipType.setText("Собственность")
                                    "rental" -> binding.textOwnershipType.setText("Аренда")
                                    "leasing" -> binding.textOwnershipType.setText("Лизинг")
                                }
                            } else binding.textOwnershipType.setText("Не указан")

                            sectionAdapter.differ.submitList(vehicleSections)
                        }
                    }
                }

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }

        }

    }

    /**
     * Must run before spinnerVehicleInit and the observers, because they all submit lists to
     * sectionAdapter.
     */
    private fun setUpRecyclerView(){

        sectionAdapter = RecyclerViewVehicleSectionOrderAdapter()
        binding.sectionRecyclerView.apply {
            adapter = sectionAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

    }

    /**
     * Empties every field and the section list, so later sums and saves start from zero.
     */
    private fun clearVehicleData(){
        binding.textModel.setText("")
        binding.textNumber.setText("")
        binding.textTrailerModel.setText("")
        binding.textTrailerNumber.setText("")
        binding.textOwnershipType.setText("")

        vehicleSections = listOf()
        sectionAdapter.differ.submitList(vehicleSections)

        sectionAdapter.notifyDataSetChanged()
    }

    /**
     * Needs vehicle non-null and a match in currentVehicleList. It selects that entry in the
     * spinner. It then copies each volumeInSection from vehicleSections by index into the list's
     * own sections, so vehicleSections must have at least as many entries; e.g. matched sections
     * [A, B] take volumes from vehicleSections[0] and [1].
     */
    fun fillVehicleData(){
        val vehicle = currentVehicleList.firstOrNull{it.id == vehicle!!.id}
        val position = currentVehicleList.indexOf(vehicle)
        spinnerVehicle.setSelection(position)
        editableSection = false
        vehicle?.sections?.forEach {
            val position = vehicle.sections!!.indexOf(it)
            it.volumeInSection =  vehicleSections[position].volumeInSection
        }
        sectionAdapter.differ.submitList(vehicle?.sections)
        sectionAdapter.notifyDataSetChanged()
    }

    /**
     * Shows the chosen label; called only from the ownership edit's success branch.
     */
    private fun setOwnership(items:  Array<String>, itemInt: Int, textOwnershipType: TextView){
        textOwnershipType.setText(items[itemInt])
    }

}
