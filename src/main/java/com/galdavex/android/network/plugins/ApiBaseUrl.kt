package com.galdavex.android.network.plugins

import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.Url

/**
 * One setting for every API call: when the Java system property [PROPERTY] holds a base URL
 * (e.g. `http://127.0.0.1:8080`), each request goes to its scheme, host and port and keeps its own
 * path (`/api/v1/...`). Unset, the hosts written in the API classes are used.
 */
object ApiBaseUrl {
    const val PROPERTY = "galdavex.api.baseUrl"

    /** The same setting for a host the code gives whole (GrowthBook's): the base URL when set, else [host]. */
    fun or(host: String): String = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() } ?: host

    val plugin = createClientPlugin("ApiBaseUrl") {
        val base = System.getProperty(PROPERTY)?.takeIf { it.isNotBlank() }?.let { Url(it) }
            ?: return@createClientPlugin
        onRequest { request, _ ->
            request.url.protocol = base.protocol
            request.url.host = base.host
            request.url.port = base.port
        }
    }
}
