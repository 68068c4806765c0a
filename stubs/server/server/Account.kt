// Account endpoints of the server replacement: registration, sign-in (also through VK and Google,
// whose token endpoints it stands in for too), password recovery, referrers, sessions, the profile
// and the app-version gate.
package server

import kotlin.random.Random

fun ShopServer.accountRoutes() {
    route("GET", "/api/v1/app-version") { c ->
        val version = c.q("version") ?: throw HttpError(400, "VERSION_REQUIRED", "Не указана версия")
        mapOf("supported" to (State.compareVersions(version, state.minimumVersion) >= 0), "actualVersion" to state.actualVersion)
    }

    route("POST", "/api/v1/registration") { c ->
        val email = c.need("email")
        if (!EMAIL.matches(email)) throw HttpError(400, "EMAIL_INVALID", "Неверный формат email")
        val password = c.need("password")
        if (password.length < 6) throw HttpError(400, "PASSWORD_TOO_SHORT", "Пароль короче 6 символов")
        val phone = c.need("phone")
        if (!Regex("\\d{11}").matches(phone)) throw HttpError(400, "PHONE_INVALID", "Неверный формат телефона")
        val user = state.addUser(email, password, c.need("firstName"), c.need("lastName"), c.str("middleName") ?: "", phone)
        user.id.toString()
    }

    route("POST", "/api/v1/auth") { c ->
        val user = state.userByEmail(c.need("email")) ?: throw HttpError(400, "USER_NOT_FOUND", "Пользователь не найден")
        if (user.password != c.need("password")) throw HttpError(401, "WRONG_PASSWORD", "Неверный пароль")
        mapOf("token" to state.issueToken(user), "code" to 200)
    }

    // the app signs out with the bare token, without the "Bearer " scheme
    route("POST", "/api/v1/logout") { c ->
        val token = c.header("Authorization")?.removePrefix("Bearer ")?.trim()
        state.userByToken(token) ?: throw HttpError(401, "UNAUTHORIZED", "Требуется авторизация")
        state.revoke(token)
        emptyMap<String, Any>()
    }

    route("POST", "/api/v1/referrer") { c ->
        val user = c.user()
        val referrer = c.str("referrerId")?.toIntOrNull()?.let { id -> state.users.firstOrNull { it.id == id } }
        if (referrer == null || referrer.id == user.id) throw HttpError(400, "REFERRER_NOT_FOUND", "Пригласивший не найден")
        if (user.referrerId != null) throw HttpError(400, "REFERRER_ALREADY_ASSIGNED", "Пригласивший уже указан")
        user.referrerId = referrer.id
        emptyMap<String, Any>()
    }

    route("POST", "/api/v1/password/reset") { c ->
        val user = state.userByEmail(c.need("email")) ?: throw HttpError(400, "USER_NOT_FOUND", "Пользователь не найден")
        state.resetCodes[user.email.lowercase()] = ResetCode(Random.nextInt(100000, 1000000).toString())
        emptyMap<String, Any>()
    }

    route("POST", "/api/v1/password/new") { c ->
        val user = state.userByEmail(c.need("email")) ?: throw HttpError(400, "USER_NOT_FOUND", "Пользователь не найден")
        val code = state.resetCodes[user.email.lowercase()] ?: throw HttpError(400, "CHANGE_PASSWORD_WRONG_CODE", "Код не запрашивался")
        if (code.wrongTries >= 3) throw HttpError(400, "CHANGE_PASSWORD_LIMIT_EXCEEDED", "Код заблокирован")
        if (code.code != c.need("code")) {
            code.wrongTries++
            throw HttpError(400, if (code.wrongTries >= 3) "CHANGE_PASSWORD_LIMIT_EXCEEDED" else "CHANGE_PASSWORD_WRONG_CODE", "Неверный код")
        }
        val password = c.need("password")
        if (password.length < 6) throw HttpError(400, "PASSWORD_TOO_SHORT", "Пароль короче 6 символов")
        user.password = password
        state.resetCodes.remove(user.email.lowercase())
        emptyMap<String, Any>()
    }

    // VK: the account's token is checked against the VK side, then the user's session is issued.
    route("POST", "/connect/mobile-app") { c ->
        if (c.need("provider") != "vk") throw HttpError(400, "PROVIDER_UNKNOWN", "Неизвестный провайдер")
        val account = state.vkAccounts[c.need("id")]
        if (account == null || account.first != c.need("token")) throw HttpError(401, "PROVIDER_TOKEN_INVALID", "Вход через VK не подтверждён")
        mapOf("token" to state.issueToken(state.userForProvider(account.second, "Пользователь VK")))
    }

    // Google's token endpoint: a sign-in code is exchanged once for an access token.
    route("POST", "/token") { c ->
        val form = String(c.bytes).split('&').associate { java.net.URLDecoder.decode(it.substringBefore('='), "UTF-8") to java.net.URLDecoder.decode(it.substringAfter('='), "UTF-8") }
        // Only grant_type and code are read from the form, so client_id, client_secret and
        // redirect_uri are ignored; Google's token endpoint instead rejects a request that lacks
        // valid client credentials.
        if (form["grant_type"] != "authorization_code") throw HttpError(400, "unsupported_grant_type", "unsupported_grant_type")
        val email = state.googleCodes.remove(form["code"]) ?: throw HttpError(400, "invalid_grant", "invalid_grant")
        val accessToken = "ya29." + java.util.UUID.randomUUID()
        state.googleTokens[accessToken] = email
        mapOf("access_token" to accessToken, "token_type" to "Bearer", "expires_in" to 3599)
    }

    route("POST", "/api/v1/oauth/connect") { c ->
        if (c.need("provider") != "google") throw HttpError(400, "PROVIDER_UNKNOWN", "Неизвестный провайдер")
        val email = state.googleTokens[c.need("token")] ?: throw HttpError(401, "PROVIDER_TOKEN_INVALID", "Вход через Google не подтверждён")
        mapOf("token" to state.issueToken(state.userForProvider(email, "Пользователь Google")))
    }

    route("GET", "/api/v1/profile") { c -> profileJson(c.user()) }

    route("GET", "/api/v1/chats") { c ->
        val chat = state.chatOf(c.user())
        val last = chat.messages.lastOrNull()
        mapOf("collection" to listOf(mapOf(
            "id" to chat.id, "lastReadMessageId" to chat.lastReadMessageId,
            "members" to listOf(person(state.support)),
            "message" to last?.let { messageJson(it) },
            "unreadMessagesCount" to chat.messages.count { it.authorId != chat.userId && it.id > chat.lastReadMessageId }
        )))
    }

    route("POST", "/api/v1/token/refresh") { c ->
        val token = c.header("Authorization")?.removePrefix("Bearer ")?.trim()
        val fresh = state.refresh(token) ?: throw HttpError(401, "UNAUTHORIZED", "Сессия истекла")
        mapOf("token" to fresh)
    }
}

