/*
 * Wraps an ArrayList of Employee; the property is val but the list itself stays mutable.
 */
package com.bridarel.mobileapp.model.organization

import java.io.Serializable
import java.util.ArrayList

data class Employees(
    val employees: ArrayList<Employee>
): Serializable
