package com.bridarel.mobileapp.components

/**
 * Argument key name. It must match the key used to write and read it.
 */
private const val ARG_PARAM1 = "contractorDetail"
