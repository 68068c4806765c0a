// Order endpoints of the server replacement: the user's orders, new orders and the delivery price.
package server

import com.google.gson.JsonObject
import kotlin.math.roundToInt

fun ShopServer.orderRoutes() {
    route("POST", "/api/v1/delivery-price") { c ->
        val offer = state.offer(c.need("offerId").toInt()) ?: throw HttpError(404, "OFFER_NOT_FOUND", "Предложение не найдено")
        val km = deliveryKm(offer, c.need("location"))
        val perTonne = deliveryPerTonne(km)
        mapOf("distance" to km, "pricePerTonne" to perTonne, "price" to perTonne * c.need("volume").toDouble())
    }

    route("POST", "/api/v1/orders") { c ->
        val user = c.user()
        val offer = state.offer(c.need("product").toInt()) ?: throw HttpError(404, "OFFER_NOT_FOUND", "Предложение не найдено")
        val contractorId = c.need("contractorId").toInt()
        state.contractors.firstOrNull { it.id == contractorId && it.userId != user.id }
            ?.let { throw HttpError(400, "ORDER_CREATE_CONTRACTOR_NOT_OWNED", "Контрагент закреплён за другим пользователем") }
        val volume = c.obj("volume")?.get("value")?.asDouble ?: throw HttpError(400, "VOLUME_REQUIRED", "Не указан объём")
        val limits = offer.getAsJsonObject("volumeLimits").getAsJsonObject("tn")
        if (volume < limits.get("min").asDouble || volume > limits.get("max").asDouble)
            throw HttpError(400, "VOLUME_OUT_OF_LIMITS", "Объём вне допустимых пределов")
        val delivery = c.obj("delivery") ?: throw HttpError(400, "DELIVERY_REQUIRED", "Не указана доставка")
        val type = delivery.get("type")?.asString ?: ""
        val option = mapOf("auto" to "autoDelivery", "self" to "autoSelf")[type] ?: throw HttpError(400, "DELIVERY_TYPE_INVALID", "Неверный способ получения")
        if (offer.getAsJsonArray("shippingOptions").none { it.asString == option }) throw HttpError(400, "DELIVERY_TYPE_UNAVAILABLE", "Способ получения недоступен")
        val date = delivery.get("date")?.takeIf { !it.isJsonNull }?.asString ?: throw HttpError(400, "DATE_REQUIRED", "Не указана дата")
        fun <T> own(list: List<T>, key: String, id: (T) -> Int, userId: (T) -> Int, code: String): T? =
            delivery.get(key)?.takeIf { !it.isJsonNull }?.asInt?.let { wanted ->
                list.firstOrNull { id(it) == wanted && userId(it) == user.id } ?: throw HttpError(400, code, "Не найдено: $key")
            }
        synchronized(state) {
            val driver = own(state.drivers, "driverId", { it.id }, { it.userId }, "DRIVER_NOT_FOUND")
            val vehicle = own(state.vehicles, "vehicleId", { it.id }, { it.userId }, "VEHICLE_NOT_FOUND")
            val order = state.placeOrder(user, offer.get("id").asInt, contractorId, volume, type, date)
            order.card = c.body
            order.driver = driver
            order.vehicle = vehicle
            order.sectionVolumes = delivery.get("sections")?.takeIf { it.isJsonArray }?.asJsonArray
                ?.associate { it.asJsonObject.get("number").asInt to it.asJsonObject.get("volume").asInt }.orEmpty()
            if (type == "auto") {
                val address = delivery.get("address")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it.isNotBlank() }
                    ?: throw HttpError(400, "ADDRESS_REQUIRED", "Не указан адрес доставки")
                val location = delivery.get("location")?.asString ?: ""
                order.address = address
                order.deliveryPrice = deliveryPerTonne(deliveryKm(offer, location)) * volume
                order.contractor.deliveryAddresses.removeAll { it.address == address }
                order.contractor.deliveryAddresses += DeliveryAddress(state.newId(), user.id, address, location)
            }
            mapOf("order" to listJson(order))
        }
    }

    route("GET", "/api/v1/orders/{number}") { c -> detailJson(order(c)) }

    route("POST", "/api/v1/orders/{number}/cancel") { c ->
        val order = order(c)
        synchronized(state) {
            if (order.status !in CANCELLABLE) throw HttpError(400, "ORDER_CANNOT_BE_CANCELLED", "Заказ нельзя отменить")
            order.status = "cancelled"
            order.reason = "Отменён покупателем"
            order.events += OrderEvent(state.newId(), "order.cancelled", State.now(), mapOf("by" to "customer", "reason" to "customer"))
        }
        mapOf("number" to order.number)
    }

    route("GET", "/api/v1/orders/{number}/events") { c ->
        mapOf("collection" to order(c).events.map { mapOf("id" to it.id, "name" to it.name, "createdAt" to it.createdAt, "payload" to it.payload) })
    }

    route("POST", "/api/v1/orders/{number}/confirm") { c ->
        val order = awaitingCustomer(c)
        synchronized(state) {
            order.status = "customer_confirmed"
            order.events += OrderEvent(state.newId(), "order.customerConfirmed", State.now())
        }
        mapOf("number" to order.number)
    }

    route("POST", "/api/v1/orders/{number}/propose-terms") { c ->
        val order = awaitingCustomer(c)
        val terms = c.need("terms")
        synchronized(state) { order.events += OrderEvent(state.newId(), "order.delivery.customerTermsProposed", State.now(), mapOf("comment" to terms)) }
        mapOf("number" to order.number)
    }

    route("PATCH", "/api/v1/orders/{number}/driver") { c ->
        val order = order(c)
        val driverId = c.need("driverId").toInt()
        synchronized(state) {
            if (order.status !in setOf("accepted", "processing", "awaiting_payment")) throw HttpError(400, "DRIVER_CHANGE_NOT_AVAILABLE", "Водителя сейчас нельзя сменить")
            order.driver = state.drivers.firstOrNull { it.id == driverId && it.userId == order.userId } ?: throw HttpError(400, "DRIVER_NOT_FOUND", "Водитель не найден")
            order.events += OrderEvent(state.newId(), "order.delivery.updated", State.now(), mapOf("changeset" to listOf("driver")))
        }
        mapOf("number" to order.number)
    }

    route("GET", "/api/v1/sber-business/payment-url") { c ->
        c.user()
        mapOf("url" to "https://sbi.example/payment?session=${java.util.UUID.randomUUID()}")
    }

    route("GET", "/api/v1/files/{kind}/{id}") { c ->
        val user = c.user()
        val file = synchronized(state) { state.files.firstOrNull { it.id.toString() == c.path["id"] && it.kind == c.path["kind"] && it.userId == user.id } }
            ?: throw HttpError(404, "FILE_NOT_FOUND", "Файл не найден")
        Raw(file.bytes, mapOf("pdf" to "application/pdf", "png" to "image/png", "docx" to "application/msword")[file.name.substringAfterLast('.')] ?: "application/octet-stream")
    }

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

