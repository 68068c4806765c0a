// Catalog endpoints of the server replacement: categories, offers, stories and news from the seed data.
package server

fun ShopServer.catalogRoutes() {
    route("GET", "/api/v1/stories") { mapOf("collection" to state.seedList("stories")) }

    route("GET", "/api/v1/offers/categories") {
        val offers = state.offers
        mapOf("collection" to state.categories.map { c ->
            c.deepCopy().apply { addProperty("offersCount", offers.count { it.get("category").asString == c.get("uuid").asString }) }
        })
    }

    route("GET", "/api/v1/news") { c ->
        val news = state.seedList("news")
        val offset = c.q("offset")?.toInt() ?: 0
        val limit = c.q("limit")?.toInt() ?: news.size()
        mapOf("collection" to news.drop(offset).take(limit), "meta" to mapOf("limit" to limit, "offset" to offset, "total" to news.size()))
    }
}
