// Order endpoints of the server replacement.
package server

import com.google.gson.JsonObject

fun ShopServer.orderRoutes() {
    route("GET", "/api/v1/orders") { c ->
        val user = c.user()
        val all = state.ordersOf(user, c.query["status[]"].orEmpty())
        val offset = c.q("offset")?.toInt() ?: 0
        val limit = c.q("limit")?.toInt() ?: 20
        mapOf("collection" to all.drop(offset).take(limit).map { listJson(it) },
            "meta" to mapOf("limit" to limit, "offset" to offset, "total" to all.size))
    }
}

val STATUS_TEXT = mapOf(
    "new" to "Новый", "accepted" to "Принят", "rejected" to "Отклонён", "processing" to "В обработке",
    "awaiting_payment" to "Ожидает оплаты", "customer_confirmation_required" to "Требуется подтверждение",
    "customer_confirmed" to "Подтверждён клиентом", "tank_farm_notifying" to "Уведомление нефтебазы",
    "tank_farm_notified" to "Нефтебаза уведомлена", "shipped" to "Отгружен", "upd_sent" to "УПД отправлен",
    "completed" to "Выполнен", "cancelled" to "Отменён"
)

/** An order as the orders list reads it. */
fun listJson(o: Order): Map<String, Any?> = mapOf(
    "number" to o.number,
    "createdAt" to o.createdAt,
    "status" to mapOf("code" to o.status, "text" to STATUS_TEXT[o.status], "reason" to ""),
    "contractor" to mapOf("inn" to o.contractor.inn, "name" to o.contractor.name, "type" to o.contractor.type),
    "product" to mapOf("id" to o.offer.get("id").asInt, "name" to o.offer.get("name").asString,
        "density" to o.offer.get("density").asDouble, "price" to o.offer.get("pricePerTonne").asDouble, "sort" to o.offer.get("category").asString),
    "volume" to mapOf("unit" to "tn", "value" to o.volume),
    "delivery" to mapOf("type" to o.deliveryType, "date" to o.date, "address" to o.address, "price" to o.deliveryPrice.toInt(),
        "warehouse" to o.offer.getAsJsonObject("warehouse")?.get("name")?.asString, "auto" to null, "driver" to null, "consignor" to null, "dateFact" to null),
    "totalPrice" to o.totalPrice,
    "contract" to null, "bills" to emptyList<Any>(), "contractAnnexes" to emptyList<Any>(), "invoices" to emptyList<Any>(),
    "relatedFiles" to emptyList<Any>(), "manager" to null, "managerData" to null,
    "paymentDeadline" to null, "shipmentDeadline" to null, "credit" to false
)
