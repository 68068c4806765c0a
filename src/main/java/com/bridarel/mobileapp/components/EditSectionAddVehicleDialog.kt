/*
 * A dialog edits the volume of one vehicle section, which arrives as a serialized Section in the
 * arguments, and writes the result into the section list held by the activity-scoped
 * OrderVehicleViewModel. The view keeps a reference to the list the view model last emitted. Save
 * overwrites this section's slot in that list, while the cancel label deletes the section instead.
 * In both cases the edited list is pushed back through setSectionsList before the dialog closes.
 */
package com.bridarel.mobileapp.components

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.bridarel.mobileapp.R
import com.bridarel.mobileapp.model.vehicle.Section
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.OrderVehicleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditSectionAddVehicleDialog : DialogFragment() {
    private var TAG = "SectionDialog"

    private var sections = mutableListOf<Section>()
    /**
     * Read from the argument section at creation and written back on save, so the saved section
     * keeps the volumeInSection it was opened with.
     */
    private var currentVolumeSection = 0L
    private lateinit var section: Section
    private val model: OrderVehicleViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        run {
            arguments?.let {
                section = it.getSerializable("section") as Section
                currentVolumeSection = section.volumeInSection
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.dialog_edit_section_add_vehicle, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val sectionHeader: TextView = view.findViewById(R.id.dialogSectionNumber)
        val cancelTv: TextView = view.findViewById(R.id.cancelTextView)
        val volumeInput: TextInputEditText = view.findViewById(R.id.maxVolumeEditText)
        val volumeInputLayout: TextInputLayout = view.findViewById(R.id.maxVolumeInputLayout)
        val saveButton: Button = view.findViewById(R.id.saveButton)
        val volume = section.volume
        // Both click handlers mutate this list in place before handing it back to the view model.
        model.listOfSectionsListData.observe(viewLifecycleOwner) {
            sections = it
        }
        volumeInput.text = volume.toString().toEditable()
        sectionHeader.text = "Секция N${section.number}"

        saveButton.setOnClickListener {
            val text = volumeInput.text.toString().trim()
            // An empty field saves 0, and " 12 " saves 12. Text that is not an integer, such as
            // "abc", makes the handler return without saving or dismissing.
            var intVolume = if (text == "") {
                0
            } else {
                text.toIntOrNull() ?: return@setOnClickListener
            }
            if (ValidationUtil.emptyFieldValidation(intVolume.toString(), volumeInputLayout)) {
                section.volume = intVolume
                section.volumeInSection = currentVolumeSection
                // Section numbers are 1-based, so section 3 is stored at index 2.
                sections[section.number - 1] = section
                model.setSectionsList(sections)

                dismiss()
            }

        }

        // Removes this section and renumbers the remaining ones
        cancelTv.setOnClickListener {
            sections.removeAt(section.number - 1)
            // Each remaining item takes its 1-based position as its number, so after section 2 of
            // 3 is removed, the old section 3 becomes 2.
            sections.forEach { item -> item.number = sections.indexOf(item) + 1 }
            model.setSectionsList(sections)
            dismiss()
        }
    }

    override fun onResume() {
        val params = dialog!!.window
        val size = Point()
        params?.windowManager?.defaultDisplay?.getSize(size)
        // The width is 95% of the display width, so a display 1080 px wide gives 1026 px.
        params?.setLayout((size.x * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        params?.setGravity(Gravity.CENTER)
        super.onResume()
    }
}
