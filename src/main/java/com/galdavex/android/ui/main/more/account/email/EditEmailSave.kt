/*
 * Submits the state's email with a verification code, then clears loading and either shows a
 * success dialog and goes back, or logs the failure and shows an error dialog.
 */
package com.galdavex.android.ui.main.more.account.email

import com.galdavex.android.R
import com.galdavex.android.dialog.AccountDialog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.Logger

internal suspend fun EditEmailViewModel.saveEmail(verificationCode: String) {
    updateState(state.value.copy(isLoading = true))
    val error = try {
        changePasswordUseCase.execute(
            email = state.value.email.first,
            code = verificationCode
        )
        null
    } catch (timeout: TimeoutCancellationException) {
        timeout
    } catch (ex: CancellationException) {
        // Other cancellations propagate so the coroutine still stops.
        throw ex
    } catch (ex: Throwable) {
        ex
    }
    if (error == null) {
        updateState(state.value.copy(isLoading = false))
        dialogManager.show(AccountDialog.create(
            title = R.string.account_settings_email_successfully_changed
        ) {
            EmailChangedIcon()
        })
        navigator.back()
    } else {
        updateState(state.value.copy(isLoading = false))
        Logger.instance.error(error)
        dialogManager.show(errorMessages.errorDialog(error))
    }
}
