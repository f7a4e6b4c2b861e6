/*
 * Sends the poke-message push choice and stores it as notifications.isEnabledPokeMessage only
 * after the server call succeeds. A failure keeps the old value, logs the error and shows an error
 * dialog.
 */
package com.galdavex.android.ui.main.more.account

import logging.Logger

internal suspend fun AccountSettingsViewModel.onNotificationPushPokeClick(isChecked: Boolean) {
    updateState(
        state.value.copy(
            isNotificationPushPokeLoading = true
        )
    )

    runSuspendCatching {
        changePasswordUseCase.updatePushPokeNotification(isChecked)
    }.onSuccess {
        // Copies the nested notifications object so the other notification flags keep their
        // current values.
        updateState(
            state.value.copy(
                isNotificationPushPokeLoading = false,
                notifications = state.value.notifications.copy(
                    isEnabledPokeMessage = isChecked
                )
            )
        )
    }.onFailure {
        Logger.instance.logError(it)

        updateState(
            state.value.copy(
                isNotificationPushPokeLoading = false
            )
        )

        dialogManager.show(
            errorDialogManager.errorDialog(it)
        )
    }
}
