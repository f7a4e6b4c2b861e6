/*
 * Fetches payout methods for a country in a coroutine launched in the view model scope. It splits
 * them by type string into transfer and virtual gift card lists.
 */
package com.galdavex.android.ui.main.profile.more.payouts.payoutMethods

import androidx.lifecycle.viewModelScope
import logging.ErrorLogger
import com.galdavex.android.dto.user.Country
import kotlinx.coroutines.launch

internal fun PayoutMethodsViewModel.loadPayoutMethods(
    country: Country?
) {
    viewModelScope.launch {
        state = state.copy(isPayoutMethodsLoading = true)
        val result = runCatchingExceptCancellation {
            // A missing country fails here and goes through the failure path
            payoutUseCase.getPayoutMethods(country!!.id)
        }
        // Methods whose type matches neither string are dropped. For example, types transfer,
        // virtual-giftcard and other give one item in each list, and the third item is discarded.
        result.onSuccess {
            state = state.copy(
                isPayoutMethodsLoading = false,
                transferMethods = it.data.filter { pm -> pm.type == "transfer" },
                virtualGiftcardMethods = it.data.filter { pm -> pm.type == "virtual-giftcard" }
            )
        }
        // A failure clears the loading flag, logs the error and keeps the earlier method lists.
        result.onFailure {
            state = state.copy(isPayoutMethodsLoading = false)
            ErrorLogger.log(it)
        }
    }
}
