/*
 * Forces a gem refresh, logs and ignores timeouts and other errors, and rethrows coroutine
 * cancellation.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber

internal suspend fun SpinTheWheelViewModel.spinEndGems() {
    try {
        // Unlike the initial gem load, this forces the update and logs each failure.
        gemsUseCase.updateGems(forceUpdate = true)
    } catch (e: TimeoutCancellationException) {
        Timber.i(e)
        // swallow timeout
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.i(e)
        // swallow other errors
    }
}
