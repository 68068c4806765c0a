package com.bridarel.mobileapp.ui.fragments

/**
 * File-private; only code in SearchFragment.kt can read this value.
 */
private val ARG_PARAM1 = "categoriesList"
