package com.galdavex.android.manager

import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class FacebookManager(
    private val scope: CoroutineScope,
    private val appEventsLogger: AppEventsLogger?,
) {
    /**
     * This is fire-and-forget. TimeoutCancellationException must be caught before
     * CancellationException, which is rethrown so scope cancellation still stops the job.
     */
    fun logEvent(eventName: String, bundle: Bundle?) {
        scope.launch {
            try {
                sendEvent(eventName, bundle)
            } catch (e: TimeoutCancellationException) {
                // a timeout is ignored like any other failure
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // failing to log an event is ignored
            }
        }
    }

    private fun sendEvent(eventName: String, bundle: Bundle?) {
        // Only String, Int, Long, Double and Float values are copied; other values are logged and
        // dropped. A null bundle sends no parameters, and a null logger sends nothing.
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
            appEventsLogger?.logEvent(eventName, this)
        }
    }
}
