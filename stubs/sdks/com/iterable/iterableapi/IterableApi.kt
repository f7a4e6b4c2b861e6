// Stand-in for the Iterable SDK (com.iterable.iterableapi.IterableApi), which no registry serves.
// Keeps the user id and attribution in memory and sends nothing.
package com.iterable.iterableapi

import android.content.Context
import org.json.JSONObject

class IterableApi private constructor() {
    var userId: String? = null
        private set
    private var config: IterableConfig? = null
    private var attributionInfo: IterableAttributionInfo? = null

    fun setUserId(userId: String?) {
        this.userId = userId
    }

    fun registerForPush() {
    }

    fun track(eventName: String, campaignId: Int, templateId: Int, dataFields: JSONObject?) {
    }

    fun getAttributionInfo(): IterableAttributionInfo? = attributionInfo

    val embeddedManager = IterableEmbeddedManager()

    val apiClient = IterableApiClient()

    /** True once initialize has been called and a user id is set. */
    fun checkSDKInitialization(): Boolean = config != null && userId != null

    companion object {
        private val instance = IterableApi()

        @JvmStatic
        fun getInstance(): IterableApi = instance

        @JvmStatic
        fun initialize(context: Context, apiKey: String, config: IterableConfig) {
            instance.config = config
        }
    }
}
