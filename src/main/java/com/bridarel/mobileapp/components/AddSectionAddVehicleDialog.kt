/*
 * A dialog that collects the maximum volume for one numbered vehicle section and hands it to the
 * activity-scoped OrderVehicleViewModel as a Section. onCreate reads sectionNumber from the
 * arguments, and onViewCreated shows it as the title. Save parses the field, validates it, builds
 * a Section, calls setSection, then dismisses. Cancel only dismisses. onResume sizes the window to
 * most of the display width.
 */
package com.bridarel.mobileapp.components

import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.bridarel.mobileapp.databinding.DialogAddSectionAddVehicleBinding
import com.bridarel.mobileapp.model.vehicle.Section
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.viewModels.OrderVehicleViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddSectionAddVehicleDialog : DialogFragment() {

    private var _binding: DialogAddSectionAddVehicleBinding? = null
    private val binding get() = _binding!!

    /**
     * activityViewModels shares one instance with the hosting activity and its other fragments, so
     * setSection is visible outside this dialog.
     */
    private val model: OrderVehicleViewModel by activityViewModels()

    /**
     * Must come from the sectionNumber argument. It is read in onViewCreated and on save, and
     * reading it unassigned throws.
     */
    private var sectionNumber : Int by Delegates.notNull()
    /**
     * Never changed in this dialog, so every Section built here gets 0 as its third argument.
     */
    private var currentVolumeSection : Long = 0

    private var TAG : String = "SectionDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        run {
            val bundle = this@AddSectionAddVehicleDialog.arguments
            if (bundle != null) {
                sectionNumber = bundle.getInt("sectionNumber")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogAddSectionAddVehicleBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogSectionNumber.text = "Секция N" + sectionNumber

        binding.saveButton.setOnClickListener {
            var maxVolume = "${binding.maxVolumeEditText.text}".trim()
            // Blank input counts as 0 instead of failing toInt. Any other non-integer text leaves
            // the click without saving.
            if (maxVolume == "") maxVolume = "0"

            // Text that is not an Int ends the click without saving or closing. For example,
            // "12.5" fails, and so does "3000000000" because it is above Int range.
            val currentVolumeInteger = maxVolume.toIntOrNull() ?: return@setOnClickListener

            // Re-formatting normalizes the input, so "007" becomes "7". The string validated here
            // is never blank.
            val maxVolumeString = currentVolumeInteger.toString()
            if (ValidationUtil.emptyFieldValidation(maxVolumeString, binding.maxVolumeInputLayout)) {

                // The arguments are, in order, the section number, the parsed maximum volume and
                // currentVolumeSection.
                val section = Section(sectionNumber, currentVolumeInteger, currentVolumeSection)

                model.setSection(section);

                dismiss()
            }
        }

        binding.cancelTextView.setOnClickListener {
            dismiss()
        }

    }

    override fun onResume() {
        val window: Window? = dialog!!.window
        val size = Point()

        val display: Display? = window?.windowManager?.defaultDisplay
        display?.getSize(size)

        // Uses 95% of the display width, truncated to an Int. For example, 720 px gives 684.
        window?.setLayout((size.x * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
