// Profile endpoints of the server replacement: the profile and its edits, the password, the
// sessions it has seen, the completion it computes, the avatar cropped from an upload, and the
// account's deletion with the code it e-mails.
package server

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.UUID
import javax.imageio.ImageIO
import kotlin.random.Random

fun ShopServer.profileRoutes() {
    route("PATCH", "/api/v1/profile") { c ->
        val user = c.user()
        val phone = c.need("phone")
        if (!Regex("\\d{11}").matches(phone)) throw HttpError(400, "PHONE_INVALID", "Неверный формат телефона")
        val firstName = c.need("firstName")
        val lastName = c.need("lastName")
        synchronized(state) {
            c.str("email")?.takeIf { it.isNotBlank() }?.let { email ->
                if (user.email.isNotEmpty()) throw HttpError(400, "USER_EMAIL_ALREADY_FILLED", "E-mail уже заполнен")
                if (state.userByEmail(email) != null) throw HttpError(400, "USER_EMAIL_EXISTS", "Пользователь с таким email уже существует")
                user.email = email
            }
            user.firstName = firstName
            user.lastName = lastName
            user.middleName = c.str("middleName") ?: ""
            user.phone = phone
        }
        profileJson(user)
    }

    route("POST", "/api/v1/password/change") { c ->
        val user = c.user()
        if (c.need("currentPassword") != user.password) throw HttpError(400, "CURRENT_PASSWORD_MISMATCH", "Текущий пароль неверен")
        val password = c.need("newPassword")
        if (password.length < 6) throw HttpError(400, "PASSWORD_TOO_SHORT", "Пароль короче 6 символов")
        user.password = password
        emptyMap<String, Any>()
    }

    route("GET", "/api/v1/profile/ip-history") { c ->
        val user = c.user()
        val current = c.header("Authorization")!!.removePrefix("Bearer ").trim()
        mapOf("collection" to synchronized(state) { state.sessions.filter { it.userId == user.id && it.agent.isNotEmpty() }.sortedByDescending { it.updatedAt } }.map { s ->
            mapOf("id" to s.id, "createdAt" to s.createdAt, "updatedAt" to s.updatedAt, "ipAddress" to s.ipAddress, "isCurrent" to (s.token == current),
                "location" to mapOf("city" to "", "country" to ""),
                "application" to mapOf("name" to s.agent.substringBefore(' '), "type" to "app",
                    "platform" to if ("Android" in s.agent || "Dalvik" in s.agent) "Android" else "", "deviceType" to "phone"))
        })
    }

    route("GET", "/api/v1/profile/progress") { c ->
        val user = c.user()
        val own = synchronized(state) { state.contractors.filter { it.userId == user.id } }
        val details = listOf("email" to (user.email.isNotEmpty() to 20), "phone" to (user.phone.isNotEmpty() to 20), "middleName" to (user.middleName.isNotEmpty() to 10),
            "avatar" to (user.avatar.isNotEmpty() to 20), "contractor" to (own.isNotEmpty() to 15), "contractorConfirmed" to (own.any { it.confirmed } to 15))
            .map { (code, done) -> mapOf("code" to code, "completed" to done.first, "score" to done.second) }
        mapOf("details" to details, "value" to details.filter { it["completed"] == true }.sumOf { it["score"] as Int })
    }

    // the picture comes as multipart form data with the frame to cut from it
    route("POST", "/api/v1/profile/avatar") { c ->
        c.user()
        val parts = multipart(c)
        val file = parts["file"] ?: throw HttpError(400, "FILE_REQUIRED", "Не передан файл")
        if (file.size > 5 * 1024 * 1024) throw HttpError(413, "FILE_TOO_LARGE", "Файл больше 5 МБ")
        val image = ImageIO.read(ByteArrayInputStream(file)) ?: throw HttpError(400, "IMAGE_INVALID", "Файл не является изображением")
        fun frame(name: String) = parts["frame[$name]"]?.let { String(it).toFloatOrNull()?.toInt() } ?: throw HttpError(400, "FRAME_INVALID", "Не задана рамка")
        val left = frame("left").coerceIn(0, image.width)
        val top = frame("top").coerceIn(0, image.height)
        val width = minOf(frame("width"), image.width - left)
        val height = minOf(frame("height"), image.height - top)
        if (width <= 0 || height <= 0) throw HttpError(400, "FRAME_INVALID", "Рамка вне изображения")
        val png = ByteArrayOutputStream().also { ImageIO.write(image.getSubimage(left, top, width, height), "png", it) }.toByteArray()
        val uuid = UUID.randomUUID().toString()
        synchronized(state) { state.uploads[uuid] = png }
        mapOf("uuid" to uuid)
    }

    route("PATCH", "/api/v1/profile/avatar") { c ->
        val user = c.user()
        val uuid = c.need("avatar")
        synchronized(state) {
            state.avatars["$uuid.png"] = state.uploads.remove(uuid) ?: throw HttpError(400, "AVATAR_NOT_FOUND", "Изображение не загружено")
            user.avatar = "${state.baseUrl}/files/avatars/$uuid.png"
        }
        mapOf("avatar" to user.avatar)
    }

    route("DELETE", "/api/v1/profile/avatar") { c ->
        c.user().avatar = ""
        emptyMap<String, Any>()
    }

    route("GET", "/files/avatars/{name}") { c ->
        Raw(state.avatars[c.path["name"]] ?: throw HttpError(404, "FILE_NOT_FOUND", "Файл не найден"), "image/png")
    }

    route("POST", "/api/v1/profile/delete-request") { c ->
        val user = c.user()
        val email = c.str("email")?.trim().orEmpty()
        if (email.isEmpty()) throw HttpError(400, "EMPTY_VALUE", "Пустое значение")
        if (!email.equals(user.email, ignoreCase = true)) throw HttpError(400, "WRONG_EMAIL", "Неверный e-mail")
        synchronized(state) {
            if (user.deleteRequest != null) throw HttpError(400, "USER_DELETE_REQUEST_EXISTS", "Заявка уже создана")
            user.deleteRequest = DeleteRequest(newCode(user), System.currentTimeMillis())
        }
        emptyMap<String, Any>()
    }

    route("POST", "/api/v1/profile/delete-request/send-confirmation") { c ->
        val user = c.user()
        synchronized(state) {
            val request = pending(user)
            if (request.sends >= 5) throw HttpError(400, "CONFIRMATION_CHECK_LIMIT_EXCEEDED", "Превышено число отправок кода")
            request.code = newCode(user)
            request.sentAt = System.currentTimeMillis()
            request.sends++
        }
        emptyMap<String, Any>()
    }

    route("POST", "/api/v1/profile/delete-request/confirm") { c ->
        val user = c.user()
        val code = c.str("code").orEmpty()
        synchronized(state) {
            val request = pending(user)
            if (!Regex("\\d{6}").matches(code)) throw HttpError(400, "INVALID_FORMAT", "Неверный формат")
            if (System.currentTimeMillis() - request.sentAt > DeleteRequest.CODE_SECONDS * 1000L) throw HttpError(400, "CONFIRMATION_CODE_EXPIRED", "Код просрочен")
            if (code != request.code) throw HttpError(400, "WRONG_CONFIRMATION_CODE", "Неверный код")
            request.status = "confirmed"
        }
        emptyMap<String, Any>()
    }
}

