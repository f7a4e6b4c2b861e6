/*
 * Submits the address held in dialogBtcValue together with a verification code. On success it
 * stores that value as btcAddress, shows a confirmation dialog and runs the optional callback. On
 * failure it shows an error dialog.
 */
package com.galdavex.android.ui.main.more.account

import com.galdavex.android.R
import com.galdavex.android.dialog.AccountDialog
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.network.exceptions.ApiException
import logging.Logger

internal suspend fun AccountSettingsViewModel.onBitcoinUpdateClick(
    verificationCode: String,
    successCallback: (() -> Unit)?
) {
    updateState(
        state.value.copy(
            isLoading = true
        )
    )
    // Cancellation is rethrown rather than reported here, while timeouts and other errors reach
    // onFailure.
    runSuspendCatching {
        payoutUseCase.updateBtcAddress(verificationCode, state.value.dialogBtcValue)
    }.onSuccess {
        updateState(
            state.value.copy(
                isLoading = false,
                btcAddress = state.value.dialogBtcValue
            )
        )

        dialogManager.show(
            AccountDialog.toResDialog(R.string.bitcoin_address_updated, bitcoinUpdated)
        )

        // The callback runs last, after the state update and the confirmation dialog have been
        // issued.
        successCallback?.invoke()
    }.onFailure {
        updateState(
            state.value.copy(
                isLoading = false
            )
        )
        Logger.instance.logError(it)

        when {
            // Validation failures get the error-triangle image and the generic title, and every
            // other error uses the default error dialog.
            it is ApiException && it.errorCode == ErrorCode.FAILED_VALIDATION -> {
                val pawnsImageSource = PawnsImageSource.Drawable(R.drawable.ic_error_triangle)
                dialogManager.show(
                    errorDialogManager.errorDialog(it, pawnsImageSource, R.string.generic_error_title)
                )
            }

            else -> dialogManager.show(
                errorDialogManager.errorDialog(it)
            )
        }
    }
}
