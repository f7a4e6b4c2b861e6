/*
 * Sends the marketing-notification choice to the server and stores it in
 * notifications.isEnabledMarketing only on success. A failure leaves the stored value as it was,
 * logs the error and shows an error dialog.
 */
package com.galdavex.android.ui.main.more.account

import logging.Logger

internal suspend fun AccountSettingsViewModel.onNotificationMarketingClick(isChecked: Boolean) {
    updateState(
        state.value.copy(
            isNotificationMarketingLoading = true
        )
    )

    runSuspendCatching {
        changePasswordUseCase.updateMarketingNotification(isChecked)
    }.onSuccess {
        updateState(
            state.value.copy(
                isNotificationMarketingLoading = false,
                notifications = state.value.notifications.copy(
                    isEnabledMarketing = isChecked
                )
            )
        )
    }.onFailure {
        Logger.instance.logError(it)

        // The loading flag is cleared before the dialog is shown, on both paths.
        updateState(
            state.value.copy(
                isNotificationMarketingLoading = false
            )
        )

        dialogManager.show(
            errorDialogManager.errorDialog(it)
        )
    }
}
