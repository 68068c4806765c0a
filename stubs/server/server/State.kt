// The server replacement's data: users and their sessions, contractors and orders, and the
// seed data (catalog, news, stories) read from seed.json.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.UUID

class User(val id: Int, var email: String, var password: String, var firstName: String, var lastName: String,
           var middleName: String, var phone: String) {
    var avatar = ""
    var referrerId: Int? = null
    var deleteRequest: DeleteRequest? = null
    val name get() = listOf(lastName, firstName, middleName).filter { it.isNotEmpty() }.joinToString(" ")
}

/** A session: a token with where and with what it was last used from. */
class Session(val id: Int, val token: String, val userId: Int, val createdAt: String) {
    var ipAddress = ""
    var agent = ""
    var updatedAt = createdAt
}

/** The account's deletion asked for: the code e-mailed for it, valid for CODE_SECONDS. */
class DeleteRequest(var code: String, var sentAt: Long) {
    var status = "created"
    var sends = 1
    companion object { const val CODE_SECONDS = 600 }
}

/** A reset code sent to the user's e-mail; three wrong tries block it. */
class ResetCode(val code: String) {
    var wrongTries = 0
}

class ChatMessage(val id: Int, val authorId: Int, val text: String, val timestamp: String)

/** The user's conversation with support. */
class Chat(val id: Int, val userId: Int) {
    val messages = mutableListOf<ChatMessage>()
    var lastReadMessageId = 0
    /** The event streams open on the chat, each fed the new messages. */
    val listeners = java.util.concurrent.CopyOnWriteArrayList<java.util.concurrent.BlockingQueue<ChatMessage>>()

    /** A new message, numbered on from the chat's last one, announced to the open streams. */
    fun post(authorId: Int, text: String): ChatMessage =
        ChatMessage(messages.size + 1, authorId, text, State.now()).also { m ->
            messages += m
            if (authorId == userId) lastReadMessageId = m.id
            listeners.forEach { it.put(m) }
        }
}

class DeliveryAddress(val id: Int, val userId: Int, val address: String, val location: String) {
    var main = false
}

class Contractor(val id: Int, val userId: Int, var type: String, var name: String, var inn: String) {
    val uuid: String = UUID.randomUUID().toString()
    var archived = false
    var confirmed = false
    val contracts = mutableListOf<Contract>()
    /** What the contractor has paid less what was shipped to it, over all its contracts. */
    val balance get() = contracts.sumOf { it.balance }
    /** The rest of its card as the app sends it: shortName, kpp, ogrn, okpo, okved, the three
     *  addresses, emails, phone and bankRequisites. */
    var card = JsonObject()
    val employees = mutableListOf<Employee>()
    val deliveryAddresses = mutableListOf<DeliveryAddress>()
    /** Answers left for the automatic confirmation's question. */
    var attemptsRemaining = 3
}

/** A contractor's employee: the fields as the app sends them (names, gender, position). */
class Employee(val uuid: String, var card: JsonObject) {
    var isSigner = false
}

/** A driver or a vehicle of the user: its fields as the app sends them. */
class Driver(val id: Int, val userId: Int, var card: JsonObject) {
    val uuid: String = UUID.randomUUID().toString()
}

class Vehicle(val id: Int, val userId: Int, var card: JsonObject)

class Order(val number: String, val userId: Int, val offer: JsonObject, val contractor: Contractor,
            val volume: Double, val deliveryType: String, val date: String, val createdAt: String) {
    var status = "new"
    var reason = ""
    /** The contractor's contract in force when the order was placed. */
    val contract = contractor.contracts.firstOrNull { !it.archived }?.also { it.orders += this }
    var address: String? = null
    var driver: Driver? = null
    var vehicle: Vehicle? = null
    /** The volumes poured into the vehicle's sections, by section number. */
    var sectionVolumes = emptyMap<Int, Int>()
    /** The rest of the order as the app sends it: contact, comment, location, truck needs. */
    var card = JsonObject()
    val events = mutableListOf<OrderEvent>()
    var deliveryPrice = 0.0
    /** Set by the back office: the order is paid after delivery. */
    var credit = false
    var paymentDeadline: String? = null
    var shipmentDeadline: String? = null
    /** The bills the back office issued, by number, each with its document. */
    val bills = mutableListOf<Pair<String, StoredFile>>()
    /** The contract annexes the back office added for the order, by number, each with its document. */
    val annexes = mutableListOf<Pair<String, StoredFile>>()
    /** The documents made for the order itself. */
    val files = mutableListOf<StoredFile>()
    val productPrice get() = offer.get("pricePerTonne").asDouble * volume
    val totalPrice get() = productPrice + deliveryPrice
}

