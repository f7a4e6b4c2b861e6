/*
 * Cancels the regular payout; on success it clears both the cancel option and the in-progress
 * flag, then calls reloadBalance. On a failure other than cancellation, it logs the error and
 * clears only the in-progress flag, so the cancel option stays.
 */
package com.galdavex.android.ui.main

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLogger

internal suspend fun BalanceViewModel.onCancelRegularPayoutConfirmed() {
    try {
        payoutUseCase.cancelRegularPayout()
        setState { copy(canCancelPayout = false, isCancellingPayout = false) }
        reloadBalance(false)
    } catch (t: Throwable) {
        if (t is CancellationException && t !is TimeoutCancellationException) {
            throw t
        }

        ErrorLogger.log(t)
        setState { copy(isCancellingPayout = false) }
    }
}
