/*
 * Sends the account deletion request and then logs out. On success it navigates to Welcome and
 * shows a success dialog; on failure it logs the error and shows the deletion-failed dialog.
 */
package com.galdavex.android.ui.main.more.account

import com.galdavex.android.R
import com.galdavex.android.dto.Screen
import com.galdavex.android.dialog.AccountDialog
import logging.Logger

internal suspend fun AccountSettingsViewModel.sendUserDeleteRequest() {
    updateState(
        state.value.copy(
            isUserDeleteRequestLoading = true
        )
    )
    // Logout runs only if the delete request returns normally, and an exception from either call
    // takes the failure branch.
    runSuspendCatching {
        userUseCase.sendDeleteRequest()
        logoutUseCase.logout()
    }.onSuccess {
        updateState(
            state.value.copy(
                isUserDeleteRequestLoading = false
            )
        )
        // Navigation happens before the success dialog is shown.
        navigator.navigate(Screen.Welcome)
        dialogManager.show(
            AccountDialog.toResDialog(R.string.delete_account_successfully_completed, deleteUserSuccessDialog)
        )
    }.onFailure {
        Logger.instance.logError(it)
        dialogManager.show(
            AccountDialog.toResDialog(R.string.delete_account_failed, error2faDialog)
        )
        updateState(
            state.value.copy(
                isUserDeleteRequestLoading = false
            )
        )
    }
}
