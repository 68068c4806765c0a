// Endpoints of the server replacement for what the user's orders are delivered with and to: drivers
// (with the most used and the recently added), vehicles with their tank sections, delivery
// addresses with a main one, and the reverse geocoder over the places in seed.json.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun ShopServer.fleetRoutes() {
    route("GET", "/api/v1/drivers") { c ->
        val user = c.user()
        mapOf("collection" to state.drivers.filter { it.userId == user.id }.map { driverJson(it) })
    }

    route("GET", "/api/v1/drivers/preferred-groups") { c ->
        val user = c.user()
        val own = state.drivers.filter { it.userId == user.id }
        val uses = state.orders.filter { it.userId == user.id }.mapNotNull { it.driver }.groupingBy { it.id }.eachCount()
        mapOf("mostUsedCollection" to own.filter { (uses[it.id] ?: 0) > 0 }.sortedByDescending { uses[it.id] }.take(3).map { driverJson(it) },
            "recentlyAddedCollection" to own.takeLast(3).reversed().map { driverJson(it) })
    }

    route("POST", "/api/v1/drivers") { c ->
        val user = c.user()
        synchronized(state) {
            val driver = Driver(state.newId(), user.id, driverCard(c, user, null))
            state.drivers += driver
            mapOf("id" to driver.id)
        }
    }

    route("PATCH", "/api/v1/drivers/{id}") { c ->
        val user = c.user()
        synchronized(state) {
            val driver = state.drivers.firstOrNull { it.id == c.path["id"]!!.toInt() && it.userId == user.id }
                ?: throw HttpError(404, "DRIVER_NOT_FOUND", "Водитель не найден")
            driver.card = driverCard(c, user, driver)
        }
        emptyMap<String, Any>()
    }

    route("GET", "/api/v1/vehicles") { c ->
        val user = c.user()
        mapOf("collection" to state.vehicles.filter { it.userId == user.id }.map { vehicleJson(it) })
    }

    route("POST", "/api/v1/vehicles") { c ->
        val user = c.user()
        synchronized(state) {
            val vehicle = Vehicle(state.newId(), user.id, vehicleCard(c, user, null))
            state.vehicles += vehicle
            mapOf("id" to vehicle.id)
        }
    }

    route("PATCH", "/api/v1/vehicles/{id}") { c ->
        val user = c.user()
        synchronized(state) {
            val vehicle = state.vehicles.firstOrNull { it.id == c.path["id"]!!.toInt() && it.userId == user.id }
                ?: throw HttpError(404, "VEHICLE_NOT_FOUND", "Автомобиль не найден")
            vehicle.card = vehicleCard(c, user, vehicle)
        }
        emptyMap<String, Any>()
    }

    route("GET", "/api/v1/delivery-addresses") { c ->
        val user = c.user()
        mapOf("collection" to state.addresses.filter { it.userId == user.id }.map { addressJson(it) })
    }

    route("POST", "/api/v1/delivery-addresses") { c ->
        val user = c.user()
        val address = c.need("address")
        val location = c.need("location")
        if (location.split(",").map { it.trim().toDoubleOrNull() }.let { it.size != 2 || null in it })
            throw HttpError(400, "LOCATION_INVALID", "Неверные координаты")
        synchronized(state) {
            if (state.addresses.any { it.userId == user.id && it.address == address })
                throw HttpError(400, "ADDRESS_EXISTS", "Этот адрес уже есть в вашем списке")
            addressJson(state.addAddress(user, address, location))
        }
    }

    route("POST", "/api/v1/delivery-addresses/{id}/main") { c ->
        val user = c.user()
        synchronized(state) {
            val own = state.addresses.filter { it.userId == user.id }
            val main = own.firstOrNull { it.id.toString() == c.path["id"] } ?: throw HttpError(404, "ADDRESS_NOT_FOUND", "Адрес не найден")
            own.forEach { it.main = it === main }
        }
        emptyMap<String, Any>()
    }

    // the geocoder: the seed's places within 1.5 km of the point, nearest first
    route("GET", "/reverse") { c ->
        val lat = c.q("lat")?.toDoubleOrNull()
        val lon = c.q("lon")?.toDoubleOrNull()
        if (lat == null || lon == null) throw HttpError(400, "POINT_REQUIRED", "Не указана точка")
        val places = state.seed.getAsJsonArray("places").map { it.asJsonObject }
            .map { it to distanceKm(lat, lon, it.get("lat").asDouble, it.get("lon").asDouble) }
            .filter { it.second <= 1.5 }.sortedBy { it.second }
        mapOf("results" to places.map { (p, _) ->
            mapOf("formatted" to p.get("formatted").asString, "country_code" to "RU", "Components" to p.get("components"))
        })
    }
}

/** The driver as the app sends it, checked: a name, and no second driver of the user with the
 *  same name and licence. */
private fun ShopServer.driverCard(c: Call, user: User, self: Driver?): JsonObject {
    val name = c.need("name")
    val licence = c.str("driverLicense") ?: ""
    if (state.drivers.any { it !== self && it.userId == user.id && it.card.get("name").asString == name && (it.card.get("driverLicense")?.asString ?: "") == licence })
        throw HttpError(400, "CONTRACTOR_EXISTS", "Такой водитель уже есть")
    return c.body
}

/** The vehicle as the app sends it, checked: model, number, at least one section with a volume,
 *  and no second vehicle of the user with the same number. */
private fun ShopServer.vehicleCard(c: Call, user: User, self: Vehicle?): JsonObject {
    c.need("model")
    val number = c.need("number")
    val sections = c.body.get("sections")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
    if (sections.size() == 0 || sections.any { (it.asJsonObject.get("volume")?.asInt ?: 0) <= 0 })
        throw HttpError(400, "SECTIONS_REQUIRED", "Укажите объём каждой секции")
    if (state.vehicles.any { it !== self && it.userId == user.id && it.card.get("number").asString.equals(number, ignoreCase = true) })
        throw HttpError(400, "CONTRACTOR_EXISTS", "Такой автомобиль уже есть")
    return c.body
}

private fun JsonObject.text(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""

fun driverJson(d: Driver): Map<String, Any?> {
    val doc = d.card.getAsJsonObject("identityDocument") ?: JsonObject()
    return mapOf("id" to d.id, "uuid" to d.uuid, "name" to d.card.text("name"), "phone" to d.card.text("phone"),
        "driverLicense" to d.card.text("driverLicense"),
        "identityDocument" to listOf("type", "series", "number", "issuedBy", "issuedCode", "birthPlace", "registrationAddress").associateWith { doc.text(it) } +
            listOf("issuedDate", "birthDate").associateWith { doc.text(it).ifEmpty { null } })
}

fun vehicleJson(v: Vehicle): Map<String, Any?> = mapOf(
    "id" to v.id, "model" to v.card.text("model"), "number" to v.card.text("number"), "trailerModel" to v.card.text("trailerModel"),
    "trailerNumber" to v.card.text("trailerNumber"), "ownershipType" to v.card.text("ownershipType").ifEmpty { null },
    "sections" to v.card.getAsJsonArray("sections").map { s ->
        mapOf("number" to s.asJsonObject.get("number").asInt, "volume" to s.asJsonObject.get("volume").asInt, "volumeInSection" to 0)
    })

private fun addressJson(a: DeliveryAddress) = mapOf("id" to a.id, "address" to a.address, "location" to a.location, "main" to a.main)

fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = Math.PI / 180
    val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
    return 2 * 6371 * asin(sqrt(h))
}
