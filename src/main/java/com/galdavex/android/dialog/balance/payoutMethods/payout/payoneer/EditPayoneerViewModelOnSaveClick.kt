/*
 * Handles the save action by marking state as saving and sending the verification code to the use
 * case. On success it shows a success modal and navigates back. On failure it logs the error and
 * shows a modal built from that error. isSaving is cleared in both branches before any dialog is
 * shown.
 */
package com.galdavex.android.dialog.balance.payoutMethods.payout.payoneer

import androidx.lifecycle.viewModelScope
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.DialogFactory
import com.galdavex.android.navigator.back
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

fun EditPayoneerViewModel.onSaveClick(verificationCode: String) = viewModelScope.launch {
    setState(state.value.copy(isSaving = true))

    // Timeouts are reported as failures, any other cancellation is propagated
    val result = try {
        Result.success(
            payoneerUseCase
                .verifyPayoneerChange(
                    code = verificationCode,
                    token = state.value.emailValidation.first,
                )
        )
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    result
        .onSuccess {
            setState(state.value.copy(isSaving = false))

            val modal = DialogFactory.createModal(ConfluenceScreenKeys.ModalSuccessPayoneerChange) { }
            dialogHost.show(modal)

            // Back navigation runs only after the success modal has been handed to the dialog
            // host.
            navigator.back()
        }
        .onFailure {
            setState(state.value.copy(isSaving = false))
            Timber.e(it)

            val errorModal = errorModalFactory.create(it)
            dialogHost.show(errorModal)
        }
}
