/*
 * Shows a dialog for entering one vehicle section's maximum and loaded volume against an order's
 * remaining balance, both passed in as fragment arguments. onCreate reads those arguments, and
 * onViewCreated fills the labels and wires text watchers that recompute the shown balance on each
 * keystroke. The save button validates the two numbers, publishes a Section to the activity-scoped
 * view model and closes the dialog. The fully-loaded checkbox and the maximum-volume watcher both
 * write into the loaded-volume field, so their edits reach the balance through that field's
 * watcher.
 */
package com.bridarel.mobileapp.components

import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.databinding.DialogAddSectionBinding
import com.bridarel.mobileapp.model.vehicle.Section
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.OrderVehicleViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddSectionVehicleDialog : DialogFragment() {
    private var _binding: DialogAddSectionBinding? = null
    private var TAG: String = "SectionDialog"
    /**
     * Not-null delegate: reading it before onCreate assigns it, or after showing the dialog
     * without arguments, throws IllegalStateException; orderBalance behaves the same.
     */
    private var sectionNumber by Delegates.notNull<Int>()
    private var orderBalance by Delegates.notNull<Int>()
    /**
     * Scoped to the hosting activity, so the Section stored on save outlives this dialog and
     * reaches anything else using this model in the same activity.
     */
    private val model by activityViewModels<OrderVehicleViewModel>()

    /**
     * Valid only between onCreateView and onDestroyView; outside that span the non-null assertion
     * throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        run {
            arguments?.let {
                // getInt returns 0 for a missing key, so an absent entry gives a balance or
                // section number of 0 rather than an error.
                orderBalance = it.getInt("orderBalance")
                sectionNumber = it.getInt("sectionNumber")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogAddSectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialogSectionNumber = binding.dialogSectionNumber
        val remainVolumeText = binding.remainVolumeText
        val cancelTextView = binding.cancelTextView

        val currentVolumeInputLayout = binding.currentVolumeInputLayout
        val maxVolumeInputLayout = binding.maxVolumeInputLayout

        val currentVolumeEditText = binding.currentVolumeEditText
        val maxVolumeEditText = binding.maxVolumeEditText
        val fullyLoadCheckBox = binding.fullyLoadCheckBox
        val saveButton = binding.saveButton

        val remainVolume: String = getString(R.string.remainVolume, orderBalance)
        val dialogSectionNumberString = getString(R.string.dialogSectionNumber, sectionNumber)

        dialogSectionNumber.text = dialogSectionNumberString
        remainVolumeText.text = remainVolume


        currentVolumeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val currentVolumeString = s.toString()
                val currentVolume =
                    Integer.parseInt(if (currentVolumeString == "") "0" else currentVolumeString)

                // With a balance of 500 and 600 typed, this is -100, so the first branch turns the
                // balance text red and flags the field. With 300 typed against a maximum of 200,
                // the second branch flags the field but leaves the colour as it was.
                val newOrderBalance = orderBalance - currentVolume;
                var maxVolumeString = maxVolumeEditText.text.toString().trim()
                // An empty maximum counts as 0, so any positive loaded volume typed before the
                // maximum hits the over-capacity error.
                val maxVolume = Integer.parseInt(if (maxVolumeString == "") "0" else maxVolumeString)


                if (newOrderBalance < 0) {
                    remainVolumeText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.orderRed
                        )
                    )
                    currentVolumeInputLayout.error = "Залили больше остатка"
                } else if (currentVolume > maxVolume) {
                    currentVolumeInputLayout.error = "Залито больше объема секции"
                } else {
                    remainVolumeText.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorGreen
                        )
                    )
                    currentVolumeInputLayout.error = null
                }

                // Replaces the initial formatted text and can show a negative balance.
                remainVolumeText.text = "${newOrderBalance} лт"
            }
        })

        maxVolumeEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The value is mirrored only while the box is checked. Setting the loaded-volume
                // text fires that field's watcher, so the balance updates too.
                val maxVolume = s.toString().ifEmpty { "0" }
                if (fullyLoadCheckBox.isChecked) {
                    currentVolumeEditText.text = maxVolume.toEditable()
                }
            }
        })

        fullyLoadCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Writing back the trimmed value, with empty becoming 0, normalises the maximum
                // field. The loaded volume is then set to the same value.
                val maxVolume = maxVolumeEditText.text.toString().trim().ifEmpty { "0" }.toEditable()
                maxVolumeEditText.text = maxVolume
                currentVolumeEditText.text = maxVolume
            } else {
                // Unchecking resets the loaded volume to 0, and that field's watcher then shows
                // the full balance again.
                currentVolumeEditText.text = "0".toEditable()
            }
        }

        saveButton.setOnClickListener {
            val maxVolumeText = maxVolumeEditText.text.toString().trim().ifEmpty { "0" }
            val maxVolume = Integer.parseInt(maxVolumeText)

            val currentVolumeText = currentVolumeEditText.text.toString().trim().ifEmpty { "0" }
            val currentVolume = Integer.parseInt(currentVolumeText)

            // Both checks must return true. Because && short-circuits, the second check runs only
            // when the first passes.
            if (ValidationUtil.emptyFieldValidation(maxVolume.toString(), maxVolumeInputLayout) &&
                ValidationUtil.validateAddSection(
                    maxVolume,
                    currentVolume,
                    orderBalance,
                    currentVolumeInputLayout
                )
            ) {
                // The loaded volume is widened to Long for the Section, and the dialog closes only
                // after the model has received it.
                val sectionData = Section(sectionNumber, maxVolume, currentVolume.toLong())

                model.setSection(sectionData)
                dismiss()
            }

        }

        cancelTextView.setOnClickListener {
            this.dismiss()
        }

    }

    override fun onResume() {
        // Store access variables for window and blank point
        val window = dialog!!.window
        val size = Point()
        // Store dimensions of the screen in `size`
        window?.windowManager?.defaultDisplay?.getSize(size)
        // Set the width of the dialog proportional to 95% of the screen width
        window?.setLayout((size.x * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        // The window is a nullable value, so if it is null the dialog keeps its default size and
        // position.
        window?.setGravity(Gravity.CENTER)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog does not keep the destroyed view hierarchy alive; any
        // later binding access throws.
        _binding = null
    }

}
