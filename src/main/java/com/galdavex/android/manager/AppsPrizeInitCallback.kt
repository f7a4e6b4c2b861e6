package com.galdavex.android.manager

import com.fentavio.appsprize.AppsPrizeInitListener
import com.galdavex.android.dto.offerwalls.SdkIntegrationStatus
import kotlinx.coroutines.CancellableContinuation
import timber.log.Timber
import kotlin.coroutines.resume

/**
 * Moves the AppsPrizeManager's status on from INITIALIZING and resumes the init that waits for it.
 * A failure counts as one attempt, so the manager's retry loop ends after its last attempt.
 */
class AppsPrizeInitCallback(
    private val manager: AppsPrizeManager,
    private val continuation: CancellableContinuation<Unit>,
) : AppsPrizeInitListener {
    override fun onInitialized() {
        manager.status.emit(SdkIntegrationStatus.INITIALIZED)
        if (continuation.isActive) continuation.resume(Unit)
    }

    override fun onInitializeFailed(message: String) {
        Timber.e("AppsPrize initialization failed on ${manager.attemptCount} attempt: $message")
        manager.attemptCount++
        manager.status.emit(SdkIntegrationStatus.ERROR)
        if (continuation.isActive) continuation.resume(Unit)
    }
}
