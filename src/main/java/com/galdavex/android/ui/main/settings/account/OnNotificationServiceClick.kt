/*
 * Saves the service notification choice through userDetailUseCase, holding
 * isUpdatingServiceNotification true for the call. A returned call clears the flag and sets
 * notifications.service to isChecked. A thrown error or timeout is logged, clears the flag and
 * shows an error dialog.
 */
package com.galdavex.android.ui.main.settings.account

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLog

internal class OnNotificationServiceClick(
    private val viewModel: AccountSettingsViewModel,
    private val isChecked: Boolean
) {

    suspend operator fun invoke() {
        viewModel.state = viewModel.stateValue().copy(isUpdatingServiceNotification = true)

        // A timeout counts as a failure; any other cancellation is propagated.
        val result: Result<Unit> = try {
            viewModel.userDetailUseCase.setNotificationService(isChecked)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            with(viewModel.stateValue()) {
                // For example, with isChecked false and service previously true, only service
                // flips to false, and the other notification fields are copied unchanged.
                viewModel.state = copy(
                    isUpdatingServiceNotification = false,
                    notifications = notifications.copy(service = isChecked)
                )
            }
        }
        result.onFailure {
            ErrorLog.d(it)
            viewModel.state = viewModel.stateValue().copy(isUpdatingServiceNotification = false)
            viewModel.dialogManager.show(viewModel.errorDialogFactory.create(it))
        }
    }
}
