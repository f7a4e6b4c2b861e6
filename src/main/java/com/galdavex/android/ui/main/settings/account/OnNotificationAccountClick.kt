/*
 * Sends the account notification choice isChecked through userDetailUseCase while
 * isUpdatingNotification is raised on the view model state. Success clears the flag and stores
 * isChecked in notifications.account. Failure logs the error, clears the flag and shows an error
 * dialog, leaving notifications untouched.
 */
package com.galdavex.android.ui.main.settings.account

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLog

internal class OnNotificationAccountClick(
    private val viewModel: AccountSettingsViewModel,
    private val isChecked: Boolean
) {

    suspend operator fun invoke() {
        viewModel.state = viewModel.stateValue().copy(isUpdatingNotification = true)

        // A timeout counts as a failure; any other cancellation is propagated.
        val result: Result<Unit> = try {
            viewModel.userDetailUseCase.setNotificationAccount(isChecked)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            // State is read again after the suspending call so that fields changed in the meantime
            // are kept.
            with(viewModel.stateValue()) {
                viewModel.state = copy(
                    isUpdatingNotification = false,
                    notifications = notifications.copy(account = isChecked)
                )
            }
        }
        result.onFailure {
            ErrorLog.d(it)
            viewModel.state = viewModel.stateValue().copy(isUpdatingNotification = false)
            viewModel.dialogManager.show(viewModel.errorDialogFactory.create(it))
        }
    }
}
