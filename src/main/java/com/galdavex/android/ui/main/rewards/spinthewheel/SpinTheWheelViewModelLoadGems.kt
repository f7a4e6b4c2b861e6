/*
 * Refreshes gems without forcing an update and silently ignores timeouts and errors.
 */
package com.galdavex.android.ui.main.rewards.spinthewheel

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

internal suspend fun SpinTheWheelViewModel.loadGemsCoroutine() {
    try {
        gemsUseCase.updateGems(forceUpdate = false)
    } catch (_: TimeoutCancellationException) {
        // swallow timeout
    } catch (e: CancellationException) {
        // Timeouts are caught above because they subclass this, so only real cancellation is
        // rethrown.
        throw e
    } catch (_: Throwable) {
        // swallow all other errors
    }
}
