/*
 * Sends one named event to the TikTok Business SDK, adding each bundle entry as a string property,
 * and never lets a logging failure reach the caller.
 */
package com.galdavex.android.manager

import android.os.Bundle
import com.tiktok.TikTokBusinessSdk
import com.tiktok.appevents.base.TTBaseEvent
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import timber.log.Timber

internal fun logTikTokEvent(eventName: String, bundle: Bundle?) {
    try {
        val curBuilder = TTBaseEvent.newBuilder(eventName)
        // Each value is stored as its toString() text, so a null value becomes the string "null".
        bundle?.keySet()?.forEach { arg ->
            curBuilder.addProperty(arg, bundle.get(arg).toString())
        }
        TikTokBusinessSdk.trackTTEvent(curBuilder.build())
        Timber.i("TikTokManager: Logged event - $eventName")
    } catch (e: TimeoutCancellationException) {
        // A timeout counts as an ordinary failure and is ignored.
    } catch (e: CancellationException) {
        // TimeoutCancellationException is a subclass of this exception and is caught first, so
        // only other cancellations are rethrown.
        throw e
    } catch (e: Throwable) {
        // Failures while logging are ignored.
    }
}
