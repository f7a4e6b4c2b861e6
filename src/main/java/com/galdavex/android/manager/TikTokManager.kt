/*
 * Starts the TikTok Business SDK, records in a state flow whether it reported itself initialized,
 * and forwards events to logTikTokEvent.
 */
package com.galdavex.android.manager

import android.content.Context
import android.os.Bundle
import com.tiktok.TikTokBusinessSdk
import kotlinx.coroutines.flow.MutableStateFlow

class TikTokManager {
    val initStatus = MutableStateFlow(false)

    fun initialize(context: Context) {
        TikTokBusinessSdk.initializeSdk(TikTokBusinessSdk.TTConfig(context))
        // This holds only the state at start time, while isSdkInitialized asks the SDK again on
        // each call.
        initStatus.value = TikTokBusinessSdk.isInitialized()
    }

    fun isSdkInitialized(): Boolean = TikTokBusinessSdk.isInitialized()

    fun logEvent(eventName: String, additional: Bundle?) {
        logTikTokEvent(eventName, additional)
    }
}
