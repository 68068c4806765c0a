package com.bridarel.mobileapp.components

/**
 * Argument key names. Each must match the key used when the arguments are written and read.
 */
private const val ARG_PARAM1 = "id"
private const val ARG_PARAM2 = "currentEmployee"
private const val ARG_PARAM3 = "contractorType"
