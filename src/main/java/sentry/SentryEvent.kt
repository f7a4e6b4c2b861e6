/*
 * Assembles one error event: the constructor captures an id, the time, device, OS and app
 * contexts, an optional exception and a message, and toJson writes them out in Sentry's event
 * layout. Callers may add entries to the public tags map between construction and toJson.
 */
package sentry

import io.privonor.core.net.LogLevel
import io.privonor.sdk.internal.DeviceInfo
import io.privonor.sdk.internal.GrowthBookRefreshListener
import java.util.UUID
import org.json.JSONObject
import util.AppUtils

@SuppressWarnings("LongParameterList")
internal class SentryEvent(
    deviceInfo: DeviceInfo,
    private val level: LogLevel?,
    debugMeta: SentryDebugMeta?,
    t: Throwable?,
    private val platform: String
) : JsonSerializable {

    private val eventId: UUID = UUID.randomUUID()
    /**
     * Unix seconds, truncated, so 1,700,000,000,999 ms becomes 1,700,000,000.
     */
    private val timestamp = System.currentTimeMillis() / 1000
    private val sdkInfo = SentrySdkInfo()
    private val logger = GrowthBookRefreshListener::class.java.canonicalName
    private val release = "3.1.0"
    /**
     * Starts with platform and app.build_id; entries added later under the same key replace them.
     */
    val tags = HashMap<String, String>()
    private val serverName: String = SERVER_NAME
    private val environment: String = ENVIRONMENT
    /**
     * userContext is the type-1 instance holding the user, while contexts is the type-0 instance
     * whose device, os and app fields the init block fills before any toJson call.
     */
    private val userContext: SentryUserContexts = SentryUserContexts(deviceInfo)
    private val contexts: SentryUserContexts = SentryUserContexts()
    private var exception: ReferralGiftsOnboardingInvitedCreator? = null
    private val message: SentryDebugMeta? = debugMeta

    init {
        contexts.device = DeviceContext(deviceInfo)
        contexts.os = QuestsLotterySyndicateCreator(deviceInfo)
        contexts.app = CommunityPokeOnboardingCreator(deviceInfo)
        t?.let {
            exception = ReferralGiftsOnboardingInvitedCreator(it, 0)
        }
        tags["platform"] = platform
        tags["app.build_id"] = deviceInfo.buildId
    }

    @Suppress("CyclomaticComplexMethod")
    override fun toJson(): JSONObject {
        val json = JSONObject()
            .put("event_id", eventId.toString().replace("-", ""))
            .put("timestamp", timestamp)
            .put("debug_meta", SentryDebugMeta().toJson())
            .put("platform", platform)
        level?.let { json.put("level", it.toString()) }
        // For these optional string keys, null or empty values are skipped.
        logger?.let { if (logger.isNotEmpty()) json.put("logger", logger) }
        serverName?.let { if (serverName.isNotEmpty()) json.put("server_name", serverName) }
        release?.let { if (release.isNotEmpty()) json.put("release", release) }
        tags?.let { if (tags.isNotEmpty()) json.put("tags", AppUtils.toJsonObject(tags)) }
        environment?.let { if (environment.isNotEmpty()) json.put("environment", environment) }
        json.put("sdk", sdkInfo.toJson())
        exception?.let { json.put("exception", it.toJson()) }
        // SentryLogger passes the string form of SentryDebugMeta, so the message appears as
        // {"formatted": text}.
        message?.let { json.put("message", it.toJson()) }

        json.put("user", userContext.toJson())
        json.put("contexts", contexts.toJson())

        return json
    }

    private companion object {
        const val SERVER_NAME = "https://api.example"
        const val ENVIRONMENT = "production"
    }
}
