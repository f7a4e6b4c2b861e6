/*
 * Forwards analytics events, stored-event sends and parameter setup to Iterable, and runs each
 * piece of work on its own coroutine in a background scope so the caller returns at once. For
 * stored events, the user id and push registration happen on the caller's thread before the send
 * is launched. The stored count, limit, parameters flag and mutex are internal state kept on the
 * instance between calls.
 */
package com.galdavex.android.manager

import android.os.Bundle
import com.galdavex.android.preference.PreferenceStore
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppHandler
import com.iterable.iterableapi.IterableInAppMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import timber.log.Timber

class IterableManager(
    internal val dataStore: PreferenceStore
) : IterableInAppHandler {
    internal var parametersSet = false
    internal var storedEventCount: Int? = null
    internal var storedEventLimit: Int? = null

    private var parametersTimestamp: Long? = null

    internal val mutex = Mutex()

    /**
     * SupervisorJob stops one failed launch from cancelling the scope, so later logEvent,
     * logStoredEvents and setParameters calls still run.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun logEvent(
        eventName: String,
        bundle: Bundle?
    ) {
        scope.launch {
            logEventBody(
                bundle = bundle,
                eventName = eventName
            )
        }
    }

    fun logStoredEvents(appHash: String) {
        try {
            // The user id is set before registerForPush, so the push registration follows the user
            // identified by appHash.
            IterableApi.getInstance().setUserId(appHash)
            IterableApi.getInstance().registerForPush()

            // A failure of the stored events' send goes to one logger. Exceptions from the two
            // calls above go to the other. Neither reaches the caller.
            scope.launch {
                runCatching {
                    logStoredEventsBody()
                }.exceptionOrNull()?.let {
                    Timber.e(it)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun setParameters() {
        // The timestamp is cleared on the caller's thread before the body is launched, so reads
        // made after this call start from null.
        parametersTimestamp = null
        scope.launch {
            setParametersBody()
        }
    }

    override fun onNewInApp(message: IterableInAppMessage?) {
    }
}
