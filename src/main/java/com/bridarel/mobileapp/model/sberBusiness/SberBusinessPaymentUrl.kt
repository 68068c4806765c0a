package com.bridarel.mobileapp.model.sberBusiness

/**
 * The payment page for the order; empty when the order can't be paid there.
 */
data class SberBusinessPaymentUrl(
    val url: String
)
