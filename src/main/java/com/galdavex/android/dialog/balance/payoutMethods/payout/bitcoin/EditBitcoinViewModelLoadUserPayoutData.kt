/*
 * Loads the saved payout data into the bitcoin edit state. It raises isLoading, fetches through
 * payoneerUseCase, and on success copies the returned address into both btcAddress and the
 * validation pair. isLoading is cleared whether the fetch succeeds or fails.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout.bitcoin

import logging.Logger
import com.galdavex.android.dto.Validation
import com.galdavex.android.network.api.pawns.response.GetUserPayoutDataResponse
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal suspend fun EditBitcoinViewModel.loadUserPayoutDataBody() {
    setState(state.value.copy(isLoading = true))

    // Timeouts are reported as failures; any other cancellation is propagated
    val result: Result<GetUserPayoutDataResponse> = try {
        Result.success(payoneerUseCase.getUserPayoutData())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    // A null address becomes an empty string in both fields, paired with Validation.Default.
    result
        .onSuccess { response ->
            setState(
                state.value.copy(
                    isLoading = false,
                    btcAddress = response.btcAddress ?: "",
                    btcAddressValidation = response.btcAddress.orEmpty()
                        .let { it to Validation.Default }
                )
            )
        }
        .onFailure { e ->
            Logger.e(e)
            setState(state.value.copy(isLoading = false))
        }
}
