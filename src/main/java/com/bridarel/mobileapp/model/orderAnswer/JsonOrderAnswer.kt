/*
 * Holds exactly one Order under the field name order, nothing else.
 */
package com.bridarel.mobileapp.model.orderAnswer

import com.bridarel.mobileapp.model.order.Order

data class JsonOrderAnswer(
    val order: Order
)
