// Account endpoints of the server replacement: sessions and the app-version gate.
package server

fun ShopServer.accountRoutes() {
    route("GET", "/api/v1/app-version") { c ->
        val version = c.q("version") ?: throw HttpError(400, "VERSION_REQUIRED", "Не указана версия")
        mapOf("supported" to (State.compareVersions(version, state.minimumVersion) >= 0), "actualVersion" to state.actualVersion)
    }

    route("POST", "/api/v1/token/refresh") { c ->
        val token = c.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val fresh = state.refresh(token) ?: throw HttpError(401, "UNAUTHORIZED", "Сессия истекла")
        mapOf("token" to fresh)
    }
}
