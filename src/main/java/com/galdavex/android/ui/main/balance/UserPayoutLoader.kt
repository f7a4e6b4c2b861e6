/*
 * Loads the user's payout data and moves state through BalanceStateReducer.Loading. It then
 * applies either BalanceStateUpdater.Updated with the response, or BalanceStateReducer.Failed plus
 * a log entry. A non-timeout cancellation is rethrown without a Failed update.
 */
package com.galdavex.android.ui.main.balance

import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun BalanceViewModel.loadUserPayoutData() {
    updateState(BalanceStateReducer.Loading)
    val response = try {
        payoutUseCase.getUserPayoutData()
    } catch (e: TimeoutCancellationException) {
        updateState(BalanceStateReducer.Failed)
        Timber.i(e)
        return
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        updateState(BalanceStateReducer.Failed)
        Timber.i(e)
        return
    }
    updateState(BalanceStateUpdater.Updated(response))
}
