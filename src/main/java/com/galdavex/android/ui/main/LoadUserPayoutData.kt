/*
 * Loads payout data and records whether a payout can be cancelled; any failure falls back to false
 * and is logged.
 */
package com.galdavex.android.ui.main

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLogger

internal suspend fun BalanceViewModel.loadUserPayoutData() {
    try {
        val userPayoutData = payoutUseCase.getUserPayoutData()
        setState {
            copy(
                canCancelPayout = userPayoutData.canCancelPayout
            )
        }
    } catch (t: Throwable) {
        // Cancellation is rethrown so the coroutine stops, but a timeout counts as an ordinary
        // failure.
        if (t is CancellationException && t !is TimeoutCancellationException) {
            throw t
        }

        setState {
            copy(
                canCancelPayout = false
            )
        }

        ErrorLogger.log(t)
    }
}
