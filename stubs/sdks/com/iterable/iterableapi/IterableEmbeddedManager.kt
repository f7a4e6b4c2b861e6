// Stand-in for the Iterable SDK's embedded-messaging classes (IterableEmbeddedManager,
// EmbeddedSessionManager, IterableEmbeddedSession, EmbeddedImpressionData, IterableApiClient),
// which no registry serves. Keeps the session and impressions in memory and sends nothing.
package com.iterable.iterableapi

import org.json.JSONObject
import java.util.Date

class IterableEmbeddedManager {
    val embeddedSessionManager = EmbeddedSessionManager()
}

class EmbeddedSessionManager {
    var session = IterableEmbeddedSession(null, null, null)

    val impressions: MutableMap<String, EmbeddedImpressionData> = LinkedHashMap()

    /** Ends the running session (the SDK would report it; this sends nothing) with its impressions. */
    fun endSession() {
        if (session.start == null) return
        session = IterableEmbeddedSession(null, null, null)
        impressions.clear()
    }

    /** Counts the display and adds the time since its start, then clears the start. */
    fun updateDisplayCountAndDuration(impressionData: EmbeddedImpressionData): EmbeddedImpressionData {
        val start = impressionData.start ?: return impressionData
        impressionData.displayCount += 1
        impressionData.duration += ((Date().time - start.time) / 1000.0).toFloat()
        impressionData.start = null
        return impressionData
    }
}

class IterableEmbeddedSession(val start: Date?, val end: Date?, val impressions: List<EmbeddedImpressionData>?)

class EmbeddedImpressionData(val messageId: String, val placementId: Long) {
    var displayCount: Int = 0
    var duration: Float = 0f
    var start: Date? = null
}

class IterableApiClient {
    fun addEmailOrUserIdToJson(requestJSON: JSONObject) {
    }

    fun getDeviceInfoJson(): JSONObject = JSONObject()

    fun sendPostRequest(resourcePath: String, json: JSONObject) {
    }
}
