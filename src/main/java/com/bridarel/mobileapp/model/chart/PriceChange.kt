/*
 * One price point: the date stays a raw String and the price is a whole Int.
 */
package com.bridarel.mobileapp.model.chart

data class PriceChange(
    val date: String,
    val price: Int
)
