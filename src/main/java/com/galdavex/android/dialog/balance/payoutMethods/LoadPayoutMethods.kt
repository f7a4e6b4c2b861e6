/*
 * Loads payout methods for a country and the current balance type, raising a loading flag first.
 * It splits the returned list by type into transfer and virtual giftcard lists. On failure it only
 * clears the flag and logs.
 */
package com.galdavex.android.dialog.balance.payoutMethods

import com.galdavex.android.dto.payout.PayoutMethodType
import com.galdavex.android.dto.user.Country
import logging.AppLogger

internal suspend fun PayoutMethodsViewModel.fetchPayoutMethods(
    country: Country
) {
    setState {
        copy(
            isLoadingPayoutMethods = true
        )
    }
    val loadPayoutsResult = runCatchingExceptCancellation {
        payoneerUseCase.getPayoutMethods(country.id, stateValue.balanceType)
    }
    // Entries whose type matches neither kind are dropped from both lists.
    loadPayoutsResult.onSuccess { result ->
        setState {
            copy(
                isLoadingPayoutMethods = false,
                transferMethods = result.data.filter {
                    it.type == PayoutMethodType.Transfer.type
                },
                virtualGiftcardMethods = result.data.filter {
                    it.type == PayoutMethodType.VirtualGiftcard.type
                }
            )
        }
    }.onFailure {
        setState {
            copy(
                isLoadingPayoutMethods = false
            )
        }
        AppLogger.error(it)
    }
}
