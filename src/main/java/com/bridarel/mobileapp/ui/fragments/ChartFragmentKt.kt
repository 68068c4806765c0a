/*
 * Holds a file-private key constant "id", visible only within this file.
 */
@file:JvmName("ChartFragmentKt")

package com.bridarel.mobileapp.ui.fragments

private const val ARG_PARAM1 = "id"
