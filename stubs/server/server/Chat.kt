// Support chat endpoints of the server replacement: a chat's messages paged by id, what was read,
// sending, and the chat's event stream, which announces each new message as it is posted.
package server

import com.sun.net.httpserver.HttpExchange
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

fun ShopServer.chatRoutes() {
    // the page of up to "limit" messages before "fromId", newest first
    route("GET", "/api/v1/chats/{id}/messages") { c ->
        val chat = ownChat(c)
        val from = c.q("fromId")?.toIntOrNull() ?: Int.MAX_VALUE
        val limit = c.q("limit")?.toIntOrNull() ?: 20
        mapOf("collection" to synchronized(state) { chat.messages.filter { it.id < from }.takeLast(limit).reversed().map { messageJson(it) } })
    }

    route("POST", "/api/v1/chats/{id}/read") { c ->
        val chat = ownChat(c)
        val id = c.q("messageId")?.toIntOrNull() ?: throw HttpError(400, "MESSAGE_ID_REQUIRED", "Не указано сообщение")
        synchronized(state) { chat.lastReadMessageId = maxOf(chat.lastReadMessageId, minOf(id, chat.messages.size)) }
        emptyMap<String, Any>()
    }

    route("GET", "/api/v1/chats/{id}/token") { c ->
        val chat = ownChat(c)
        mapOf("token" to UUID.randomUUID().toString().also { synchronized(state) { state.chatTokens[it] = chat } })
    }

    route("POST", "/api/v1/chats/{id}/messages") { c ->
        val chat = ownChat(c)
        val text = c.need("text").trim()
        if (text.length > 2000) throw HttpError(400, "MESSAGE_TOO_LONG", "Сообщение длиннее 2000 символов")
        messageJson(synchronized(state) { chat.post(chat.userId, text) })
    }

    route("GET", "/mercure/.well-known/mercure") { c ->
        val chat = state.chatTokens[c.header("Authorization")?.removePrefix("Bearer ")?.trim()]
            ?: throw HttpError(401, "UNAUTHORIZED", "Требуется авторизация")
        if (c.q("topic") != "/messenger/conversations/${chat.id}/messages") throw HttpError(403, "FORBIDDEN", "Чужая беседа")
        Streamed { ex -> stream(ex, chat) }
    }
}

private fun ShopServer.ownChat(c: Call): Chat {
    val user = c.user()
    return state.chatOf(user).takeIf { it.id.toString() == c.path["id"] } ?: throw HttpError(404, "CHAT_NOT_FOUND", "Беседа не найдена")
}

/** Writes each new message of the chat as an event until the client goes away. */
private fun ShopServer.stream(ex: HttpExchange, chat: Chat) {
    val queue = LinkedBlockingQueue<ChatMessage>()
    chat.listeners += queue
    try {
        ex.responseHeaders.add("Content-Type", "text/event-stream")
        ex.sendResponseHeaders(200, 0)
        val out = ex.responseBody
        out.write(": open\n\n".toByteArray()); out.flush()
        while (true) {
            val m = queue.poll(1, TimeUnit.SECONDS)
            out.write((if (m == null) ": keep-alive\n\n" else "id: ${m.id}\ndata: ${ShopServer.gson.toJson(messageJson(m))}\n\n").toByteArray())
            out.flush()
        }
    } catch (e: Exception) {
        // the client closed the stream
    } finally {
        chat.listeners -= queue
        ex.close()
    }
}
