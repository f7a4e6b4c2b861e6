/*
 * Sends each event that was stored while Iterable had no user, with campaign and template ids of
 * 0, and then empties the stored list.
 */
package com.galdavex.android.manager

import com.iterable.iterableapi.IterableApi
import org.json.JSONObject

suspend fun IterableManager.logStoredEventsBody() {
    val settings = dataStore.getData()
    settings.storedEvents.forEach { storedEvent ->
        IterableApi.getInstance().track(
            storedEvent.eventName,
            0,
            0,
            JSONObject(storedEvent.bundleJson),
        )
    }
    dataStore.edit { it.copy(storedEvents = emptyList()) }
}
