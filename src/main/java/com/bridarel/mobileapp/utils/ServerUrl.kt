package com.bridarel.mobileapp.utils

import java.net.URI

/**
 * A fixed server URL with its scheme and host replaced by the JVM system property "shop.server"
 * (e.g. "http://127.0.0.1:8080") when it is set; unset, the URL stands as given.
 */
fun serverUrl(url: String): String {
    val server = System.getProperty("shop.server") ?: return url
    val uri = URI(url)
    return server.trimEnd('/') + (uri.rawPath ?: "") + (uri.rawQuery?.let { "?$it" } ?: "")
}
