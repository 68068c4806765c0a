/*
 * Holds file-private argument key names and a log tag.
 */
@file:JvmName("EmployeesListFragmentKt")

package com.bridarel.mobileapp.ui.fragments

private const val ARG_PARAM1 = "contractorId"
private const val ARG_PARAM2 = "contractorType"
private var TAG = "EmployeesListFragment"
