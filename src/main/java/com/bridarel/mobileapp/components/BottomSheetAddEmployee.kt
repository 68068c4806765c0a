package com.bridarel.mobileapp.components

/**
 * Bundle keys for the contractor id and type; readers must use the same strings.
 */
private const val ARG_PARAM1 = "contractorId"
private const val ARG_PARAM2 = "contractorType"
