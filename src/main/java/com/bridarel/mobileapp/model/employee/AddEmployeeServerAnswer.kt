package com.bridarel.mobileapp.model.employee

/**
 * The uuid the server gave the new employee.
 */
data class AddEmployeeServerAnswer(
    val id: String
)
