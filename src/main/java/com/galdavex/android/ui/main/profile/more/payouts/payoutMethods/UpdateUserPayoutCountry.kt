/*
 * Sends the chosen country to the server in a launched coroutine that is not awaited. Only
 * failures are acted on, by logging them.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

import androidx.lifecycle.viewModelScope
import logging.ErrorLogger
import com.galdavex.android.dto.user.Country
import kotlinx.coroutines.launch

/**
 * State is left untouched, so selectedCountry and the payout method lists are not refreshed here.
 */
internal fun PayoutMethodsViewModel.updateUserPayoutCountry(country: Country) {
    viewModelScope.launch {
        val result = runCatchingExceptCancellation {
            payoutUseCase.updateUserPayoutCountry(country.id)
        }
        result.onFailure {
            ErrorLogger.log(it)
        }
    }
}
