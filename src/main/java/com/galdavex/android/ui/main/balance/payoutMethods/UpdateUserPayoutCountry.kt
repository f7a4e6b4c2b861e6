package com.galdavex.android.ui.main.balance.payoutMethods

import androidx.lifecycle.viewModelScope
import com.galdavex.android.dto.user.Country
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Only sends the country to the server. State is not changed, a successful response is ignored,
 * and failures are just logged.
 */
internal fun PayoutMethodsViewModel.updateUserPayoutCountry(
    country: Country
) {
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
