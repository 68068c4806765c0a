/*
 * Bottom sheet that both creates and edits a vehicle: a serialized Vehicle passed as the "vehicle"
 * argument switches it to edit mode, which pre-fills the fields and locks model and number.
 * Sections live in a local mutable list shown in a horizontal RecyclerView. Adding or editing a
 * section navigates to a child dialog, and the result comes back through the activity-scoped
 * OrderVehicleViewModel, which a back-stack lifecycle observer reads on resume. On submit the
 * fields are validated, packed into a Gson JsonObject and sent through VehiclesViewModel as an add
 * or edit call with a bearer token. The matching LiveData then drives a success or error dialog.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.adapters.RecyclerViewAddVehicleSectionAdapter
import com.bridarel.mobileapp.databinding.BottomSheetDialogAddVehicleBinding
import com.bridarel.mobileapp.model.vehicle.Section
import com.bridarel.mobileapp.model.vehicle.Vehicle
import com.bridarel.mobileapp.utils.Resource
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.viewModels.OrderVehicleViewModel
import com.bridarel.mobileapp.viewModels.VehiclesViewModel
import com.bridarel.mobileapp.model.errorNetwork.toErrorJson

class BottomSheetAddVehicle : BottomSheetDialogFragment() {
    /**
     * Backing binding, non-null only between onCreateView and onDestroyView; reading binding
     * outside that window throws through the !! operator.
     */
    private var _binding: BottomSheetDialogAddVehicleBinding? = null
    private val binding get() = _binding!!
    /**
     * Set from the "vehicle" argument in onViewCreated; non-null means edit mode, which picks the
     * title and button text, locks fields, and chooses editVehicle over addVehicle on submit.
     */
    private var currentVehicle: Vehicle? = null
    /**
     * Server value derived from the dropdown text on each submit: "rental", "leasing",
     * "ownership", or null; Gson's addProperty writes a null as JSON null in the body.
     */
    private var ownershipType: String? = null
    private lateinit var sectionAdapter: RecyclerViewAddVehicleSectionAdapter
    private var sectionRecyclerView: RecyclerView? = null
    private var TAG: String = "AddVehicleFragment"
    /**
     * Both view models are activity-scoped, so this sheet and the dialogs it opens share the same
     * instances.
     */
    private val viewModelVehicles: VehiclesViewModel by activityViewModels()
    private val model: OrderVehicleViewModel by activityViewModels()
    /**
     * These four hold field text; fillVehicleData seeds them in edit mode, and the submit handler
     * overwrites them from the EditTexts before validating.
     */
    private var vehicleModel: String = ""
    private var vehicleNumber: String = ""
    private var vehicleTrailerModel: String = ""
    private var vehicleTrailerNumber: String = ""
    /**
     * Working list of sections: replaced by the vehicle's list in edit mode, appended to when a
     * new section arrives, and replaced wholesale when a list comes back from the edit dialog; its
     * size also gives the next section number in addSection.
     */
    private var sections: MutableList<Section> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog fragment attaches the returned root itself.
        _binding = BottomSheetDialogAddVehicleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = this.arguments
        if (bundle != null) {
            // The cast below throws ClassCastException if something other than a Vehicle is stored
            // under "vehicle".
            val vehicle = bundle.getSerializable("vehicle")
            if (vehicle != null) {
                currentVehicle = vehicle as Vehicle
            }
        }

        val rootLayout: LinearLayout = view.findViewById(R.id.ll_root)
        dialog?.setOnShowListener {
            // We need to wait until views' heights are calculated
            rootLayout.let { ll ->
                val parentView = ll.parent as View
                val bottomSheetBehavior =
                    BottomSheetBehavior.from(parentView)
                // Using the root layout's measured height as the peek height opens the sheet
                // showing all its content instead of the default peek; requestLayout applies the
                // new value.
                bottomSheetBehavior.peekHeight = ll.height
                parentView.requestLayout()
            }
        }

        /* Variables */
        val title: TextView = binding.title
        val taraHint: TextView = binding.taraHint
        val closeBackdrop: ImageView = binding.closeBackdrop
        val addVehicleBtn = binding.addVehicleButton
        val vehicleModelEditText = binding.vehicleModelEditText
        val vehicleNumberEditText = binding.vehicleNumberEditText
        val vehicleTrailerModelEditText = binding.vehicleTrailerModelEditText
        val vehicleTrailerNumberEditText = binding.vehicleTrailerNumberEditText
        val vehicleModelInputLayout = binding.vehicleModelInputLayout
        val vehicleNumberInputLayout = binding.vehicleNumberInputLayout
        val vehicleTrailerModelInputLayout = binding.vehicleTrailerModelInputLayout
        val vehicleTrailerNumberInputLayout = binding.vehicleTrailerNumberInputLayout
        val addSectionLinearLayout = binding.addSectionLinearLayout
        /* RecyclerView */
        sectionRecyclerView = binding.sectionRecyclerView
        // Must run before fillVehicleData and before setOnItemClickListener, since both use the
        // lateinit sectionAdapter.
        setUpRecyclerView()

        /* Functions */
        if (currentVehicle != null) {
            // Edit-mode labels; fillVehicleData also makes the model and number fields read-only.
            title.text = "Редактировать автомобиль"
            addVehicleBtn.text = "Сохранить"
            fillVehicleData(currentVehicle!!)
        } else {
            title.text = "Добавить автомобиль"
            addVehicleBtn.text = "Добавить"
        }

        /* OWNERSHIP TYPE DROPDOWN MENU */
        // list of items in your autocompletetextview
        val ownershipTypeList = listOf("Аренда", "Лизинг", "Собственность", "Не указывать")

        // Dropdown menu adapter
        val adapter = ArrayAdapter(requireContext(), R.layout.list_item, ownershipTypeList)
        // The submit handler maps these exact label strings to server values, so a label changed
        // here must also be changed in the when at the ownershipType assignment.
        binding.ownershipType.setAdapter(adapter)

        // Passing data between fragments
        // link our navigation graph
        val navBackStackEntry = findNavController().getBackStackEntry(R.id.bottomSheetAddVehicle)
        // create observer
        val observer = LifecycleEventObserver { _, event ->
            var section: Section? = null
            // When the view lifecycle is at least STARTED, observe hands the current value to the
            // lambda right away, which is how section and newSections can be set before the checks
            // below run in the same call.
            var newSections: List<Section>? = null
            model.sectionsListData.observe(viewLifecycleOwner) { receivedData ->
                section = receivedData
            }
            model.listOfSectionsListData.observe(viewLifecycleOwner) { receivedData ->
                newSections = receivedData
            }
            // when the fragment resumes, check if a new section has been added
            // if so, restore state
            if (event == Lifecycle.Event.ON_RESUME && section != null) {
                // submitList gets the same list instance it already holds, and AsyncListDiffer
                // ignores a submit of an identical reference, so notifyDataSetChanged is what
                // makes the new section appear.
                sections.add(section!!)
                sectionAdapter.differ.submitList(sections)
                sectionAdapter.notifyDataSetChanged()
                model.clearData()
            }
            // if data deleted from edit mode
            if (event == Lifecycle.Event.ON_RESUME && newSections != null) {
                // The returned list replaces the local one outright; the cast requires the model
                // to hold a mutable list.
                sections = newSections as MutableList<Section>
                sectionAdapter.differ.submitList(sections)
                sectionAdapter.notifyDataSetChanged()
                model.clearSectionsData()
            }
        }

        // add observer to lifecycle
        navBackStackEntry.lifecycle.addObserver(observer)

        // remove observer when the view is destroyed
        // so that multiple observers are not waiting to receive data
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Tied to the view's destruction because the back stack entry can outlive the
                // view; the observer also calls viewLifecycleOwner, which is not available once
                // the view is gone.
                navBackStackEntry.lifecycle.removeObserver(observer)
            }
        })

        /* Sections */
        addSectionLinearLayout.setOnClickListener {
            // The current list is passed so addSection can number the new section from its size.
            addSection(sections)
        }

        sectionAdapter.setOnItemClickListener {
            // The full list goes into the shared model before navigating, and the tapped section
            // travels separately under the "section" argument.
            model.setSectionsList(sections)
            val bundle_ = Bundle()
            bundle_.putSerializable("section", it)
            // Navigation
            findNavController().navigate(
                R.id.action_bottomSheetAddVehicle_to_editSectionAddVehicleDialog,
                bundle_
            )
        }

        /* Buttons */
        addVehicleBtn.setOnClickListener {
            // Field text is read at tap time, so in edit mode the locked model and number are
            // still sent as they were pre-filled.
            vehicleModel = vehicleModelEditText.text.toString()
            vehicleNumber = vehicleNumberEditText.text.toString()
            vehicleTrailerModel = vehicleTrailerModelEditText.text.toString()
            vehicleTrailerNumber = vehicleTrailerNumberEditText.text.toString()

            val ownership = binding.ownershipType.text.toString()
            // For example, "Лизинг" yields "leasing"; an empty field, when nothing was picked,
            // falls to else and yields null, just like the opt-out item.
            ownershipType = when (ownership) {
                "Аренда" -> "rental"
                "Лизинг" -> "leasing"
                "Собственность" -> "ownership"
                "Не указывать" -> null
                else -> {
                    null
                }
            }

            // The && chain short-circuits, so validators run in order and stop at the first false;
            // trailer model and number are each checked against both trailer values, and the tara
            // check gets the whole section list.
            if (ValidationUtil.vehicleModelValidation(
                    vehicleModel,
                    vehicleModelInputLayout
                ) && ValidationUtil.vehicleNumberValidation(
                    vehicleNumber,
                    vehicleNumberInputLayout
                ) && ValidationUtil.vehicleTrailerModelValidation(
                    vehicleTrailerModel,
                    vehicleTrailerNumber,
                    vehicleTrailerModelInputLayout
                ) && ValidationUtil.vehicleTrailerNumberValidation(
                    vehicleTrailerModel,
                    vehicleTrailerNumber,
                    vehicleTrailerNumberInputLayout
                ) && ValidationUtil.vehicleTaraValidation(sections, taraHint)
            ) {
                // creating body
                val body = JsonObject()
                // Trailer fields are sent even when empty, as empty strings.
                body.addProperty("model", vehicleModel)
                body.addProperty("number", vehicleNumber)
                body.addProperty("trailerModel", vehicleTrailerModel)
                body.addProperty("trailerNumber", vehicleTrailerNumber)
                body.addProperty("ownershipType", ownershipType)
                val sectionsArray = JsonArray()
                // Each section is sent with only number and volume, in list order.
                for (_section in sections) {
                    val section = JsonObject()
                    section.addProperty("number", _section.number)
                    section.addProperty("volume", _section.volume)
                    sectionsArray.add(section)
                }
                body.add("sections", sectionsArray)

                // In edit mode both the token and the vehicle id are required; if either is null
                // no request is made, though the response observer below is still registered.
                if (currentVehicle != null) {
                    // save updated data
                    val token = viewModelVehicles.getToken()
                    val id = currentVehicle!!.id
                    if (token != null && id != null) {
                        viewModelVehicles.editVehicle("Bearer $token", id, body)
                    }
                } else {
                    // add new vehicle
                    val token = viewModelVehicles.getToken()
                    if (token != null) {
                        viewModelVehicles.addVehicle("Bearer $token", body)
                    }
                }
            }

            // edit
            if (currentVehicle != null) {
                // This observer handles the edit response. Success and error are handled the same
                // way as for an add, except that the vehicle list is not refreshed.
                // One observer serves the sheet, and a result of an earlier tap or sheet is not
                // handed to it.
                viewModelVehicles.editVehicleListData.removeObservers(viewLifecycleOwner)
                // Observing fires at once with this null, and a null response matches no branch of
                // the when, so nothing is shown until a real response arrives.
                viewModelVehicles.editVehicleListData.value = null
                viewModelVehicles.editVehicleListData.observe(viewLifecycleOwner) { response ->
                    when (response) {
                        is Resource.Success -> {
                            response.data?.let { _ ->

                                // setting boolean value to true to determine whether changes were made in the fragment
                                // change happened
                                model.setBoolean()
                                Dialogs.editContractorSuccessShowDialog(requireContext())

                                // Handler
                                val handler = Handler(Looper.getMainLooper())
                                // dismiss runs 1500 ms later on the main thread, after the success
                                // dialog has been shown.
                                handler.postDelayed({
                                    //Что делает наш обработчик спустя 1.5 секунды
                                    dismiss()
                                }, 1500)
                            }
                        }
                        is Resource.Error -> {
                            // Only a 400 whose first error code is "CONTRACTOR_EXISTS" gets the
                            // duplicate-vehicle dialog; a 404, a 500, any other code, an
                            // unparsable message or a null message all end in the generic server
                            // error dialog, and context?.let skips dialogs once the fragment is
                            // detached.
                            response.message?.let { message ->
                                val error = message.toErrorJson()
                                if (error != null) {
                                    when (error.code) {
                                        400 -> {
                                            if (error.errors.firstOrNull()?.code == "CONTRACTOR_EXISTS") {
                                                context?.let {
                                                    Dialogs.errorModerationDialog(
                                                        it,
                                                        "Данный автомобиль уже существует"
                                                    )
                                                }
                                            } else {
                                                context?.let { Dialogs.serverErrorShowDialog(it) }
                                            }
                                        }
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
                                } else {
                                    context?.let { Dialogs.serverErrorShowDialog(it) }
                                }
                            } ?: context?.let {
                                Dialogs.serverErrorShowDialog(it)
                            }
                        }
                        is Resource.Loading -> {
                        }
                    }
                }
            } else {
                // add
                viewModelVehicles.addVehicleListData.removeObservers(viewLifecycleOwner)
                // Same reset as in the edit branch: old observers go and the value is cleared
                // before observing, so only the response to this tap reaches the handler.
                viewModelVehicles.addVehicleListData.value = null
                viewModelVehicles.addVehicleListData.observe(viewLifecycleOwner) { response ->
                    when (response) {
                        is Resource.Success -> {
                            response.data?.let {
                                // refresh global vehicles list
                                val token = viewModelVehicles.getToken()
                                if (token != "") {
                                    // After a successful add, the shared vehicle list is reloaded
                                    // with the same bearer token before the success dialog is
                                    // shown.
                                    viewModelVehicles.getVehiclesList("Bearer $token")
                                }
                                // setting boolean value to true to determine whether changes were made in the fragment
                                // change happened
                                model.setBoolean()
                                Dialogs.addVehicleSuccessShowDialog(requireContext())

                                // Handler
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    //Что делает наш обработчик спустя 1.5 секунды
                                    dismiss()
                                }, 1500)
                            }
                        }
                        is Resource.Error -> {
                            // Same error mapping as the edit branch: only a 400 with first error
                            // code "CONTRACTOR_EXISTS" gets the duplicate dialog, everything else
                            // the server error dialog.
                            response.message?.let { message ->
                                val error = message.toErrorJson()
                                if (error != null) {
                                    when (error.code) {
                                        400 -> {
                                            if (error.errors.firstOrNull()?.code == "CONTRACTOR_EXISTS") {
                                                context?.let {
                                                    Dialogs.errorModerationDialog(
                                                        it,
                                                        "Данный автомобиль уже существует"
                                                    )
                                                }
                                            } else {
                                                context?.let { Dialogs.serverErrorShowDialog(it) }
                                            }
                                        }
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
                                } else {
                                    context?.let { Dialogs.serverErrorShowDialog(it) }
                                }
                            } ?: context?.let { Dialogs.serverErrorShowDialog(it) }
                        }
                        is Resource.Loading -> {
                        }
                    }
                }
            }
        }

        closeBackdrop.setOnClickListener {
            // Closes the sheet without sending anything, and any entered data is discarded.
            dismiss()
        }

        /* Help text to add car */
        binding.helpTextView.setOnClickListener {
            // Opens the help sheet on top of this one; the back-stack observer also sees this
            // sheet resume when it closes, but acts only if section data is waiting.
            findNavController().navigate((R.id.action_bottomSheetAddVehicle_to_bottomSheetHelpVehicle))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment instance may
        // live on.
        _binding = null
    }

    private fun addSection(sections: List<Section>) {
        // Numbers are derived from the list size: with three sections the add dialog receives
        // sectionNumber 4, and with an empty list it receives 1.
        val sectionNumber = sections.size + 1
        val bundle = Bundle()
        bundle.putInt("sectionNumber", sectionNumber)
        findNavController().navigate(
            R.id.action_bottomSheetAddVehicle_to_addSectionAddVehicleDialog,
            bundle
        )
    }

    // fill label values if we open add vehicle bottom sheet from edit mode
    private fun fillVehicleData(vehicle: Vehicle) {
        vehicleModel = vehicle.model
        vehicleNumber = vehicle.number
        vehicleTrailerModel = vehicle.trailerModel
        vehicleTrailerNumber = vehicle.trailerNumber
        // The !! throws if the vehicle has no section list, and the cast needs that list to be
        // mutable because later additions go into it directly.
        sections = vehicle.sections!! as MutableList<Section>

        binding.vehicleModelEditText.setText(vehicleModel)
        binding.vehicleModelEditText.focusable =
            View.NOT_FOCUSABLE// makes the editText not focusable
        binding.vehicleModelInputLayout.isEndIconVisible = false
        binding.vehicleNumberEditText.setText(vehicleNumber)
        binding.vehicleNumberEditText.focusable = View.NOT_FOCUSABLE
        binding.vehicleNumberInputLayout.isEndIconVisible = false
        binding.vehicleTrailerModelEditText.setText(vehicleTrailerModel)
        binding.vehicleTrailerNumberEditText.setText(vehicleTrailerNumber)
        // Runs while the adapter is still empty, so this submit fills it; notifyDataSetChanged
        // refreshes it again on top.
        sectionAdapter.differ.submitList(sections)
        sectionAdapter.notifyDataSetChanged()
    }

    private fun setUpRecyclerView() {
        sectionAdapter = RecyclerViewAddVehicleSectionAdapter()

        binding.sectionRecyclerView.apply {
            adapter = sectionAdapter
            // Horizontal and not reversed, so sections scroll sideways in list order.
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }
}
