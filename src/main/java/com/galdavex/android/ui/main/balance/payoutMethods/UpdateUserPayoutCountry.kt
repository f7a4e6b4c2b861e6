package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.user.Country
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sends the country to the server; a successful response is ignored and failures are just
 * logged.
 */
internal fun PayoutMethodsViewModel.updateUserPayoutCountry(
    country: Country
) {
    // As PayoutMethodsHandler's form does: the new country's methods load and it shows selected at once.
    loadPayoutMethods(country)
    setState(publicState.value.copy(countrySelected = country))
    viewModelScope.launch {
        val result = resultWithTimeout {
            useCase.updateUserPayoutCountry(country.id)
        }

        (result.exceptionOrNull() ?: result.getOrNull()).let { updateUserPayoutCountryResponse ->
            when (updateUserPayoutCountryResponse) {
                is Throwable -> {
                    Timber.i(updateUserPayoutCountryResponse)
                }
            }
        }
    }
}
