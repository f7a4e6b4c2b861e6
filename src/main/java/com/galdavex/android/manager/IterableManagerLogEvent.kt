/*
 * Logs a named event to Iterable, with the Bundle turned into a JSON object. When Iterable has no
 * user yet, the event is added to the stored events in the data store, and logStoredEventsBody
 * later replays that list. The mutex makes each read-then-write of that list finish before the
 * next call starts, so two calls at once cannot each read the old list and overwrite the other's
 * event.
 */
package com.galdavex.android.manager

import android.os.Bundle
import com.galdavex.android.dto.StoredEvent
import com.iterable.iterableapi.IterableApi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

suspend fun IterableManager.logEventBody(bundle: Bundle?, eventName: String) {
    mutex.withLock {
        // Failures are dropped; only a real cancellation is passed on.
        try {
            val json = JSONObject()
            // A null bundle gives an empty JSON object.
            bundle?.keySet()?.forEach { key ->
                @Suppress("DEPRECATION")
                json.put(key, JSONObject.wrap(bundle.get(key)))
            }
            when {
                IterableApi.getInstance().userId != null -> {
                    // Both values are nonzero attribution ids that setParametersBody copied in,
                    // and they go to track as the campaign and template ids; if either is unset, 0
                    // and 0 are sent.
                    if (storedEventCount != null && storedEventLimit != null) {
                        IterableApi.getInstance().track(eventName, storedEventCount ?: 0, storedEventLimit ?: 0, json)
                    } else {
                        IterableApi.getInstance().track(eventName, 0, 0, json)
                    }
                }
                else -> {
                    // Iterable is not ready yet, so the event is kept for later.
                    val settings = dataStore.getData()
                    // With two events already stored, this new list holds three.
                    val events = settings.storedEvents + StoredEvent(
                        eventName = eventName,
                        bundleJson = json.toString(),
                    )
                    dataStore.edit {
                        it.copy(storedEvents = events)
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
        } catch (e: CancellationException) {
            // TimeoutCancellationException is a subclass of CancellationException, so the catch
            // above drops timeouts and only other cancellations reach this rethrow.
            throw e
        } catch (e: Throwable) {
        }
    }
}