val EMAIL = Regex("^[A-Za-z0-9_+&*-]+(?:\\.[A-Za-z0-9_+&*-]+)*@(?:[A-Za-z0-9-]+\\.)+[A-Za-z]{2,7}$")

fun ShopServer.profileJson(u: User) = mapOf(
    "id" to u.id, "avatar" to u.avatar, "email" to u.email, "firstName" to u.firstName, "lastName" to u.lastName,
    "middleName" to u.middleName, "name" to u.name, "phone" to u.phone, "roles" to listOf("customer"),
    "deleteRequest" to u.deleteRequest?.let { mapOf("status" to it.status, "timeToExecuteInSeconds" to 30 * 24 * 3600,
        "timeToCodeExpirationInSeconds" to maxOf(0L, DeleteRequest.CODE_SECONDS - (System.currentTimeMillis() - it.sentAt) / 1000)) }
)

fun ShopServer.person(u: User) = mapOf("id" to u.id, "name" to u.name, "email" to u.email, "avatar" to u.avatar)

fun ShopServer.messageJson(m: ChatMessage) = mapOf(
    "id" to m.id, "timestamp" to m.timestamp, "content" to mapOf("text" to m.text),
    "author" to person(if (m.authorId == 0) state.support else state.users.first { it.id == m.authorId })
)