/** The user's deletion request still waiting for its code. */
private fun pending(user: User): DeleteRequest {
    val request = user.deleteRequest ?: throw HttpError(400, "USER_DELETE_REQUEST_NOT_FOUND", "Заявка не найдена")
    if (request.status == "confirmed") throw HttpError(400, "USER_DELETE_REQUEST_CONFIRMED", "Заявка уже подтверждена")
    return request
}

/** A fresh six-digit code, e-mailed to the user. */
private fun ShopServer.newCode(user: User): String =
    Random.nextInt(0, 1_000_000).toString().padStart(6, '0').also { state.mails += user.email to "Код для удаления профиля: $it" }

/** The named parts of a multipart/form-data body. */
private fun multipart(c: Call): Map<String, ByteArray> {
    val boundary = ("--" + (c.header("Content-Type") ?: "").substringAfter("boundary=", "").trim('"')).toByteArray()
    if (boundary.size <= 2) throw HttpError(400, "MULTIPART_REQUIRED", "Ожидается multipart/form-data")
    val body = c.bytes
    val parts = mutableMapOf<String, ByteArray>()
    var start = indexOf(body, boundary, 0)
    while (start >= 0) {
        val headersEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
        val next = indexOf(body, boundary, start + boundary.size)
        if (headersEnd < 0 || next < 0) break
        val headers = String(body, start, headersEnd - start)
        Regex("name=\"([^\"]+)\"").find(headers)?.let { parts[it.groupValues[1]] = body.copyOfRange(headersEnd + 4, next - 2) }
        start = next
    }
    return parts
}

private fun indexOf(data: ByteArray, pattern: ByteArray, from: Int): Int =
    (from..data.size - pattern.size).firstOrNull { i -> pattern.indices.all { data[i + it] == pattern[it] } } ?: -1
