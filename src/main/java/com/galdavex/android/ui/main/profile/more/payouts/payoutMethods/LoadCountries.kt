/*
 * Fetches the country list and keeps the countries loading flag raised while it runs. On success
 * it stores the list; on failure it clears the flag, logs the error and keeps the earlier
 * countries. The result is handed back to the caller.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

import logging.ErrorLogger
import com.galdavex.android.network.api.pawns.response.GetCountriesResponse

internal suspend fun PayoutMethodsViewModel.loadCountries(
): Result<GetCountriesResponse> {
    state = state.copy(isCountriesLoading = true)
    val result = runCatchingExceptCancellation {
        payoutUseCase.getCountries()
    }
    result.onSuccess {
        state = state.copy(isCountriesLoading = false, countries = it.data)
    }
    result.onFailure {
        state = state.copy(isCountriesLoading = false)
        ErrorLogger.log(it)
    }
    return result
}
