/*
 * Shows a bottom sheet dialog with a driver's details. The name is the title, and the name,
 * license, phone and identity document fields are each passed with their text view and row view to
 * LinearCheck. The driver is kept in the fragment arguments and read lazily, and the view binding
 * exists only between onCreateView and onDestroyView. The edit button replaces this sheet with a
 * non-cancelable BottomSheetEditDriver for the same driver, and the close control just dismisses
 * it.
 */
package com.bridarel.mobileapp.components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridarel.mobileapp.databinding.BottomSheetDialogDriverBinding
import com.bridarel.mobileapp.model.driver.Driver
import com.bridarel.mobileapp.utils.LinearCheck
import com.bridarel.mobileapp.utils.gone

class BottomSheetDriver() : BottomSheetDialogFragment() {

    // The driver travels in the arguments, so the sheet rebuilt after a rotation still has it.
    constructor(driver: Driver) : this() { arguments = bundleOf("driver" to driver) }
    /**
     * Read on first use in onViewCreated; a sheet made with the no-argument constructor and given
     * no arguments makes requireArguments throw here.
     */
    private val driver by lazy { requireArguments().getSerializable("driver") as Driver }

    private var _binding: BottomSheetDialogDriverBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; touching it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    private var TAG: String = "DriverDetailFragment"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetDialogDriverBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.title.text = driver.name

        val identityDocument = driver.identityDocument

        LinearCheck.check(
            driver.name,
            binding.textDriverFullName,
            binding.textDriverFullNameLinear
        )
        LinearCheck.check(
            driver.driverLicense,
            binding.textDriverLicense,
            binding.textDriverLicenseLinear
        )
        LinearCheck.check(driver.phone, binding.textDriverPhone, binding.textDriverPhoneLinear)

        // Hide the whole identity document section when none of its fields is filled
        if (identityDocument.type == "" &&
            identityDocument.series == "" &&
            identityDocument.number == "" &&
            identityDocument.issuedBy == "" &&
            identityDocument.issuedCode == "" &&
            identityDocument.issuedDate == null &&
            identityDocument.birthPlace == "" &&
            identityDocument.birthDate == null &&
            identityDocument.registrationAddress == ""
        ) {
            // A null date counts as empty, just like an empty string, but a field holding only
            // spaces counts as filled and keeps the section visible.
            binding.identityDocument.gone()
        } else {
            LinearCheck.check(
                identityDocument.type,
                binding.textDriverDocumentType,
                binding.textDriverDocumentTypeLinear
            )
            LinearCheck.check(
                identityDocument.series,
                binding.textDocumentSerialNumber,
                binding.documentSerialNumberLinear
            )
            LinearCheck.check(
                identityDocument.number,
                binding.textDocumentNumber,
                binding.documentNumberLinear
            )
            LinearCheck.check(
                identityDocument.issuedBy,
                binding.textDocumentIssuedBy,
                binding.documentIssuedByLinear
            )
            // The two dates are nullable rather than empty strings, so they go through checkNull
            // instead of check.
            LinearCheck.checkNull(
                identityDocument.issuedDate,
                binding.textDocumentIssuedDate,
                binding.documentIssuedDateLinear
            )
            LinearCheck.check(
                identityDocument.issuedCode,
                binding.textDocumentIssuedCode,
                binding.documentIssuedCodeLinear
            )
            LinearCheck.checkNull(
                identityDocument.birthDate,
                binding.textDriverBirthDate,
                binding.driverBirthDateLinear
            )
            LinearCheck.check(
                identityDocument.birthPlace,
                binding.textDriverBirthPlace,
                binding.driverBirthPlaceLinear
            )
            LinearCheck.check(
                identityDocument.registrationAddress,
                binding.textDriverRegistrationAddress,
                binding.driverRegistrationAddressLinear
            )
        }

        binding.editDriverButton.setOnClickListener {
            val bottomSheetEditDriver = BottomSheetEditDriver(driver)
            // Not cancelable, so a back press or a tap outside does not close the editor; it has
            // to close itself.
            bottomSheetEditDriver.isCancelable = false
            // Shown on the parent's fragment manager rather than this sheet's own, so it stays up
            // after dismiss() below removes this sheet; showing with a transaction commits it.
            bottomSheetEditDriver.show(parentFragmentManager.beginTransaction(), null)
            dismiss()
        }

        binding.closeBackdrop.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment object can outlive its view, so dropping the binding here stops it from
        // holding the destroyed views.
        _binding = null
    }
}
