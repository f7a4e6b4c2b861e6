/*
 * Saves the push notification choice through userDetailUseCase while isUpdatingGeneralNotification
 * is set. If the call returns, the flag is cleared and notifications.push becomes isChecked. If it
 * throws or times out, the error is logged, the flag is cleared and an error dialog from
 * errorDialogFactory is shown.
 */
package com.galdavex.android.ui.main.settings.account

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLog

internal class OnNotificationPushClick(
    private val viewModel: AccountSettingsViewModel,
    private val isChecked: Boolean
) {

    suspend operator fun invoke() {
        viewModel.state = viewModel.stateValue().copy(isUpdatingGeneralNotification = true)

        // A timeout counts as a failure; any other cancellation is propagated.
        val result: Result<Unit> = try {
            viewModel.userDetailUseCase.setNotificationPush(isChecked)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Rethrowing keeps a cancelled coroutine cancelled instead of turning the cancellation
            // into an error dialog.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            with(viewModel.stateValue()) {
                viewModel.state = copy(
                    isUpdatingGeneralNotification = false,
                    notifications = notifications.copy(push = isChecked)
                )
            }
        }
        result.onFailure {
            ErrorLog.d(it)
            viewModel.state = viewModel.stateValue().copy(isUpdatingGeneralNotification = false)
            viewModel.dialogManager.show(viewModel.errorDialogFactory.create(it))
        }
    }
}
