/*
 * Fills the Bitcoin edit state from the saved payout data. It sets isLoadingData, fetches through
 * useCase, and on success stores the address both as the editable value and as the initial value.
 * On failure it logs and only clears the flag.
 */
package com.galdavex.android.ui.main.balance.payoutMethods.payout.bitcoin

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import timber.log.Timber
import app.navigation.EmptyValidation

internal suspend fun EditBitcoinViewModel.loadUserPayoutData() {
    setState(publicState.value.copy(isLoadingData = true))
    // Timeouts are reported as failures; any other cancellation propagates.
    val result = try {
        Result.success(useCase.getUserPayoutData())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess { data ->
            val address = data.btcAddress.orEmpty()
            // State is read again after the suspending fetch, so changes made meanwhile are kept.
            setState(
                publicState.value.copy(
                    isLoadingData = false,
                    bitcoinAddress = Pair(address, EmptyValidation),
                    bitcoinAddressInitial = address
                )
            )
        }
        .onFailure { RecordException ->
            Timber.i(RecordException)
            setState(publicState.value.copy(isLoadingData = false))
        }
}