private val CANCELLABLE = setOf("new", "delivery", "accepted", "processing", "awaiting_payment", "customer_confirmation_required", "customer_confirmed")

/** The signed-in user's order named in the path. */
private fun ShopServer.order(c: Call): Order {
    val user = c.user()
    return synchronized(state) { state.orders.firstOrNull { it.number == c.path["number"] && it.userId == user.id } }
        ?: throw HttpError(404, "ORDER_NOT_FOUND", "Заказ не найден")
}

private fun ShopServer.awaitingCustomer(c: Call): Order = order(c).also {
    if (it.status != "customer_confirmation_required") throw HttpError(400, "ORDER_CONFIRMATION_NOT_REQUIRED", "Заказ не ждёт подтверждения")
}

fun fileJson(f: StoredFile) = mapOf("id" to f.id, "name" to f.name, "description" to "", "state" to "ready",
    "type" to f.name.substringAfterLast('.'), "link" to "/api/v1/files/${f.kind}/${f.id}")

/** An order as its detail screen reads it: the list's fields with the prices split into product
 *  and delivery, the truck requirements, the manager, the bills, annexes and the order's documents. */
fun ShopServer.detailJson(o: Order): Map<String, Any?> {
    val list = listJson(o)
    @Suppress("UNCHECKED_CAST") val delivery = list["delivery"] as Map<String, Any?>
    @Suppress("UNCHECKED_CAST") val product = list["product"] as Map<String, Any?>
    val perTonne = o.offer.get("pricePerTonne").asDouble
    return list + mapOf(
        "product" to product + mapOf("price" to perTonne.toInt(), "pricePerUnit" to perTonne, "priceTotal" to o.productPrice),
        "delivery" to delivery + mapOf("price" to (o.deliveryPrice / o.volume).roundToInt(), "priceTotal" to o.deliveryPrice, "isPriceFinal" to (o.status !in setOf("new", "accepted", "processing")),
            "truckRequirements" to o.card.getAsJsonObject("delivery")?.get("truckRequirements")),
        "manager" to state.seed.getAsJsonObject("manager").get("name").asString, "managerData" to state.seed.getAsJsonObject("manager"),
        "bills" to numbered(o.bills), "contractAnnexes" to numbered(o.annexes),
        "relatedFiles" to o.files.map { fileJson(it) },
        "contract" to o.contract?.let { contractJson(it) + ("balance" to it.balance.roundToInt()) },
        "priceTotal" to o.totalPrice, "pricePerUnit" to o.totalPrice / o.volume)
}

