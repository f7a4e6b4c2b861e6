/*
 * Forces a balance fetch while isBalanceDataLoading is true; the fetched value itself is not used
 * here. The flag is cleared on success and on any failure except a non-timeout cancellation, which
 * is rethrown.
 */
package com.galdavex.android.ui.main.balance

import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import java.util.concurrent.CancellationException

internal suspend fun BalanceViewModel.refreshBalance() {
    setState(publicState.value.copy(isBalanceDataLoading = true))
    try {
        balanceUseCase.getBalance(force = true)
    } catch (e: TimeoutCancellationException) {
        onRefreshFailed(e)
        return
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        onRefreshFailed(e)
        return
    }
    setState(publicState.value.copy(isBalanceDataLoading = false))
}

private fun BalanceViewModel.onRefreshFailed(e: Throwable) {
    setState(publicState.value.copy(isBalanceDataLoading = false))
    Timber.i(e)
}
