/*
 * Deletes the user through the user use case while isDeleting is set, then shows the email
 * confirmation sheet on success or logs the error and shows a failure sheet. runCatching catches
 * cancellation too, so a cancelled delete takes the failure path.
 */
package com.galdavex.android.ui.main.settings.account

import com.galdavex.android.dialog.PawnsBottomSheetDialog
import logging.ErrorLog

internal suspend fun AccountSettingsViewModel.runDeleteAccount() {
    updateState { it.copy(isDeleting = true) }
    runCatching { userUseCase.deleteUser() }
        .onSuccess {
            dialogManager.show(PawnsBottomSheetDialog.create(emailConfirmationBottomSheet))
            updateState { it.copy(isDeleting = false) }
        }
        .onFailure { error ->
            ErrorLog.instance.logError(error)
            dialogManager.show(PawnsBottomSheetDialog.create { deleteAccountFailureDialogContent() })
            updateState { it.copy(isDeleting = false) }
        }
}