/** A supply contract with a contractor; the orders placed under it are charged to it once shipped. */
class Contract(val id: Int, val contractor: Contractor, val number: String, val dateStart: String, val file: StoredFile) {
    var archived = false
    /** Payments received under the contract. */
    var paid = 0.0
    val orders = mutableListOf<Order>()
    val balance get() = paid - orders.filter { it.status in setOf("shipped", "upd_sent", "completed") }.sumOf { it.totalPrice }
}

/** A reconciliation act asked for by e-mail. */
data class ActRequest(val contractorId: Int, val dateFrom: String, val dateTo: String, val email: String)

class OrderEvent(val id: Int, val name: String, val createdAt: String, val payload: Map<String, Any?>? = null)

/** A document the server made, served under /files/{kind}/{id} to its owner. */
class StoredFile(val id: Int, val userId: Int, val kind: String, val name: String, val bytes: ByteArray)

class State(val seed: JsonObject) {
    var baseUrl = ""
    var minimumVersion: String = seed.getAsJsonObject("appVersion").get("minimum").asString
    var actualVersion: String = seed.getAsJsonObject("appVersion").get("actual").asString
    val users = mutableListOf<User>()
    val contractors = mutableListOf<Contractor>()
    val orders = mutableListOf<Order>()
    val resetCodes = mutableMapOf<String, ResetCode>()
    val chats = mutableListOf<Chat>()
    val addresses = mutableListOf<DeliveryAddress>()
    val drivers = mutableListOf<Driver>()
    val vehicles = mutableListOf<Vehicle>()
    val files = mutableListOf<StoredFile>()
    val actRequests = mutableListOf<ActRequest>()
    /** The tokens of the chats' event streams, to the chat they open. */
    val chatTokens = mutableMapOf<String, Chat>()
    val sessions = mutableListOf<Session>()
    /** The letters the server sent: address to text. */
    val mails = mutableListOf<Pair<String, String>>()
    /** Uploaded pictures by their uuid, and the avatars made from them by name. */
    val uploads = mutableMapOf<String, ByteArray>()
    val avatars = mutableMapOf<String, ByteArray>()
    /** The support side of the chats. */
    val support = User(0, "support@shop.example", "", "Поддержка", "", "", "")
    /** VK accounts (id to their access token and e-mail) and Google accounts (sign-in code to
     *  e-mail) that have signed in on the device: the providers' side of a social sign-in. */
    val vkAccounts = mutableMapOf<String, Pair<String, String>>()
    val googleCodes = mutableMapOf<String, String>()
    val googleTokens = mutableMapOf<String, String>()
    private val tokens = mutableMapOf<String, Int>()
    private var nextId = 1

    @Synchronized fun newId() = nextId++

    // Users and sessions

    @Synchronized fun addUser(email: String, password: String, firstName: String, lastName: String,
                              middleName: String = "", phone: String = ""): User {
        if (users.any { it.email.equals(email, ignoreCase = true) }) throw HttpError(400, "USER_EMAIL_EXISTS", "Пользователь с таким email уже существует")
        return User(newId(), email, password, firstName, lastName, middleName, phone).also { users += it }
    }

    @Synchronized fun issueToken(user: User): String = UUID.randomUUID().toString().also {
        tokens[it] = user.id
        sessions += Session(newId(), it, user.id, now())
    }

    /** Notes where and with what a session was used. */
    @Synchronized fun touch(token: String, ipAddress: String, agent: String) {
        sessions.firstOrNull { it.token == token }?.apply { this.ipAddress = ipAddress; this.agent = agent; updatedAt = now() }
    }

    @Synchronized fun userByToken(token: String?): User? = tokens[token]?.let { id -> users.firstOrNull { it.id == id } }

    /** A new token for the user of a valid one; the old one stays valid until that user signs out. */
    @Synchronized fun refresh(token: String?): String? = userByToken(token)?.let { issueToken(it) }

    /** Signs the user of the token out: every token of that user stops working. */
    @Synchronized fun revoke(token: String?) {
        val id = tokens[token] ?: return
        tokens.values.removeAll { it == id }
    }

    @Synchronized fun userByEmail(email: String): User? = users.firstOrNull { it.email.equals(email, ignoreCase = true) }

    /** The user with the provider's e-mail, made on the first sign-in. */
    @Synchronized fun userForProvider(email: String, name: String): User =
        userByEmail(email) ?: User(newId(), email, UUID.randomUUID().toString(), name, "", "", "").also { users += it }

    @Synchronized fun chatOf(user: User): Chat = chats.firstOrNull { it.userId == user.id } ?: Chat(newId(), user.id).also { chats += it }

