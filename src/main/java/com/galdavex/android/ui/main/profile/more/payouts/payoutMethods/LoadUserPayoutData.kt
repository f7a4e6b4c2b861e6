/*
 * Fetches the user's payout data and sets the selected country from it, with the same loading flag
 * and logging pattern as the countries load.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

import logging.ErrorLogger
import com.galdavex.android.network.api.pawns.response.GetUserPayoutDataResponse

internal suspend fun PayoutMethodsViewModel.loadUserPayoutData(): Result<GetUserPayoutDataResponse> {
    state = state.copy(isUserPayoutDataLoading = true)
    val result = runCatchingExceptCancellation {
        payoutUseCase.getUserPayoutData()
    }
    result.onSuccess {
        state = state.copy(
            isUserPayoutDataLoading = false,
            selectedCountry = it.country ?: state.countries.getOrNull(0)
        )
    }
    result.onFailure {
        state = state.copy(isUserPayoutDataLoading = false)
        ErrorLogger.log(it)
    }
    return result
}
