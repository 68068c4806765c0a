/*
 * Converts order quantities between litres and tons through a density. Litres become tons as
 * litres × density / 1000, and tons become litres as tons / density × 1000. Each result goes
 * through BigDecimal and is rounded to a fixed number of decimals. The functions keep no state and
 * sit in a companion object, so they are called on the class itself.
 */
package com.bridarel.mobileapp.utils

import java.math.BigDecimal
import java.math.RoundingMode

class OrderUtils {

    companion object {

        fun convertLitreToTons(orderLitre: String, density: Double): Double {
            val newOrderLitre: Double = if (orderLitre == "") 0.0 else orderLitre.toDouble()
            return BigDecimal.valueOf(newOrderLitre * density / 1000).setScale(4, RoundingMode.HALF_UP)
                .toDouble()
        }

        /**
         * Uses the same formula cut to three decimals; for example, "1234" at 0.8 gives 0.9872,
         * which rounds to 0.987.
         */
        fun convertLitreToTonsThreeDigits(orderLitre: String, density: Double): Double {
            val newOrderLitre: Double = if (orderLitre == "") 0.0 else orderLitre.toDouble()
            return BigDecimal.valueOf(newOrderLitre * density / 1000).setScale(3, RoundingMode.HALF_UP)
                .toDouble()
        }

        fun convertLitreToTonsFourDigits(orderLitre: String, density: Double): Double {
            val newOrderLitre: Double = if (orderLitre == "") 0.0 else orderLitre.toDouble()
            // HALF_EVEN sends an exact tie to the even neighbour, so 0.00005 becomes 0.0 here,
            // while convertLitreToTons gives 0.0001.
            return BigDecimal.valueOf(newOrderLitre * density / 1000).setScale(4, RoundingMode.HALF_EVEN)
                .toDouble()
        }


        /**
         * Tons / density × 1000, rounded to whole litres; e.g. "0.85" at 0.85 gives 1000. Text
         * that is not a number, a lone "." included, counts as 0. A density of 0 gives infinity,
         * which BigDecimal.valueOf rejects.
         */
        fun convertTonsToLitre(orderTon: String, density: Double): Int {
            val newOrderTon: Double = orderTon.toDoubleOrNull() ?: 0.0
            return BigDecimal.valueOf(newOrderTon / density * 1000).setScale(0, RoundingMode.HALF_UP)
                .toInt()
        }

        /**
         * The input is already a Double, so nothing is parsed; a density of 0 fails the same way
         * as in convertTonsToLitre.
         */
        fun convertTonsToLitreFourDigits(orderTon: Double, density: Double): Double {
            return BigDecimal.valueOf(orderTon / density * 1000).setScale(4, RoundingMode.HALF_EVEN)
                .toDouble()
        }
    }
}
