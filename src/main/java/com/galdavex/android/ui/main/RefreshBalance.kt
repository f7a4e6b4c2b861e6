/*
 * Fetches the balance while the loading flag is set. If the caller allows it and the regular
 * balance is at least 2.0, it may show a non-cancelable rate sheet. A failure is logged and skips
 * the rest.
 */
package com.galdavex.android.ui.main

import com.galdavex.android.dialog.rate.RateBottomSheet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLogger

internal suspend fun BalanceViewModel.refreshBalance(isRateDialogAvailable: Boolean) {
    setState { copy(isLoading = true) }

    // isLoading is cleared on both paths; the failure path returns early, so the rate check never
    // runs.
    val data = try {
        balanceUseCase.fetchBalance(isInitialSync = true)
    } catch (t: Throwable) {
        if (t is CancellationException && t !is TimeoutCancellationException) {
            throw t
        }

        ErrorLogger.log(t)
        setState { copy(isLoading = false) }
        return
    }

    setState { copy(isLoading = false) }

    if (!isRateDialogAvailable)
        return

    if (data.regularBalance.current >= 2.0) {
        val settings = appPreferences.settings()
        if (RateBottomSheet.shouldShowRateDialog(settings)) {
            val rateSheet = RateBottomSheet().apply {
                setCancelable(false)
                listener = null
            }

            dialogManager.show(rateSheet)
        }
    }
}
