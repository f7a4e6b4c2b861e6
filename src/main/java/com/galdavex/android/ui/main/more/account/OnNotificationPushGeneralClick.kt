/*
 * Sends the general push choice and records it in notifications.isEnabledApplicationUpdate only on
 * success. On failure the previous value is kept, the error is logged and an error dialog is
 * shown.
 */
package com.galdavex.android.ui.main.more.account

import logging.Logger

internal suspend fun AccountSettingsViewModel.onNotificationPushGeneralClick(isChecked: Boolean) {
    updateState(
        state.value.copy(
            isNotificationPushGeneralLoading = true
        )
    )

    // Timeouts count as failures here, while cancellation skips both branches because
    // runSuspendCatching rethrows it.
    runSuspendCatching {
        changePasswordUseCase.updatePushGeneralNotification(isChecked)
    }.onSuccess {
        updateState(
            state.value.copy(
                isNotificationPushGeneralLoading = false,
                notifications = state.value.notifications.copy(
                    isEnabledApplicationUpdate = isChecked
                )
            )
        )
    }.onFailure {
        Logger.instance.logError(it)

        updateState(
            state.value.copy(
                isNotificationPushGeneralLoading = false
            )
        )

        dialogManager.show(
            errorDialogManager.errorDialog(it)
        )
    }
}
