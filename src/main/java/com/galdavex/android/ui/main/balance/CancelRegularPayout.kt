/*
 * Cancels the regular payout. On success it marks the payout as no longer cancelable, ends the
 * canceling state and then reruns refreshBalance. A failure only ends the canceling state, so
 * cancel stays offered.
 */
package com.galdavex.android.ui.main.balance

import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun BalanceViewModel.cancelRegularPayout() {
    try {
        payoutUseCase.cancelPayout()
    } catch (e: TimeoutCancellationException) {
        onCancelPayoutFailed(e)
        return
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onCancelPayoutFailed(e)
        return
    }
    setState(publicState.value.copy(isRegularPayoutCancelable = false, isCancelingRegularPayout = false))
    refreshBalance()
}

private fun BalanceViewModel.onCancelPayoutFailed(e: Throwable) {
    Timber.i(e)
    setState(publicState.value.copy(isCancelingRegularPayout = false))
}
