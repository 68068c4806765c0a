/*
 * Shows the driver step of an order flow: it displays the driver held by the activity-scoped
 * SendOrderViewModel, lets the user pick, edit or clear that driver, and moves on to the vehicle
 * step. Data flows one way: the view model's orderDriver LiveData drives the observer, which
 * copies the driver into the local field and the view model's driverId, toggles visibility and
 * fills the detail rows through parseDriverData. The switch listener is registered before the
 * observer, so programmatic isChecked changes made by the observer also pass through that
 * listener.
 */
package com.bridarel.mobileapp.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.FragmentFuelOrderDriverBinding
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.utils.LinearCheck
import com.bridarel.mobileapp.utils.expand
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.show
import com.bridarel.mobileapp.viewModels.SendOrderViewModel

class FuelOrderDriverFragment : Fragment(R.layout.fragment_fuel_order_driver) {

    private var _binding: FragmentFuelOrderDriverBinding? = null
    /**
     * Non-null accessor for the binding; it throws if touched outside the span from onViewCreated
     * to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private val sendOrderViewModel by activityViewModels<SendOrderViewModel>()
    /**
     * Last driver seen by the observer; the switch listener reads it to decide whether checking
     * the switch must open the driver picker.
     */
    private var orderDriver: Driver? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentFuelOrderDriverBinding.bind(view)

        driverSwitch()
        sendOrderViewModel.orderDriver.observe(viewLifecycleOwner) { driver ->
            if (driver == null) {
                // Cleared before the switch is unchecked below, so that the listener it triggers
                // sees no driver.
                orderDriver = null
                sendOrderViewModel.driverId = null
                binding.currentDriverLinear.gone()
                binding.driverInfoLinear.gone()
                binding.currentDriverText.text = ""
                binding.nextButton.text = "Пропустить"
                // Unchecking a checked switch fires the listener, which calls clearDriverData and
                // hides the current-driver row; an already unchecked switch fires nothing, because
                // CompoundButton only notifies on a state change.
                binding.switchButtonDriver.isChecked = false
            } else {
                // Assigned before isChecked is set to true further down: the listener opens the
                // picker only when orderDriver is null, so this order keeps a loaded driver from
                // reopening the picker.
                orderDriver = driver
                sendOrderViewModel.driverId = driver.id
                binding.currentDriverText.text = driver.name
                binding.nextButton.text = "Далее"
                binding.currentDriverLinear.show()
                binding.driverInfoLinear.show()
                binding.switchButtonDriver.isChecked = true
                parseDriverData(driver)
            }
        }

        binding.currentDriverDelete.setOnClickListener {
            // Only the view model is cleared here; the UI reset comes back through the observer's
            // null branch.
            sendOrderViewModel.clearDriverData()
        }

        binding.currentDriverEdit.setOnClickListener {
            // The current driver is cleared before the picker opens, so the screen holds no driver
            // until a new one is chosen.
            sendOrderViewModel.clearDriverData()
            Navigation.findNavController(view)
                .navigate(R.id.action_fuelOrderDriverFragment_to_bottomSheetOrderDriver)
        }

        binding.backButton.setOnClickListener {
            Navigation.findNavController(view).navigateUp()
        }

        binding.nextButton.setOnClickListener {
            Navigation.findNavController(view)
                .navigate(R.id.action_fuelOrderDriverFragment_to_fuelOrderVehicleFragment)
            // Set after navigating, marking in the shared view model that this step was passed on
            // the way forward.
            sendOrderViewModel.wasFuelOrderDriver = true
        }


        // Bound to viewLifecycleOwner, so the callback is removed with the view; back presses
        // navigate up instead of using the activity's default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    Navigation.findNavController(view).navigateUp()
                }
            },
        )

        binding.toolbar.setNavigationOnClickListener {
            view.findNavController().navigateUp()
        }
        // The contractor section sits before this step, so tapping it just navigates up, like
        // back.
        binding.contractorDataLinear.setOnClickListener {
            Navigation.findNavController(view).navigateUp()
        }
        // Same effect as the next button: open the vehicle step and set the passed flag.
        binding.vehicleDataLinear.setOnClickListener {
            Navigation.findNavController(view)
                .navigate(R.id.action_fuelOrderDriverFragment_to_fuelOrderVehicleFragment)
            sendOrderViewModel.wasFuelOrderDriver = true
        }

        binding.helpTextView.setOnClickListener {
            Navigation.findNavController(view)
                .navigate(R.id.action_fuelOrderDriverFragment_to_bottomSheetHelpOrder)
        }
        binding.documentTextView.setOnClickListener {
            binding.documentWrapper.expand(binding.documentTextView)
        }
    }

    /**
     * Each call passes a field value with its text view and its row container to
     * LinearCheck.checkNull. The identity block is hidden as a whole when the driver has no
     * identity document; otherwise it is shown and each of its rows is handled the same way.
     */
    private fun parseDriverData(driver: Driver) {
        LinearCheck.checkNull(
            driver.name,
            binding.textDriverFullName,
            binding.textDriverFullNameLinear,
        )
        LinearCheck.checkNull(
            driver.driverLicense,
            binding.textDriverLicense,
            binding.textDriverLicenseLinear,
        )
        LinearCheck.checkNull(
            driver.phone,
            binding.textDriverPhone,
            binding.textDriverPhoneLinear,
        )
        val identityDocument = driver.identityDocument
        if (identityDocument == null) {
            binding.identityWrapper.gone()
        } else {
            binding.identityWrapper.show()
            LinearCheck.checkNull(
                identityDocument.type,
                binding.textDriverDocumentType,
                binding.textDriverDocumentTypeLinear,
            )
            LinearCheck.checkNull(
                identityDocument.series,
                binding.textDocumentSerialNumber,
                binding.documentSerialNumberLinear,
            )
            LinearCheck.checkNull(
                identityDocument.number,
                binding.textDocumentNumber,
                binding.documentNumberLinear,
            )
            LinearCheck.checkNull(
                identityDocument.issuedBy,
                binding.textDocumentIssuedBy,
                binding.documentIssuedByLinear,
            )
            LinearCheck.checkNull(
                identityDocument.issuedDate,
                binding.textDocumentIssuedDate,
                binding.documentIssuedDateLinear,
            )
            LinearCheck.checkNull(
                identityDocument.issuedCode,
                binding.textDocumentIssuedCode,
                binding.documentIssuedCodeLinear,
            )
            LinearCheck.checkNull(
                identityDocument.issuedCode,
                binding.textDocumentIssuedCode,
                binding.documentIssuedCodeLinear,
            )
            LinearCheck.checkNull(
                identityDocument.birthDate,
                binding.textDriverBirthDate,
                binding.driverBirthDateLinear,
            )
            LinearCheck.checkNull(
                identityDocument.birthPlace,
                binding.textDriverBirthPlace,
                binding.driverBirthPlaceLinear,
            )
            LinearCheck.checkNull(
                identityDocument.registrationAddress,
                binding.textDriverRegistrationAddress,
                binding.driverRegistrationAddressLinear,
            )
        }
    }

    private fun driverSwitch() {
        // Checking the switch with no driver opens the picker bottom sheet. Unchecking clears the
        // driver in the view model and hides the current-driver row at once.
        binding.switchButtonDriver.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (orderDriver == null) {
                    findNavController().navigate(
                        R.id.action_fuelOrderDriverFragment_to_bottomSheetOrderDriver,
                    )
                }
            } else {
                sendOrderViewModel.clearDriverData()
                binding.currentDriverLinear.gone()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment, which can outlive its view, does not keep
        // destroyed views alive.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