    /** A message from support to the user's chat. */
    @Synchronized fun supportWrites(user: User, text: String): ChatMessage =
        chatOf(user).post(support.id, text)

    @Synchronized fun addAddress(user: User, address: String, location: String): DeliveryAddress =
        DeliveryAddress(newId(), user.id, address, location).also { a ->
            a.main = addresses.none { it.userId == user.id }
            addresses += a
        }

    // Catalog (seed)

    val categories: List<JsonObject> get() = seed.getAsJsonArray("categories").map { it.asJsonObject }
    val offers: List<JsonObject> get() = seed.getAsJsonArray("offers").map { offerJson(it.asJsonObject) }

    fun offer(id: Int): JsonObject? = offers.firstOrNull { it.get("id").asInt == id }

    fun regionOf(offer: JsonObject): Int = warehouse(seedOffer(offer.get("id").asInt).get("warehouse").asString)!!.get("regionId").asInt

    private fun seedOffer(id: Int) = seed.getAsJsonArray("offers").map { it.asJsonObject }.first { it.get("id").asInt == id }

    /** The offer's price per tonne on a day: the seed price today, earlier moving back by its
     *  last change and a weekly swing of up to 1500 roubles. */
    fun priceOn(offer: JsonObject, day: LocalDate): Int {
        val today = LocalDate.now()
        if (!day.isBefore(today)) return offer.get("pricePerTonne").asInt
        val weeks = java.time.temporal.ChronoUnit.WEEKS.between(day, today).toInt()
        val swing = ((weeks + offer.get("id").asInt) % 7 - 3) * 500
        return offer.get("pricePerTonne").asInt - offer.get("priceChangePerTonne").asInt + if (weeks == 0) 0 else swing
    }

    /** The state registry of companies and sole traders, by INN, and the banks, by BIC. */
    fun registryEntry(inn: String): JsonObject? = seed.getAsJsonArray("registry").map { it.asJsonObject }.firstOrNull { it.get("inn").asString == inn }
    fun bank(bic: String): JsonObject? = seed.getAsJsonArray("banks").map { it.asJsonObject }.firstOrNull { it.get("bic").asString == bic }

    fun warehouse(uuid: String): JsonObject? = seed.getAsJsonArray("warehouses").map { it.asJsonObject }.firstOrNull { it.get("uuid").asString == uuid }

    /** An offer as the app reads it, from its seed record. */
    private fun offerJson(s: JsonObject): JsonObject {
        val perTonne = s.get("pricePerTonne").asInt
        val density = s.get("density").asDouble
        val tn = s.getAsJsonArray("tn")
        val o = JsonObject()
        for (k in listOf("id", "category", "name", "fullName", "comment", "density", "cfpp", "pricePerTonne", "priceChangePerTonne", "vehicleOwnershipTypeRequired")) o.add(k, s.get(k))
        o.addProperty("pricePerLiter", Math.round(perTonne * density / 10.0) / 100.0)
        o.addProperty("priceChangePerLiter", Math.round(s.get("priceChangePerTonne").asInt * density / 10.0) / 100.0)
        o.add("shippingOptions", s.get("shippingOptions"))
        o.add("volumeLimits", JsonObject().apply {
            add("tn", limits(tn[0].asDouble, tn[1].asDouble))
            add("lt", limits(Math.round(tn[0].asDouble * 1000 / density).toDouble(), Math.round(tn[1].asDouble * 1000 / density).toDouble()))
        })
        o.add("warehouse", warehouse(s.get("warehouse").asString)?.deepCopy()?.apply { remove("regionId") })
        val id = s.get("id").asInt
        o.add("passport", if (s.get("passport").asBoolean) file("$baseUrl/files/products/$id/passport.pdf", Documents.pdf("Product passport No $id", "Density $density", "CFPP ${s.get("cfpp").asInt}").size) else null)
        o.add("photo", if (s.get("photo").asBoolean) file("$baseUrl/files/images/product-$id.png", Documents.png("product-$id").size) else null)
        return o
    }

    private fun limits(min: Double, max: Double) = JsonObject().apply { addProperty("min", min); addProperty("max", max) }

    private fun file(url: String, size: Int) = JsonObject().apply {
        addProperty("createdAt", "2026-11-01 09:00:00"); addProperty("size", size); addProperty("url", url)
    }

    /** Seed records with their file paths made absolute URLs of this server. */
    fun seedList(name: String): JsonArray = absolute(seed.getAsJsonArray(name).deepCopy()) as JsonArray

