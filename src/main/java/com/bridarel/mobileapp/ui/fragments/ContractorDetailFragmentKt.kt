/*
 * Holds file-private constants: the "contractorId" argument key and a log tag.
 */
@file:JvmName("ContractorDetailFragmentKt")

package com.bridarel.mobileapp.ui.fragments

private const val ARG_PARAM1 = "contractorId"

private var TAG = "ContractorDetailFragment"
