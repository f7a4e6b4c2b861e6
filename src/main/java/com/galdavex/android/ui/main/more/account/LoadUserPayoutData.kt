/*
 * Fetches the user's payout data and copies its bitcoin address into both the displayed value and
 * the dialog's editable value; the loading flag is cleared whether the fetch succeeds or fails.
 */
package com.galdavex.android.ui.main.more.account

import logging.Logger

internal suspend fun AccountSettingsViewModel.loadUserPayoutData() {
    updateState(
        state.value.copy(
            isBitcoinAddressLoading = true
        )
    )
    runSuspendCatching {
        payoutUseCase.getUserPayoutData()
    }.onSuccess { userPayoutData ->
        updateState(
            state.value.copy(
                btcAddress = userPayoutData.btcAddress,
                dialogBtcValue = userPayoutData.btcAddress,
                isBitcoinAddressLoading = false
            )
        )
    }.onFailure {
        // Failures leave the previously stored address untouched.
        Logger.instance.logError(it)
        updateState(
            state.value.copy(
                isBitcoinAddressLoading = false
            )
        )
    }
}
