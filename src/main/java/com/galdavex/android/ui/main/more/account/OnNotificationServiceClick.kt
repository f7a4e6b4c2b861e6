/*
 * Sends the service-notification choice and saves it as notifications.isEnabledSystemAlert on
 * success. On failure the previous value stays, the error is logged and an error dialog is shown.
 */
package com.galdavex.android.ui.main.more.account

import logging.Logger

internal suspend fun AccountSettingsViewModel.onNotificationServiceClick(isChecked: Boolean) {
    // Only this toggle's own loading flag is set, so the other toggles keep their own state.
    updateState(
        state.value.copy(
            isNotificationServiceLoading = true
        )
    )

    runSuspendCatching {
        changePasswordUseCase.updateServiceNotification(isChecked)
    }.onSuccess {
        updateState(
            state.value.copy(
                isNotificationServiceLoading = false,
                notifications = state.value.notifications.copy(
                    isEnabledSystemAlert = isChecked
                )
            )
        )
    }.onFailure {
        Logger.instance.logError(it)

        updateState(
            state.value.copy(
                isNotificationServiceLoading = false
            )
        )

        dialogManager.show(
            errorDialogManager.errorDialog(it)
        )
    }
}
