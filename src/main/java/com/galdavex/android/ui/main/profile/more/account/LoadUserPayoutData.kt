/*
 * Fetches the user's payout data and copies its btcAddress into both payoutAddress and
 * editPayoutAddress, so an unsaved edit is overwritten, with isPayoutDataLoading raised during the
 * request. Failures are logged and only clear the flag.
 */
package com.galdavex.android.ui.main.profile.more.account

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLogger

private suspend fun AccountSettingsViewModel.loadUserPayoutData() {
    setState(state.value.copy(isPayoutDataLoading = true))
    val result = try {
        Result.success(payoutUseCase.getUserPayoutData())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess { response ->
            setState(
                state.value.copy(
                    payoutAddress = response.btcAddress,
                    editPayoutAddress = response.btcAddress,
                    isPayoutDataLoading = false
                )
            )
        }
        .onFailure {
            ErrorLogger.instance.log(it)
            setState(state.value.copy(isPayoutDataLoading = false))
        }
}
