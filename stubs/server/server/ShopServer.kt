// The small working replacement of the app's server (its REST API, file host, chat stream and
// geocoder), on the JDK's HttpServer and Gson. It keeps its state in memory, seeded from seed.json
// beside it, and answers errors in the shape the app parses: {"code", "message", "errors":[{"code"}]}.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors

class ShopServer(private val seed: File = File("stubs/server/seed.json")) {
    var state = State(JsonParser.parseString(seed.readText()).asJsonObject)
        private set
    /** Each answered request as "METHOD /path", in order. */
    val requests = CopyOnWriteArrayList<String>()
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
    private val routes = mutableListOf<Route>()
    val url get() = "http://127.0.0.1:${http.address.port}"

    init {
        http.executor = Executors.newCachedThreadPool()
        http.createContext("/") { handle(it) }
        accountRoutes()
        catalogRoutes()
        contractorRoutes()
        fleetRoutes()
        orderRoutes()
        settlementRoutes()
        profileRoutes()
        chatRoutes()
        fileRoutes()
    }

    fun start() = apply { http.start(); state.baseUrl = url }

    /** Forgets everything done so far: a fresh state from the seed data. */
    fun reset() {
        state = State(JsonParser.parseString(seed.readText()).asJsonObject).also { it.baseUrl = url }
        requests.clear()
        held = false
    }

    fun stop() = http.stop(0)

    fun route(method: String, path: String, handler: (Call) -> Any?) {
        val names = Regex("\\{(\\w+)}").findAll(path).map { it.groupValues[1] }.toList()
        val regex = Regex("^" + path.replace(Regex("\\{\\w+}"), "([^/]+)") + "/?$")
        routes += Route(method, regex, names, handler)
    }

    /** While held, requests wait (up to 10 s) before they are answered, as over a slow network. */
    @Volatile var held = false

    private fun handle(ex: HttpExchange) {
        val until = System.currentTimeMillis() + 10_000
        while (held && System.currentTimeMillis() < until) Thread.sleep(5)
        val path = ex.requestURI.rawPath
        requests += "${ex.requestMethod} $path"
        try {
            val route = routes.firstOrNull { it.method == ex.requestMethod && it.regex.matches(path) }
                ?: throw HttpError(404, "NOT_FOUND", "Не найдено")
            val values = route.regex.find(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            when (val result = route.handler(Call(ex, route.names.zip(values).toMap(), state))) {
                is Raw -> send(ex, 200, result.type, result.bytes)
                is Streamed -> result.writer(ex)
                else -> send(ex, 200, "application/json; charset=utf-8", gson.toJson(result ?: JsonObject()).toByteArray())
            }
        } catch (e: HttpError) {
            val body = JsonObject().apply {
                addProperty("code", e.status)
                addProperty("message", e.message)
                add("errors", gson.toJsonTree(e.codes.map { mapOf("code" to it) }))
            }
            send(ex, e.status, "application/json; charset=utf-8", gson.toJson(body).toByteArray())
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "application/json; charset=utf-8", """{"code":500,"message":"${e.javaClass.simpleName}","errors":[]}""".toByteArray())
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        // one request a connection: a client that can no longer reach this server finds out at once
        ex.responseHeaders.add("Connection", "close")
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private class Route(val method: String, val regex: Regex, val names: List<String>, val handler: (Call) -> Any?)

    companion object {
        val gson = GsonBuilder().serializeNulls().create()
    }
}

/** An answer the server sends: an HTTP status, the message and the codes of the failed rules. */
class HttpError(val status: Int, code: String?, message: String) : Exception(message) {
    val codes = listOfNotNull(code)
}

/** A body that is not JSON. */
class Raw(val bytes: ByteArray, val type: String)

/** A body the handler writes itself, e.g. an event stream. */
class Streamed(val writer: (HttpExchange) -> Unit)

class Call(val exchange: HttpExchange, val path: Map<String, String>, private val state: State) {
    val query: Map<String, List<String>> = (exchange.requestURI.rawQuery ?: "").split('&').filter { it.isNotEmpty() }
        .map { it.substringBefore('=').let { k -> URLDecoder.decode(k, "UTF-8") } to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        .groupBy({ it.first }, { it.second })
    private val rawBody: ByteArray by lazy { exchange.requestBody.readBytes() }
    val bytes get() = rawBody
    val body: JsonObject by lazy {
        val text = String(rawBody)
        if (text.isBlank()) JsonObject() else JsonParser.parseString(text).let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
    }

    fun q(name: String) = query[name]?.firstOrNull()
    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)

    /** The signed-in user named by the "Authorization: Bearer <token>" header, or 401. */
    fun user(): User {
        val token = header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")?.trim()
        return (state.userByToken(token) ?: throw HttpError(401, "UNAUTHORIZED", "Требуется авторизация"))
            .also { state.touch(token!!, exchange.remoteAddress.address.hostAddress, header("User-Agent") ?: "") }
    }

    fun str(name: String): String? = body.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun need(name: String): String = str(name)?.takeIf { it.isNotBlank() } ?: throw HttpError(400, "${name.uppercase()}_REQUIRED", "Не заполнено поле $name")
    fun obj(name: String): JsonObject? = body.get(name)?.takeIf { it.isJsonObject }?.asJsonObject
}
