/*
 * Installs the HTTP client logging plugin: reads logger, level, filters and format from the plugin
 * config and registers request, response, body and failure hooks. A missing logger falls back to a
 * default, and in the non-OkHttp format with level.a() true it also installs a response observer
 * that logs responses.
 */
package io.ktor.client.plugins.logging

import functions.Producer
import mr.q_2

class g_2 : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        val pluginBuilder = o as io.ktor.client.plugins.api.b_2
        val config = pluginBuilder.b as f_2
        val configuredLogger = config.c
        val logger = configuredLogger ?: e_2.a()
        val level = config.e
        val filterRequest = config.a
        val filterResponse = config.b

        // This flag switches each hook between the two output formats.
        val isOkHttp = config.d == LoggingFormat.OkHttp

        // Hooks are registered in order; the request hook gets both filters, the response and body
        // hooks get only the response filter.
        pluginBuilder.a(l.e, logRequest(isOkHttp, logger, filterRequest, filterResponse, level, pluginBuilder))
        pluginBuilder.a(l.c, logResponse(isOkHttp, logger, filterResponse, level, pluginBuilder))
        pluginBuilder.a(l.d, logBody(isOkHttp, level, filterResponse))
        pluginBuilder.a(l.b, logFailure(isOkHttp, level))

        // The extra observer is installed only outside the OkHttp format and when level.a()
        // returns true.
        if (!isOkHttp && level.a()) {
            val responseObserverConfig = io.ktor.client.plugins.observer.e_2.a
            val observerConfig = (responseObserverConfig.b as Producer).invoke()
            val observer = observerConfig as io.ktor.client.plugins.observer.c_2
            observer.b = com.galdavex.android.widget.k_2(22)
            observer.a = logResponseObserver(level)
            responseObserverConfig.d(
                io.ktor.client.plugins.api.d_2(
                    responseObserverConfig.d as io.ktor.util.a_2,
                    observerConfig,
                    responseObserverConfig.c as Function1<*, *>
                ),
                pluginBuilder.a
            )
        }
        // Returns the shared unit value expected by the plugin builder.
        return q_2.a
    }
}
