package com.galdavex.android.manager

import android.os.Bundle
import com.galdavex.android.preference.PreferenceStore
import com.iterable.iterableapi.g0_2
import com.iterable.iterableapi.h_2
import com.iterable.iterableapi.o0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class IterableManager(
    private val dataStore: PreferenceStore
) : g0_2 {
    private var parametersSet = false
    private var storedEventCount: Int? = null
    private var storedEventLimit: Int? = null

    private var parametersTimestamp: Long? = null

    private val mutex = Mutex()

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    fun logEvent(
        eventName: String,
        bundle: Bundle?
    ) {
        // Fires and forgets on the IO scope. The SupervisorJob keeps one failed launch from
        // cancelling the scope, and the shared mutex is passed along for each event.
        scope.launch {
            iterableLogEvent(
                mutex = mutex,
                bundle = bundle,
                eventName = eventName
            )
        }
    }

    fun logStoredEvents(appHash: String) {
        try {
            h_2.p.o(appHash)
            h_2.p.m()

            // A failure to launch goes to one logger. Exceptions from the two calls above go to
            // the other. Neither reaches the caller.
            runCatching {
                scope.launch {
                    iterableLogStoredEvents()
                }
            }.exceptionOrNull()?.let {
                vt.a_2.a.i(it)
            }
        } catch (e: Exception) {
            mh.c_2.a().c(e)
        }
    }

    fun setParameters() {
        // Clears the timestamp before the coroutine starts, so the launched setup never sees an
        // earlier value.
        parametersTimestamp = null
        scope.launch {
            setParameters(this@IterableManager)
        }
    }

    /**
     * Events delivered through this callback are ignored.
     */
    override fun c(event: o0_2?) {
    }
}
