/*
 * Fetches the countries for the payout screen, raising isLoadingCountries around the request and
 * storing the list in state on success. The Result is returned unchanged, so a caller that awaits
 * it can go on once the list is in place.
 */
package com.galdavex.android.ui.main.balance.payoutMethods

import com.galdavex.android.network.api.pawns.response.GetCountriesResponse
import timber.log.Timber

internal suspend fun PayoutMethodsViewModel.loadCountriesAsync(): Result<GetCountriesResponse> {
    setState(publicState.value.copy(isLoadingCountries = true))

    val result = resultWithTimeout {
        useCase.getCountries()
    }

    (result.exceptionOrNull() ?: result.getOrNull()).let { countriesResponse ->
        when (countriesResponse) {
            is GetCountriesResponse -> {
                setState(
                    publicState.value.copy(
                        isLoadingCountries = false,
                        countries = countriesResponse.data
                    )
                )
            }

            is Throwable -> {
                // On failure only the flag drops; countries already in state stay as they were.
                setState(
                    publicState.value.copy(
                        isLoadingCountries = false
                    )
                )
                Timber.i(countriesResponse)
            }
        }
    }

    return result
}