    private fun absolute(e: com.google.gson.JsonElement): com.google.gson.JsonElement {
        when {
            e.isJsonArray -> e.asJsonArray.forEachIndexed { i, x -> e.asJsonArray.set(i, absolute(x)) }
            e.isJsonObject -> e.asJsonObject.entrySet().forEach { it.setValue(absolute(it.value)) }
            e.isJsonPrimitive && e.asJsonPrimitive.isString && e.asString.startsWith("/files/") ->
                return com.google.gson.JsonPrimitive(baseUrl + e.asString)
        }
        return e
    }

    // Contractors and orders

    @Synchronized fun addContractor(user: User, type: String, name: String, inn: String): Contractor =
        Contractor(newId(), user.id, type, name, inn).also { contractors += it }

    /** The user's contractor with the id, or 404. */
    @Synchronized fun contractorOf(user: User, id: Int): Contractor =
        contractors.firstOrNull { it.id == id && it.userId == user.id } ?: throw HttpError(404, "CONTRACTOR_NOT_FOUND", "Контрагент не найден")

    @Synchronized fun placeOrder(user: User, offerId: Int, contractorId: Int, volume: Double, deliveryType: String, date: String): Order {
        val offer = offer(offerId) ?: throw HttpError(404, "OFFER_NOT_FOUND", "Предложение не найдено")
        val contractor = contractors.firstOrNull { it.id == contractorId && it.userId == user.id }
            ?: throw HttpError(400, "CONTRACTOR_NOT_FOUND", "Контрагент не найден")
        val number = (1000 + orders.size + 1).toString()
        return Order(number, user.id, offer, contractor, volume, deliveryType, date, now()).also {
            it.events += OrderEvent(newId(), "order.created", it.createdAt)
            it.files += addFile(user, "order", "Заявка_$number.pdf", Documents.pdf("Order $number", "Product: ${offer.get("id").asInt}",
                "Volume: $volume tn", "Contractor INN: ${contractor.inn}", "Date: $date"))
            orders += it
        }
    }

    /** The back office concludes a contract with the contractor, with its document. */
    @Synchronized fun addContract(contractor: Contractor, dateStart: String): Contract {
        val number = "Д-${1000 + contracts().size + 1}"
        val file = addFile(users.first { it.id == contractor.userId }, "contract", "Договор_$number.pdf",
            Documents.pdf("Supply contract $number", "Contractor INN: ${contractor.inn}", "Since: $dateStart"))
        return Contract(newId(), contractor, number, dateStart, file).also { contractor.contracts += it }
    }

    fun contracts() = contractors.flatMap { it.contracts }

    @Synchronized fun addFile(user: User, kind: String, name: String, bytes: ByteArray): StoredFile =
        StoredFile(newId(), user.id, kind, name, bytes).also { files += it }

    /** The back office moves an order on: the event the app lists, the deadline the new status
     *  brings, and for awaiting_payment the bill with its document. */
    @Synchronized fun changeStatus(order: Order, status: String, changeset: List<String>? = null) {
        order.status = status
        val due = LocalDate.now().plusDays(3).toString()
        when (status) {
            "awaiting_payment" -> {
                order.paymentDeadline = due
                val number = "${order.number}-${order.bills.size + 1}"
                order.bills += number to addFile(users.first { it.id == order.userId }, "order", "Счет_$number.pdf",
                    Documents.pdf("Bill $number", "Order ${order.number}", "Total: ${order.totalPrice} RUB", "Pay by: $due"))
            }
            "tank_farm_notified" -> order.shipmentDeadline = due
        }
        order.events += OrderEvent(newId(), "order.status.changed", now(), mapOf("status" to status,
            "confirmationRequired" to (status == "customer_confirmation_required"), "changeset" to changeset))
    }

    /** The back office adds an annex to the contract for the order, with its document. */
    @Synchronized fun addAnnex(order: Order) {
        val number = "${order.number}-${order.annexes.size + 1}"
        order.annexes += number to addFile(users.first { it.id == order.userId }, "order", "Приложение_$number.pdf",
            Documents.pdf("Contract annex $number", "Order ${order.number}", "Contract ${order.contract?.number}"))
    }

    @Synchronized fun ordersOf(user: User, statuses: List<String>): List<Order> =
        orders.filter { it.userId == user.id && (statuses.isEmpty() || it.status in statuses) }.sortedByDescending { it.number.toInt() }

    companion object {
        fun now(): String = OffsetDateTime.now(ZoneOffset.ofHours(3)).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        fun today(): String = LocalDate.now().toString()

        /** "9.6.5" against "9.10.0" compares part by part as numbers. */
        fun compareVersions(a: String, b: String): Int {
            val x = a.split('.').map { it.toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = (x.getOrElse(i) { 0 }).compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }
}
