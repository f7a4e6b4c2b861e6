/*
 * Holds one cached file's URL, local path, expiry in epoch milliseconds and optional offer id.
 * toJson writes the remaining lifetime as whole seconds, truncated toward zero, and fromJson
 * rebuilds an absolute expiry from those seconds and the current clock.
 */
package com.tapjoy

import org.json.JSONObject

data class TapjoyCacheData(
        val url: String,
        val localFilePath: String,
        val expiresAt: Long,
        val offerId: String? = null
) {
    /**
     * Uses the text after the last dot once a trailing dot is removed, so "a/b.css" gives
     * "text/css" and a URL with no dot gives the octet-stream fallback.
     */
    val mimeType: String
        get() = when (val fileExtension = url.removeSuffix(".").substringAfterLast('.', "")) {
            "html" -> "text/html"
            "js" -> "text/javascript"
            "css" -> "text/css"
            else -> "application/octet-stream"
        }

    fun isExpired() = expiresAt <= System.currentTimeMillis()

    fun toJson(): String {
        val jsonObject = JSONObject()

        jsonObject.put("url", url)
        jsonObject.put("localFilePath", localFilePath)

        val timeToLive = (expiresAt - System.currentTimeMillis()) / 1000L

        jsonObject.put("timeToLive", timeToLive)
        offerId?.let { jsonObject.put("offerId", it) }

        return jsonObject.toString()
    }

    companion object {
        fun fromJson(jsonString: String): TapjoyCacheData {
            val jsonObject = JSONObject(jsonString)
            
            val url = jsonObject.optString("url", jsonObject.optString("assetURL", ""))
            // A missing timeToLive means 86400 seconds from now.
            val timeToLive = jsonObject.optLong("timeToLive", 86400L)

            val expiresAt = System.currentTimeMillis() + (timeToLive * 1000L)

            return TapjoyCacheData(
                    url = url,
                    localFilePath = jsonObject.optString("localFilePath", ""),
                    expiresAt = expiresAt,
                    offerId = jsonObject.optString("offerId", "")
            )
        }
    }
}
