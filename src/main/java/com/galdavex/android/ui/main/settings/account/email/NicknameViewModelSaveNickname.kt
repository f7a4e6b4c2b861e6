/*
 * Submits b.first through the update use case, setting copy's first argument true during the call
 * and false on either outcome. It then shows a success dialog and sends on dismissChannel, or
 * shows an error dialog.
 */
package com.galdavex.android.ui.main.settings.account.email

import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.dto.ErrorCode
import com.galdavex.android.network.exceptions.ApiException

internal suspend fun NicknameViewModel.saveNickname() {
    e(e.value.copy(true))

    suspendRunCatching {
        updateNicknameUseCase(e.value.b.first)
    }.onSuccess {
        e(e.value.copy(false))
        val dialog = ComposeDialog.a(NicknameDialogs.saveSuccessContent)
        dialogManager.d(dialog)
        dismissChannel.trySend(null)
    }.onFailure {
        e(e.value.copy(false))
        com.microsoft.clarity.R6.a.j()
        // Only an ApiException with INVALID_NICKNAME gets the nickname-specific summary; all other
        // errors use the factory's default message.
        if (it is ApiException && it.code == ErrorCode.INVALID_NICKNAME) {
            dialogManager.d(errorMessageFactory(it, summary = R.string.error_invalid_nickname))
        } else {
            dialogManager.d(errorMessageFactory(it))
        }
    }
}
