/*
 * Shows a dialog for editing one vehicle section's maximum volume and loaded volume, and keeps a
 * running "remaining volume" for the order on screen. The section, the starting balance and the
 * edit mode come from the fragment arguments in onCreate, and onViewCreated fills the fields and
 * attaches the listeners. The section list comes from the shared activity view model. Save writes
 * the edited section back into that list at index number-1, and cancel removes that entry and
 * renumbers the rest; both push the list to the model and close the dialog.
 */
package com.bridarel.mobileapp.components

import android.annotation.SuppressLint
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
import com.bridarel.mobileapp.databinding.DialogEditSectionBinding
import com.bridarel.mobileapp.model.vehicle.Section
import com.bridarel.mobileapp.utils.gone
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.OrderVehicleViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class EditSectionVehicleDialog : DialogFragment() {
    private var TAG = "SectionDialog"

    private val model: OrderVehicleViewModel by activityViewModels()

    private var _binding: DialogEditSectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var sections : MutableList<Section> = mutableListOf()
    private lateinit var section: Section
    /**
     * The notNull delegates throw if read before they are set, and they are set only when
     * arguments are present.
     */
    private var balance: Int by Delegates.notNull()
    private var orderBalance: Int by Delegates.notNull()
    private var editableSection: Boolean by Delegates.notNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        run {
            arguments?.let {
                orderBalance = it.getInt("orderBalance")
                editableSection = it.getBoolean("editableSection")
                section = it.getSerializable("section") as Section
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = DialogEditSectionBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        balance = orderBalance
        val dialogSectionNumber = binding.dialogSectionNumber
        val remainVolumeText = binding.remainVolumeText
        val cancelTextView = binding.cancelTextView
        val currentVolumeInputLayout = binding.currentVolumeInputLayout
        val currentVolumeEditText = binding.currentVolumeEditText
        val maxVolumeEditText = binding.maxVolumeEditText
        val fullyLoadCheckBox = binding.fullyLoadCheckBox
        val saveButton = binding.saveButton

        val sectionVolume = section.volume
        val sectionVolumeInSection = section.volumeInSection

        // Every emission replaces the list. Save and cancel index into the latest one, so it must
        // already hold this section at position number-1 when they run.
        model.listOfSectionsForEditListData.observe(viewLifecycleOwner) {
            sections = it
        }
        // These fields are filled before the watchers below are attached, so the initial values do
        // not change the balance.
        maxVolumeEditText.text = sectionVolume.toString().toEditable()
        currentVolumeEditText.text = sectionVolumeInSection.toString().toEditable()
        // In read-only mode the maximum cannot be edited and the cancel action is hidden. The
        // checkbox starts ticked when the section is already full.
        if (!editableSection) {
            if (sectionVolume == sectionVolumeInSection.toInt()) {
                fullyLoadCheckBox.isChecked = true
            }
            maxVolumeEditText.isFocusable = false
            maxVolumeEditText.isFocusableInTouchMode = false
            maxVolumeEditText.isClickable = false
            cancelTextView.gone()
        }
        val dialogSectionNumberText = getString(R.string.dialogSectionNumber, section.number)
        val remainVolumeBalanceText = getString(R.string.remainVolume, orderBalance)
        dialogSectionNumber.text = dialogSectionNumberText
        remainVolumeText.text = remainVolumeBalanceText

        currentVolumeEditText.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(cs: CharSequence, p1: Int, p2: Int, p3: Int) {
                val str = cs.toString()
                // Give the old volume back to the balance before the new one is subtracted
                if (str != "" && str.toInt() > 0) {
                    balance += str.toInt()
                    val remainVolumeBalanceText = getString(R.string.remainVolume, balance)
                    remainVolumeText.text = remainVolumeBalanceText
                }
            }

            override fun afterTextChanged(p0: Editable) {  }

            override fun onTextChanged(cs: CharSequence, p1: Int, p2: Int, p3: Int) {
                var str = cs.toString()
                if (str == "") {
                    str = "0"
                }
                val int = str.toInt()
                // Works with beforeTextChanged. For example, with a balance of 100 and the field
                // changing from 30 to 40, the old 30 is added back to give 130, then 40 is
                // subtracted to give 90.
                if (int != 0 ) balance -= int

                val maxVolume = maxVolumeEditText.text.toString().trim()
                val maxVolumeInt = if (maxVolume == "") 0 else maxVolume.toInt()

                // A negative balance turns the text red. Otherwise the text turns green and the
                // error clears only when the entry fits within the maximum; if it does not, the
                // previous colour stays.
                if (balance < 0) {
                    remainVolumeText.setTextColor(ContextCompat.getColor(requireContext(),R.color.orderRed))
                } else if (int<=maxVolumeInt) {
                    remainVolumeText.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorGreen))
                    currentVolumeInputLayout.error = null
                }
                remainVolumeText.text = getString(R.string.remainVolume, balance)
            }
        })
        maxVolumeEditText.addTextChangedListener( object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {  }
            override fun afterTextChanged(p0: Editable) {  }

            override fun onTextChanged(cs: CharSequence, p1: Int, p2: Int, p3: Int) {
                var str = cs.toString()
                if (str == "") {
                    str = "0"
                }
                // While "fully loaded" is ticked, the current volume follows the maximum. Setting
                // it runs the current-volume watcher, so the balance updates too.
                if(fullyLoadCheckBox.isChecked) {
                    currentVolumeEditText.text = str.toEditable()
                }
            }
        })
        // Ticking the box copies the maximum into both fields, with empty treated as 0. Unticking
        // resets the current volume to 0. Both changes pass through the current-volume watcher.
        fullyLoadCheckBox.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                var str = maxVolumeEditText.text.toString().trim()
                if (str == "") str = "0"
                maxVolumeEditText.text = str.toEditable()
                currentVolumeEditText.text = str.toEditable()
            } else {
                currentVolumeEditText.text = "0".toEditable()
            }
        }
        // Changes the argument's Section object in place: the max field goes into volume and the
        // current field into volumeInSection. The object is then stored at index number-1.
        saveButton.setOnClickListener {
            val section1Data = section
            var strCurrentVolume = maxVolumeEditText.text.toString().trim()
            if (strCurrentVolume == "") {
                strCurrentVolume = "0"
            }
            val currentVolume = strCurrentVolume.toInt()
            var str = currentVolumeEditText.text.toString().trim()
            if (str == "") {
                str = "0"
            }
            val volumeInSection = str.toInt()
            // Only updates this dialog's field; it is not passed to the model.
            orderBalance = balance
            section1Data.volume = currentVolume
            section1Data.volumeInSection = volumeInSection.toLong()
            sections[section.number-1] = section1Data
            model.setSectionsList(sections)
            dismiss()
        }

        cancelTextView.setOnClickListener{
            // Removes the entry, then renumbers the rest from 1. For example, removing section 2
            // of 1,2,3 leaves two sections numbered 1,2.
            sections.removeAt(section.number-1)
            for (s in sections) {
                s.number = sections.indexOf(s)+1
            }
            model.setSectionsList(sections)
            dismiss()
        }
    }
    override fun onResume() {
        // Sizes the dialog to 95% of the display width, for example 1026 pixels on a
        // 1080-pixel-wide screen, and centres it each time the dialog resumes.
        val params = dialog!!.window
        val size = Point()
        val display = params?.windowManager?.defaultDisplay
        display?.getSize(size)
        params?.setLayout((size.x * 0.95).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        params?.setGravity(Gravity.CENTER)
        super.onResume()
    }
}
