/*
 * Builds a PreferenceStore on a temporary settings file, using the app's serializer over default
 * AppSettings, and drives IterableManager's event methods against it. Stored events are read back
 * through getData. The second test plants a Timber tree that captures the first logged throwable,
 * so a failure inside launched work can be awaited and checked.
 */
package com.galdavex.android.manager

import android.os.Bundle
import com.galdavex.android.di.JsonConfigurator
import com.galdavex.android.dto.AppSettings
import com.galdavex.android.dto.StoredEvent
import com.galdavex.android.preference.AppSettingsSerializer
import com.galdavex.android.preference.PreferenceStore
import com.iterable.iterableapi.IterableApi
import java.io.File
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

/**
 * An event logged before Iterable knows the user is kept in the stored settings (through the
 * app's serializer) and is cleared once the stored events have been sent.
 */
@RunWith(RobolectricTestRunner::class)
class IterableManagerTest {
    @Test
    fun eventBeforeUserIsStoredThenSentAndCleared() = runBlocking {
        // The temp file is created only to get a unique path and is deleted at once, so the store
        // starts from the serializer's default AppSettings.
        val file = File.createTempFile("settings", ".json").apply { delete() }
        // The Json instance starts from Json.Default with JsonConfigurator applied, as the app's
        // serializer expects.
        val store = PreferenceStore({ file }, AppSettingsSerializer(Json(Json.Default, JsonConfigurator), AppSettings()))
        val manager = IterableManager(store)
        // A null user id means Iterable does not know the user, which is the condition under which
        // the event is stored instead of sent.
        IterableApi.getInstance().setUserId(null)

        // Worked case: a bundle holding offer = "7" is expected to be stored as the JSON body
        // {"offer":"7"} under the event name, as asserted below.
        manager.logEventBody(Bundle().apply { putString("offer", "7") }, "offer_opened")

        assertEquals(listOf(StoredEvent("offer_opened", "{\"offer\":\"7\"}")), store.getData().storedEvents)

        manager.logStoredEventsBody()

        assertEquals(emptyList<StoredEvent>(), store.getData().storedEvents)
    }

    /** A stored event whose JSON no longer parses fails its send in the launched body, which logs it (no crash). */
    @Test
    fun aStoredEventThatFailsToSendIsLoggedNotThrown() = runBlocking {
        val file = File.createTempFile("settings", ".json").apply { delete() }
        val store = PreferenceStore({ file }, AppSettingsSerializer(Json(Json.Default, JsonConfigurator), AppSettings()))
        // Seeds the store with an event whose body is malformed JSON before the manager is
        // created.
        store.edit { it.copy(storedEvents = listOf(StoredEvent("offer_opened", "{broken"))) }
        val logged = CompletableFuture<Throwable>()
        val tree = object : Timber.Tree() {
            // Only log calls that carry a throwable complete the future. Because a
            // CompletableFuture completes once, later throwables are ignored.
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { t?.let(logged::complete) }
        }
        Timber.plant(tree)
        try {
            // logStoredEvents returns before its work is done, so the test waits up to five
            // seconds on the captured throwable instead.
            IterableManager(store).logStoredEvents("hash")
            assertTrue(logged.get(5, TimeUnit.SECONDS) is JSONException)
        } finally {
            // The tree is uprooted in finally, so it does not keep capturing logs in later tests
            // even when the assertion fails.
            Timber.uproot(tree)
        }
    }
}
