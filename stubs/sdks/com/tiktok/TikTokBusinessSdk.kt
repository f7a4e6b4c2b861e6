// Stand-in for the TikTok Business SDK (com.tiktok.TikTokBusinessSdk), which no registry serves.
package com.tiktok

import android.content.Context
import com.tiktok.appevents.base.TTBaseEvent

object TikTokBusinessSdk {
    private var initialized = false

    class TTConfig(val context: Context)

    @JvmStatic
    fun initializeSdk(config: TTConfig) {
        initialized = true
    }

    @JvmStatic
    fun isInitialized(): Boolean = initialized

    /** Events are dropped. */
    @JvmStatic
    fun trackTTEvent(event: TTBaseEvent) {
    }
}
