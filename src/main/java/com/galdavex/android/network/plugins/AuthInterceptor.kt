/*
 * Provides a Ktor client plugin that adds an Access-Token header to outgoing requests. prepare
 * builds the plugin from an ApiPluginHolder, whose apiProvider becomes the token function. install
 * then registers an interceptor in the State phase of the request pipeline, which calls that
 * function on each request, so a changed token applies from the next request on.
 */
package com.galdavex.android.network.plugins

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.headers
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo

class AuthInterceptor(
    val getToken: () -> String?
) {

    companion object : HttpClientPlugin<ApiPluginHolder, AuthInterceptor> {

        override val key: AttributeKey<AuthInterceptor> =
            AttributeKey("AuthInterceptor", typeInfo<AuthInterceptor>())

        override fun prepare(block: ApiPluginHolder.() -> Unit): AuthInterceptor {
            val config = ApiPluginHolder().apply(block)
            // Setup fails at once with IllegalArgumentException if apiProvider was not set in the
            // config block, rather than failing later when a request is sent.
            val tokenProvider = config.apiProvider ?: throw IllegalArgumentException(
                "Get token function is not provided"
            )
            return AuthInterceptor(getToken = tokenProvider)
        }

        override fun install(plugin: AuthInterceptor, scope: HttpClient) {
            scope.requestPipeline.intercept(HttpRequestPipeline.State) {
                val requestBuilder = context

                // Adds the access token header only when a token is available
                val token = plugin.getToken()
                if (token != null) {
                    requestBuilder.headers { append("Access-Token", token) }
                }
            }
        }
    }
}
