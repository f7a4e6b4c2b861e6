/*
 * Sends log calls to a remote error endpoint: each log or logError becomes a SentryEvent at ERROR
 * level, which is serialized to JSON and handed to the network layer with a JSON content type. An
 * empty sentryLogLevel turns every call into a no-op. fromPayload returns a scoped logger that
 * routes back into sendEvent with its own tags.
 */
package sentry

import android.support.v4.media.session.b_2
import android.util.Log
import androidx.compose.foundation.pager.y_2
import io.privonor.core.net.LogLevel
import io.privonor.protection.ProtectionTags
import io.privonor.sdk.internal.DeviceInfo
import network.RequestCallback

internal class SentryLogger(
    private val deviceInfo: DeviceInfo,
    private val sentryLogLevel: String,
    private val platform: String
) : Tracker {
    /**
     * As the root logger it returns itself; scoped loggers call this to reach the root.
     */
    override fun getCurrent(): SentryLogger {
        return this
    }

    override fun log(tag: String, message: String) {
        logEvent(tag, message, null, LogLevel.ERROR)
    }

    override fun logError(tag: String, message: String, t: Throwable) {
        logEvent(tag, message, t, LogLevel.ERROR)
    }

    override fun fromPayload(payload: ProtectionTags): SentryScopedLogger {
        return SentryScopedLogger(this, payload)
    }

    internal fun logEvent(
        tag: String,
        message: String,
        t: Throwable?,
        logLevel: LogLevel
    ) {
        sendEvent(
            tag,
            message,
            t,
            logLevel,
            null
        )
    }

    internal fun sendEvent(
        tag: String,
        message: String,
        t: Throwable?,
        logLevel: LogLevel,
        tags: HashMap<String, String>?
    ) {
        // Only the emptiness of the level string matters; its content is never compared with
        // logLevel.
        if (sentryLogLevel.isEmpty()) {
            return
        }

        // The tag is written into the caller's map itself, so it stays in that map after this
        // call; with a null map no tag entry is sent.
        tags?.set("tag", tag)
        val sentryEvent = SentryEvent(deviceInfo, logLevel, SentryDebugMeta(message), t, platform)

        // Caller tags are applied after the event's own, so a caller "platform" key replaces the
        // event's value.
        sentryEvent.tags.putAll(tags?.toMap().orEmpty())

        try {
            val body = sentryEvent.toJson()
            val headers = hashMapOf("Content-Type" to "application/json")
            // The full JSON body goes to the debug log.
            Log.d(TAG, "HTTP POST $URL with JSON body $body")
            val network = y_2(
                URL,
                headers,
                mapOf(),
                body.toString()
            )
            try {
                b_2.g(network, RequestCallback(29))
            } catch (sentryEventError: Exception) {
                Log.e(TAG, "Exception while making network request.", sentryEventError)
                return
            }
        } catch (e: Exception) {
            // an event that cannot be serialized is dropped
        }
    }

    private companion object {
        const val TAG = "SdkSentry"
        const val URL = "https://api.example/v1/frontend-error/sentry"
    }
}
