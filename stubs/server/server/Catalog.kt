// Catalog endpoints of the server replacement: categories, offers with their filters, regions,
// price history, search, stories and news, from the seed data.
package server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.format.DateTimeFormatter

fun ShopServer.catalogRoutes() {
    route("GET", "/api/v1/stories") { mapOf("collection" to state.seedList("stories")) }

    route("GET", "/api/v1/offers/categories") {
        val offers = state.offers
        mapOf("collection" to state.categories.map { c ->
            c.deepCopy().apply { addProperty("offersCount", offers.count { it.get("category").asString == c.get("uuid").asString }) }
        })
    }

    route("GET", "/api/v1/offers") { c -> mapOf("collection" to filtered(c, withVolume = true)) }

    // The filter sheets' counts: how many of the offers that match the other filters fall in each
    // category, district, region and way of delivery.
    route("GET", "/api/v1/offers/filters") { c ->
        val offers = filtered(c, withVolume = false)
        val names = state.categories.associate { it.get("uuid").asString to it.get("name").asString }
        mapOf(
            "categories" to offers.groupBy { it.get("category").asString }.map { (uuid, list) ->
                mapOf("uuid1c" to uuid, "name" to names[uuid], "quantity" to list.size)
            },
            "districts" to state.seed.getAsJsonArray("districts").map { it.asJsonObject }.mapNotNull { d ->
                val regions = d.getAsJsonArray("regions").map { it.asJsonObject }.map { r ->
                    mapOf("districtId" to d.get("id").asInt, "id" to r.get("id").asInt, "name" to r.get("name").asString,
                        "quantity" to offers.count { state.regionOf(it) == r.get("id").asInt })
                }.filter { (it["quantity"] as Int) > 0 }
                if (regions.isEmpty()) null else mapOf("id" to d.get("id").asInt, "name" to d.get("name").asString,
                    "shortName" to d.get("shortName").asString, "quantity" to regions.sumOf { it["quantity"] as Int }, "regions" to regions)
            },
            "shippingOptions" to listOf("autoSelf", "autoDelivery").map { o ->
                mapOf("id" to o, "quantity" to offers.count { it.getAsJsonArray("shippingOptions").any { x -> x.asString == o } }.toString())
            }
        )
    }

    route("GET", "/api/v1/offers/{id}") { c ->
        state.offer(c.path["id"]!!.toInt()) ?: throw HttpError(404, "OFFER_NOT_FOUND", "Offer not found")
    }

    route("GET", "/api/v1/catalog/regions") { c ->
        val search = c.q("search")?.trim()?.lowercase().orEmpty()
        mapOf("collection" to state.seed.getAsJsonArray("districts").map { it.asJsonObject }.mapNotNull { d ->
            val regions = d.getAsJsonArray("regions").map { it.asJsonObject }.filter { it.get("name").asString.lowercase().contains(search) }
                .map { mapOf("districtId" to d.get("id").asInt, "id" to it.get("id").asInt, "name" to it.get("name").asString) }
            if (regions.isEmpty()) null else mapOf("id" to d.get("id").asInt, "name" to d.get("name").asString, "shortName" to d.get("shortName").asString, "regions" to regions)
        })
    }

    // Price history: a point a day for a month or less, a point a week for longer periods.
    route("GET", "/api/v1/offers/{id}/price-changes") { c ->
        val offer = state.offer(c.path["id"]!!.toInt()) ?: throw HttpError(404, "OFFER_NOT_FOUND", "Offer not found")
        val format = DateTimeFormatter.ofPattern("yyyy-M-d")
        val from = LocalDate.parse(c.q("from") ?: throw HttpError(400, "FROM_REQUIRED", "Не указано начало периода"), format)
        val to = LocalDate.parse(c.q("to") ?: throw HttpError(400, "TO_REQUIRED", "Не указан конец периода"), format)
        if (from.isAfter(to)) throw HttpError(400, "PERIOD_INVALID", "Начало периода позже конца")
        val step = if (java.time.temporal.ChronoUnit.DAYS.between(from, to) > 31) 7L else 1L
        val days = generateSequence(to) { it.minusDays(step) }.takeWhile { !it.isBefore(from) }.toList().reversed()
        val perLitre = c.q("unit") == "lt"
        mapOf("collection" to days.map { d ->
            val price = state.priceOn(offer, d)
            mapOf("date" to d.toString(), "price" to if (perLitre) Math.round(price * offer.get("density").asDouble / 1000).toInt() else price)
        })
    }

    route("GET", "/api/v1/search") { c ->
        val query = query(c)
        val user = c.header("Authorization")?.removePrefix("Bearer ")?.trim()?.let { state.userByToken(it) }
        mapOf("results" to mapOf(
            "offers" to page(foundOffers(query), 3),
            "orders" to user?.let { page(foundOrders(user, query), 3) },
            "faq" to page(foundFaq(query), 3)
        ))
    }
    route("GET", "/api/v1/search/offers") { c -> page(foundOffers(query(c)), Int.MAX_VALUE) }
    route("GET", "/api/v1/search/orders") { c -> page(foundOrders(c.user(), query(c)), Int.MAX_VALUE) }
    route("GET", "/api/v1/faq") { mapOf("collection" to state.seedList("faq")) }

    route("GET", "/api/v1/faq/{id}") { c ->
        state.seedList("faq").flatMap { it.asJsonObject.getAsJsonArray("questions") }.firstOrNull { it.asJsonObject.get("id").asString == c.path["id"] }
            ?: throw HttpError(404, "QUESTION_NOT_FOUND", "Вопрос не найден")
    }

    route("GET", "/api/v1/search/faq") { c -> page(foundFaq(query(c)), Int.MAX_VALUE) }

    route("GET", "/api/v1/news") { c ->
        val news = state.seedList("news")
        val offset = c.q("offset")?.toInt() ?: 0
        val limit = c.q("limit")?.toInt() ?: news.size()
        mapOf("collection" to news.drop(offset).take(limit), "meta" to mapOf("limit" to limit, "offset" to offset, "total" to news.size()))
    }
}

