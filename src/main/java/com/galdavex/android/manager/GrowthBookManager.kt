package com.galdavex.android.manager

import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class GrowthBookManager() {

    private lateinit var instance: GrowthBook

    private var retryCount: Int = 0
    private var retryDelayMs: Long = 0

    /**
     * runCatching also captures cancellation, so the failure is returned in the Result, not
     * thrown.
     */
    private suspend fun retryInitialize() = runCatching {
        coroutineContext.ensureActive()
        retryCount++
        delay(retryDelayMs)
        instance.refresh()
    }
}
