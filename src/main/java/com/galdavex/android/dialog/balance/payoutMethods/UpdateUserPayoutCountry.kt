/*
 * Sends the chosen country's id through the use case; failures are only logged and the state is
 * left unchanged.
 */
package com.galdavex.android.dialog.balance.payoutMethods

import com.galdavex.android.dto.user.Country
import logging.AppLogger

internal suspend fun PayoutMethodsViewModel.sendUserPayoutCountry(
    country: Country
) {
    runCatchingExceptCancellation {
        payoneerUseCase.updateUserPayoutCountry(country.id)
    }.onFailure {
        AppLogger.error(it)
    }
}
