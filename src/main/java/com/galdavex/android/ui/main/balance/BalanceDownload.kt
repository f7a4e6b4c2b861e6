/*
 * Downloads the balance without forcing it and swallows every failure except a non-timeout
 * cancellation. That cancellation is rethrown so the caller's coroutine still stops.
 */
package com.galdavex.android.ui.main.balance

import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal suspend fun BalanceViewModel.downloadBalanceSafely() {
    try {
        balanceUseCase.downloadBalance(force = false)
    } catch (e: TimeoutCancellationException) {
        // Failures are ignored
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        // Failures are ignored
    }
}
