package com.bridarel.mobileapp.ui.fragments

/**
 * offerId and referId match the keys read by OfferDetailFragmentArgs.
 */
private const val ARG_PARAM1 = "offerId"
private const val ARG_PARAM2 = "fuelTitle"
private const val ARG_PARAM3 = "referId"
