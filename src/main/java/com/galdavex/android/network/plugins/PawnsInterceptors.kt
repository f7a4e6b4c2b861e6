/*
 * Provides a Ktor client plugin that stamps identifying headers onto every outgoing request.
 * prepare requires all seven provider functions from PluginConfig and wraps them in a
 * PawnsInterceptors instance. install registers an interceptor in the Before phase of the request
 * pipeline that calls each provider for every request and appends that header only when the result
 * is non-null. Architecture, Android release and time zone are read once, when the companion
 * object is initialised, and the same values are sent on every request.
 */
package com.galdavex.android.network.plugins

import android.os.Build
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.client.request.headers
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.typeInfo
import java.time.ZoneId

class PawnsInterceptors(
    val getInstanceId: () -> String?,
    val getDeviceId: () -> String?,
    val getSessionId: () -> String?,
    val getAirbridgeDeviceId: () -> String?,
    val getIterableCampaignId: () -> String?,
    val getTiktokClickId: () -> String?,
    val getFacebookAnonymousId: () -> String?,
) {

    companion object : HttpClientPlugin<PluginConfig, PawnsInterceptors> {

        override val key: AttributeKey<PawnsInterceptors> =
            AttributeKey("PawnsInterceptors", typeInfo<PawnsInterceptors>())

        /**
         * This is empty when the os.arch system property is absent, and the Os-Arch header is
         * still sent with that empty value.
         */
        val osArch: String = System.getProperty("os.arch")?.toString().orEmpty()
        val androidVersion: String = Build.VERSION.RELEASE
        /**
         * Any exception while resolving the default zone yields an empty string, so plugin setup
         * does not fail. The value is fixed for the process, so a later time zone change is not
         * reflected.
         */
        val timeZone: String = try {
            val id = ZoneId.systemDefault()?.id
            id.orEmpty()
        } catch (_: Exception) {
            ""
        }

        override fun prepare(block: PluginConfig.() -> Unit): PawnsInterceptors {
            val config = PluginConfig().apply(block)
            // Each provider comes from a differently named PluginConfig field. A missing field
            // throws IllegalArgumentException when prepare runs, so every field must be set in the
            // config block.
            val instanceIdProvider = config.sessionProvider ?: throw IllegalArgumentException(
                "GetInstanceId function is not provided"
            )
            val sfaDeviceIdProvider = config.configProvider ?: throw IllegalArgumentException(
                "GetDeviceId function is not provided"
            )
            val sessionIdProvider = config.dataProvider ?: throw IllegalArgumentException(
                "GetSessionId function is not provided"
            )
            val airbridgeDeviceIdProvider = config.settingsProvider ?: throw IllegalArgumentException(
                "getAirbridgeDeviceId function is not provided"
            )
            val iterableCampaignIdProvider = config.userIdProvider ?: throw IllegalArgumentException(
                "getIterableCampaignId function is not provided"
            )
            val tiktokClickIdProvider = config.callback ?: throw IllegalArgumentException(
                "getTiktokClickId function is not provided"
            )
            val facebookAnonymousIdProvider = config.pagesProvider ?: throw IllegalArgumentException(
                "getFacebookAnonymousId function is not provided"
            )
            return PawnsInterceptors(
                getInstanceId = instanceIdProvider,
                getDeviceId = sfaDeviceIdProvider,
                getSessionId = sessionIdProvider,
                getAirbridgeDeviceId = airbridgeDeviceIdProvider,
                getIterableCampaignId = iterableCampaignIdProvider,
                getTiktokClickId = tiktokClickIdProvider,
                getFacebookAnonymousId = facebookAnonymousIdProvider,
            )
        }

        override fun install(plugin: PawnsInterceptors, scope: HttpClient) {
            // Before is the first phase of the request pipeline, so these headers are added ahead
            // of interceptors in later phases, such as the State phase that AuthInterceptor uses.
            scope.requestPipeline.intercept(HttpRequestPipeline.Before) {
                val requestBuilder = context
                requestBuilder.headers {
                    // Providers are invoked per request, so changed ids show up on the next call.
                    // append adds a value rather than replacing one, so a header of the same name
                    // set elsewhere ends up with two values.
                    plugin.getInstanceId()?.let { append("Instance-Id", it) }
                    plugin.getDeviceId()?.let { append("Device-Id", it) }
                    plugin.getSessionId()?.let { append("Session-Id", it) }
                    plugin.getAirbridgeDeviceId()?.let { append("Airbridge-Device-Id", it) }
                    plugin.getIterableCampaignId()?.let { append("Iterable-Campaign-Id", it) }
                    plugin.getTiktokClickId()?.let { append("Tiktok-Click-Id", it) }
                    plugin.getFacebookAnonymousId()?.let { append("Facebook-Anonymous-Id", it) }
                    // These three headers are always appended, even when their value is an empty
                    // string.
                    append("Os-Arch", osArch)
                    append("Os-Version", androidVersion)
                    append("Time-Zone", timeZone)
                }
            }
        }
    }
}