/** Bills or annexes as the detail lists them: each number with its date and document. */
private fun numbered(documents: List<Pair<String, StoredFile>>) =
    documents.map { (number, file) -> mapOf("number" to number, "date" to State.today(), "files" to listOf(fileJson(file))) }

/** An order as the orders list reads it. */
fun listJson(o: Order): Map<String, Any?> = mapOf(
    "number" to o.number,
    "createdAt" to o.createdAt,
    "status" to mapOf("code" to o.status, "text" to STATUS_TEXT[o.status], "reason" to o.reason),
    "contractor" to mapOf("inn" to o.contractor.inn, "name" to o.contractor.name, "type" to o.contractor.type),
    "product" to mapOf("id" to o.offer.get("id").asInt, "name" to o.offer.get("name").asString,
        "density" to o.offer.get("density").asDouble, "price" to o.offer.get("pricePerTonne").asDouble, "sort" to o.offer.get("category").asString),
    "volume" to mapOf("unit" to "tn", "value" to o.volume),
    "delivery" to mapOf("type" to o.deliveryType, "date" to o.date, "address" to o.address, "price" to o.deliveryPrice.toInt(),
        "warehouse" to o.offer.getAsJsonObject("warehouse")?.get("name")?.asString, "consignor" to null, "dateFact" to null,
        "driver" to o.driver?.let { driverJson(it) },
        "auto" to o.vehicle?.let { v -> vehicleJson(v).plus("sections" to v.card.getAsJsonArray("sections").map { s ->
            val number = s.asJsonObject.get("number").asInt
            mapOf("number" to number, "volume" to (o.sectionVolumes[number] ?: 0), "volumeInSection" to (o.sectionVolumes[number] ?: 0))
        }) }),
    "totalPrice" to o.totalPrice,
    "contract" to null, "bills" to emptyList<Any>(), "contractAnnexes" to emptyList<Any>(), "invoices" to emptyList<Any>(),
    "relatedFiles" to emptyList<Any>(), "manager" to null, "managerData" to null,
    "paymentDeadline" to o.paymentDeadline, "shipmentDeadline" to o.shipmentDeadline, "credit" to o.credit
)

/** The road distance from the offer's warehouse to "lat, lon", taken as the straight line. */
private fun ShopServer.deliveryKm(offer: JsonObject, location: String): Double {
    val to = location.split(",").map { it.trim().toDoubleOrNull() }
    if (to.size != 2 || null in to) throw HttpError(400, "LOCATION_INVALID", "Неверные координаты")
    val from = offer.getAsJsonObject("warehouse").get("location").asString.split(",").map { it.trim().toDouble() }
    return Math.round(distanceKm(from[0], from[1], to[0]!!, to[1]!!) * 10) / 10.0
}

/** 400 roubles a tonne to load and 15 more for each kilometre. */
private fun deliveryPerTonne(km: Double): Double = (400 + 15 * km).roundToInt().toDouble()
