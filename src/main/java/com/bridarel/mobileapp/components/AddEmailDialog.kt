/*
 * A dialog that adds an email to, or replaces one in, the email list taken from the activity's
 * OrganizationsDetailViewModel. Whether arguments are present picks the mode. With arguments,
 * onCreate reads editEmail and position, onViewCreated pre-fills the field, and save replaces the
 * entry at that position. Without arguments, save appends instead. After validation, the list goes
 * back through setEmails and the dialog closes. onResume sizes the window each time it resumes.
 */
package com.bridarel.mobileapp.components

import android.graphics.Point
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.bridarel.mobileapp.databinding.DialogAddEmailBinding
import com.bridarel.mobileapp.ui.activity.MainActivity
import com.bridarel.mobileapp.utils.ValidationUtil
import com.bridarel.mobileapp.utils.toEditable
import com.bridarel.mobileapp.viewModels.OrganizationsDetailViewModel
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddEmailDialog : DialogFragment() {

    private var _binding: DialogAddEmailBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which clears _binding.
     */
    private val binding get() = _binding!!

    private lateinit var organizationsDetailViewModel : OrganizationsDetailViewModel

    private lateinit var editEmail : String
    /**
     * Assigned only when arguments exist and read only in the save branch that also requires them.
     * Reading it unassigned throws.
     */
    private var position : Int by Delegates.notNull()
    private var emails : MutableList<String>? = mutableListOf()
    private var TAG : String = "EmailDialog"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        run {
            val bundle = this@AddEmailDialog.arguments
            if (bundle != null) {
                editEmail = "${bundle.getString("editEmail")}"
                // getInt yields 0 when the key is absent.
                position = bundle.getInt("position")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogAddEmailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        organizationsDetailViewModel = (activity as MainActivity).viewModelOrganizationsDetail
        // Cast to a mutable list so the save handler can set or add an entry before passing the
        // list to setEmails.
        emails = organizationsDetailViewModel.emails as MutableList<String>?

        if (arguments != null) {
            binding.addEmailEditText.text = editEmail.toEditable()
        }

        binding.saveButton.setOnClickListener {
            // Trimmed so that surrounding spaces are neither rejected nor stored.
            val email = "${binding.addEmailEditText.text}".trim()
            // Nothing is saved and the dialog stays open unless validateEmail returns true.
            if (ValidationUtil.validateEmail(email, binding.addEmailInputLayout)) {

                val bundle = this@AddEmailDialog.arguments
                if (bundle != null) {
                    // Edit mode replaces in place. For example, position 1 in [a, b, c] gives [a,
                    // new, c]. An index outside the list throws.
                    emails?.set(position, email)

                    if (emails != null) {
                        organizationsDetailViewModel.setEmails(emails!!)
                    }

                    dismiss()
                } else {
                    // Add mode appends to the end of the list.
                    emails?.add(email)

                    if (emails != null) {
                        organizationsDetailViewModel.setEmails(emails!!)
                    }

                    dismiss()
                }
            }
        }

        binding.cancelTextView.setOnClickListener {
            dismiss()
        }

    }

    override fun onResume() {
        val window: Window? = dialog!!.window
        val size = Point()
        DisplayMetrics()

        val display: Display? = window?.windowManager?.defaultDisplay
        display?.getSize(size)

        // Width is 95% of the display width, truncated. For example, 1080 px gives 1026. Height
        // wraps the content.
        window?.setLayout((size.x * 0.95).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