/** The offers that match the request's filters; the volume filter is left out when asked. */
private fun ShopServer.filtered(c: Call, withVolume: Boolean): List<JsonObject> {
    val category = c.q("filter[category]")
    val shipping = c.q("filter[shippingOptions][0]")
    val regions = c.query["filter[region][]"].orEmpty().map { it.toInt() }
    val volume = if (withVolume) c.q("filter[volume][value]")?.replace(',', '.')?.toDoubleOrNull() else null
    val unit = c.q("filter[volume][unit]") ?: "tn"
    return state.offers.filter { o ->
        (category == null || o.get("category").asString == category) &&
            (shipping == null || o.getAsJsonArray("shippingOptions").any { it.asString == shipping }) &&
            (regions.isEmpty() || state.regionOf(o) in regions) &&
            (volume == null || o.getAsJsonObject("volumeLimits").getAsJsonObject(unit).let { l ->
                volume >= l.get("min").asDouble && volume <= l.get("max").asDouble
            })
    }
}

private fun query(c: Call): String {
    val q = c.q("query")?.trim().orEmpty()
    if (q.length < 2) throw HttpError(400, "QUERY_TOO_SHORT", "Запрос короче двух символов")
    return q.lowercase()
}

private fun page(found: List<Any>, limit: Int) = mapOf("collection" to found.take(limit), "meta" to mapOf("total" to found.size))

private fun ShopServer.foundOffers(q: String) = state.offers.filter {
    it.get("name").asString.lowercase().contains(q) || it.get("fullName").asString.lowercase().contains(q)
}.map { o ->
    val w = o.getAsJsonObject("warehouse")
    mapOf("id" to o.get("id").asInt, "name" to o.get("name").asString, "density" to o.get("density").asDouble,
        "price" to o.get("pricePerTonne").asInt, "shippingOptions" to o.get("shippingOptions"),
        "categoryName" to state.categories.first { it.get("uuid").asString == o.get("category").asString }.get("name").asString,
        "warehouseName" to w.get("name").asString, "district" to w.get("region").asString)
}

private fun ShopServer.foundOrders(user: User, q: String) = state.ordersOf(user, emptyList()).filter {
    it.number.contains(q) || it.offer.get("name").asString.lowercase().contains(q) || it.contractor.name.lowercase().contains(q)
}.map {
    mapOf("number" to it.number, "createdAt" to it.createdAt, "contractorName" to it.contractor.name,
        "offerName" to it.offer.get("name").asString, "offerCategory" to it.offer.get("category").asString,
        "status" to mapOf("code" to it.status, "text" to STATUS_TEXT[it.status], "reason" to ""),
        "warehouseName" to it.offer.getAsJsonObject("warehouse").get("name").asString)
}

private fun ShopServer.foundFaq(q: String) = state.seed.getAsJsonArray("faq").flatMap { it.asJsonObject.getAsJsonArray("questions") }
    .map { it.asJsonObject }.filter { it.get("question").asString.lowercase().contains(q) || it.get("answer").asString.lowercase().contains(q) }
    .map { mapOf("id" to it.get("id").asInt.toString(), "question" to it.get("question").asString) }
