package com.galdavex.android.ui.main.profile.more.account.email

import com.galdavex.android.R
import com.galdavex.android.dialog.ComposeDialog
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException
import logging.ErrorLogger

// Handles the saving of the new email address and verification code.
// - On success: shows a success dialog and navigates back.
// - On failure: logs the error and displays it in an error dialog.
// - Updates view state to reflect loading status.
internal suspend fun EditEmailViewModel.saveEmail(verificationCode: String) {
    // Every path that returns normally clears this flag in onSuccess or onFailure; a rethrown
    // cancellation leaves it set.
    setState(state.value.copy(isLoading = true))

    // Timeouts count as failures, other cancellations are propagated
    val result = try {
        // Perform email change request
        saveNicknameUseCase.changeEmail(
            state.value.email.first,
            verificationCode
        )
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        // Must stay before the CancellationException catch, because TimeoutCancellationException
        // is a subclass of it and would otherwise be rethrown instead of shown as an error.
        Result.failure(e)
    } catch (e: CancellationException) {
        // Rethrowing keeps coroutine cancellation working, so a cancelled scope stops here without
        // showing any dialog.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result.onSuccess {
        // Reset loading state
        setState(state.value.copy(isLoading = false))

        // Show success dialog and navigate back
        val dialog = ComposeDialog.create(
            titleResId = R.string.common_success,
            contentProvider = SuccessDialogContent,
        )
        dialogManager.show(dialog)
        // The dialog is shown before leaving the screen.
        navigator.navigateBack()
    }

    result.onFailure { exception ->
        // Reset loading state
        setState(state.value.copy(isLoading = false))

        // Log and display error dialog
        ErrorLogger.log(exception)
        dialogManager.show(errorDialogFactory.create(exception))
    }
}
