/*
 * Turns an optional Bundle into a JSON object with one entry per key and sends it as a named
 * Singular event.
 */
package com.galdavex.android.manager

import android.os.Bundle
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import com.singular.sdk.Singular
import org.json.JSONObject

fun logSingularEvent(bundle: Bundle?, eventName: String) {
    // Failures are dropped; only a real cancellation is passed on.
    try {
        val json = JSONObject()
        // A null bundle sends an empty JSON object.
        bundle?.keySet()?.forEach { key ->
            @Suppress("DEPRECATION")
            json.put(key, JSONObject.wrap(bundle.get(key)))
        }
        Singular.eventJSON(
            eventName,
            json,
        )
    } catch (e: TimeoutCancellationException) {
    } catch (e: CancellationException) {
        // A TimeoutCancellationException is also a CancellationException, so the catch above takes
        // it, and only other cancellations are rethrown here.
        throw e
    } catch (e: Throwable) {
    }
}
