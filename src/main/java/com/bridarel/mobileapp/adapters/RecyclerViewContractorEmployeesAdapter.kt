/*
 * Lists a contractor's employees from an AsyncListDiffer, matched by uuid. Each bind builds the
 * full name from its non-empty parts. It passes each detail to LinearCheck together with the
 * detail's text view and the row layout around it, and values that may be absent go through
 * checkNull. Two listeners, stored by their setters and read at tap time, receive the employee for
 * editing or its uuid for making it a signer.
 */
package com.bridarel.mobileapp.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bridarel.mobileapp.databinding.EmployeeItemBinding
import com.bridarel.mobileapp.model.organization.Employee
import com.bridarel.mobileapp.utils.LinearCheck
import com.bridarel.mobileapp.utils.Formatting

/**
 * A contractor's employees with their position and signing credentials. Edit passes the
 * employee; "make signer", shown for those who don't sign yet, passes the employee's uuid.
 */
class RecyclerViewContractorEmployeesAdapter : RecyclerView.Adapter<RecyclerViewContractorEmployeesAdapter.ViewHolder>() {

    /**
     * Both listeners stay null until set, and a tap before that does nothing.
     */
    private var onEditClickListener: ((Employee) -> Unit)? = null
    private var onMakeSignerClickListener: ((String) -> Unit)? = null

    inner class ViewHolder(val binding: EmployeeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val differCallback = object : DiffUtil.ItemCallback<Employee>() {
        override fun areItemsTheSame(oldItem: Employee, newItem: Employee) =
            oldItem.uuid == newItem.uuid

        override fun areContentsTheSame(oldItem: Employee, newItem: Employee) =
            oldItem == newItem
    }

    val differ = AsyncListDiffer(this, differCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = EmployeeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = differ.currentList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val employee = differ.currentList[position]
        holder.binding.apply {
            // Empty parts are dropped so that no double spaces appear: lastName "A", firstName "B"
            // and middleName "" give "A B".
            fullName.text = listOf(employee.lastName, employee.firstName, employee.middleName).filter { it.isNotEmpty() }.joinToString(" ")
            LinearCheck.check(employee.lastName, lastNameText, lastNameLinear)
            LinearCheck.check(employee.firstName, firstNameText, firstNameLinear)
            LinearCheck.check(employee.middleName, middleNameText, middleNameLinear)
            // Any gender value other than "F", an empty one included, is shown as male.
            LinearCheck.check(if (employee.gender == "F") "Женский" else "Мужской", genderText, genderLinear)
            // position may be null; the safe calls then pass null for the position name, its start
            // date and every credential field below, which is why all of them use checkNull.
            LinearCheck.checkNull(employee.position?.name, positionText, positionLinear)
            // The date is formatted only when present, so formatDate is never called with null.
            LinearCheck.checkNull(employee.position?.activeFrom?.let { Formatting.formatDate(it) }, dateText, dateLinear)
            val credentials = employee.position?.credentials
            LinearCheck.checkNull(credentials?.type, credentialsType, credentialsTypeLinear)
            LinearCheck.checkNull(credentials?.number, credentialsNumber, credentialsNumberLinear)
            LinearCheck.checkNull(credentials?.date?.let { Formatting.formatDate(it) }, credentialsDate, credentialsDateLinear)
            // A signer passes the label and the make-signer button below is hidden; a non-signer
            // passes null and the button is shown.
            LinearCheck.checkNull(if (employee.isSigner) "Подписант" else null, isSigner, isSignerLinear)
            // Visibility is set both ways on every bind because rows are recycled; setting only
            // GONE would leave the button hidden on a reused row that now shows a non-signer.
            makeSigner.visibility = if (employee.isSigner) View.GONE else View.VISIBLE
            editEmployeeButton.setOnClickListener { onEditClickListener?.let { it(employee) } }
            // Unlike the edit button, this passes only the uuid and not the Employee.
            makeSigner.setOnClickListener { onMakeSignerClickListener?.let { it(employee.uuid) } }
        }
    }

    fun setOnEditClickListener(listener: (Employee) -> Unit) {
        onEditClickListener = listener
    }

    fun setOnMakeSignerClickListener(listener: (String) -> Unit) {
        onMakeSignerClickListener = listener
    }
}
