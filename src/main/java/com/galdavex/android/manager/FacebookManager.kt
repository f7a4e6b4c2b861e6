/*
 * Forwards named analytics events to the Facebook app events logger on a background IO scope,
 * ignoring any failure. initialize must run before logEvent, since the logger it sets up is used
 * when the event is sent.
 */
package com.galdavex.android.manager

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class FacebookManager {
    /**
     * SupervisorJob keeps one failed event from cancelling the others.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    lateinit var appEventsLogger: AppEventsLogger

    fun initialize(context: Context) {
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(context)
        appEventsLogger = AppEventsLogger.newLogger(context)
    }

    /**
     * Returns at once; the event is sent later on the IO dispatcher.
     */
    fun logEvent(eventName: String, bundle: Bundle?) {
        scope.launch {
            try {
                sendEvent(eventName, bundle)
            } catch (e: TimeoutCancellationException) {
                // a timeout is ignored like any other failure
            } catch (e: CancellationException) {
                // The timeout branch must stay above this one, because a timeout is itself a
                // cancellation and would otherwise be rethrown.
                throw e
            } catch (e: Throwable) {
                // failing to log an event is ignored
            }
        }
    }

    private fun sendEvent(eventName: String, bundle: Bundle?) {
        // Only String, Int, Long, Double and Float values are copied; other values are logged and
        // dropped. A null bundle sends no parameters.
        Bundle().apply {
            bundle?.keySet()?.forEach { key ->
                when (val value = bundle[key]) {
                    is String -> putString(key, value)
                    is Int -> putInt(key, value)
                    is Long -> putLong(key, value)
                    is Double -> putDouble(key, value)
                    is Float -> putFloat(key, value)
                    else -> Timber.w("Ignored key '$key' with unsupported type: ${value?.javaClass?.simpleName}")
                }
            }
            // A new bundle is sent, so the caller's bundle is never passed on.
            appEventsLogger.logEvent(eventName, this)
        }
    }
}
