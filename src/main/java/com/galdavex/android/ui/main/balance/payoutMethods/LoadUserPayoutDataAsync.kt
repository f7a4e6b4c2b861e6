/*
 * Fetches the user's saved payout data and turns it into the selected country in state, with
 * isLoadingUserPayoutData set during the request; the Result is returned to the awaiting caller.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import com.galdavex.android.network.api.pawns.response.GetUserPayoutDataResponse
import timber.log.Timber

internal suspend fun PayoutMethodsViewModel.loadUserPayoutDataAsync(): Result<GetUserPayoutDataResponse> {
    setState(publicState.value.copy(isLoadingUserPayoutData = true))

    val result = resultWithTimeout {
        useCase.getUserPayoutData()
    }

    (result.exceptionOrNull() ?: result.getOrNull()).let { userPayoutDataResponse ->
        when (userPayoutDataResponse) {
            is GetUserPayoutDataResponse -> {
                // Countries are read from current state, so the fallback only works once the
                // countries load has finished; with an empty list and no saved country the
                // selection becomes null.
                setState(
                    publicState.value.copy(
                        isLoadingUserPayoutData = false,
                        // Without a saved payout country, the first known country is preselected
                        countrySelected = userPayoutDataResponse.country ?: publicState.value.countries.getOrNull(0)
                    )
                )
            }

            is Throwable -> {
                setState(
                    publicState.value.copy(
                        isLoadingUserPayoutData = false
                    )
                )
                Timber.i(userPayoutDataResponse)
            }
        }
    }

    return result
}
