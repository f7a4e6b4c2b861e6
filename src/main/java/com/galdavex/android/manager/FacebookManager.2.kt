package com.galdavex.android.manager

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class FacebookManager {
    /**
     * SupervisorJob keeps one failed send from cancelling the sends launched after it.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    lateinit var appEventsLogger: AppEventsLogger

    fun logEvent(eventName: String, bundle: Bundle?) {
        // Returns at once; the event is sent on the IO dispatcher.
        scope.launch {
            sendFacebookEvent(bundle, this@FacebookManager, eventName)
        }
    }
}
