/*
 * Deletes the account and then logs out inside one try block, so a failed deletion skips logout
 * and a failure in either step is handled as one failure. On success the flag is cleared, the app
 * navigates to Screen.Welcome and a delete-account dialog opens. On failure the error is logged
 * and a general-fail dialog holding DeleteAccountErrorContent for this view model opens before the
 * flag is cleared.
 */
package com.galdavex.android.ui.main.profile.more.account

import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import com.galdavex.android.dto.Screen
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLogger

private suspend fun AccountSettingsViewModel.sendUserDeleteRequest() {
    setState(state.value.copy(isDeletingAccount = true))
    val result = try {
        getUserUseCase.deleteUser()
        logoutUseCase.logout()
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess {
            setState(state.value.copy(isDeletingAccount = false))
            navigator.navigate(Screen.Welcome)
            dialogManager.show(
                ComposeDialog.create(
                    titleRes = R.string.dialog_delete_account,
                    content = deleteSuccessContent
                )
            )
        }.onFailure { throwable ->
            ErrorLogger.instance.log(throwable)
            dialogManager.show(
                ComposeDialog.create(
                    titleRes = R.string.general_fail,
                    content = {
                        DeleteAccountErrorContent(this@sendUserDeleteRequest)
                    }
                )
            )
            setState(state.value.copy(isDeletingAccount = false))
        }
}
