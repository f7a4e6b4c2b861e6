/*
 * Stores the marketing notification choice through userDetailUseCase, raising
 * isUpdatingMarketingNotification for the duration of the call. Success lowers the flag and copies
 * isChecked into notifications.marketing. Any failure, including a timeout, is logged, lowers the
 * flag and opens an error dialog.
 */
package com.galdavex.android.ui.main.settings.account

import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import logging.ErrorLog

internal class OnNotificationMarketingClick(
    private val viewModel: AccountSettingsViewModel,
    private val isChecked: Boolean
) {

    suspend operator fun invoke() {
        viewModel.state = viewModel.stateValue().copy(isUpdatingMarketingNotification = true)

        // A timeout counts as a failure; any other cancellation is propagated.
        val result: Result<Unit> = try {
            viewModel.userDetailUseCase.setNotificationMarketing(isChecked)
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            // Placed before the CancellationException catch because a timeout is itself a
            // CancellationException and would otherwise be rethrown.
            Result.failure(e)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        if (result.isSuccess) {
            with(viewModel.stateValue()) {
                viewModel.state = copy(
                    isUpdatingMarketingNotification = false,
                    notifications = notifications.copy(marketing = isChecked)
                )
            }
        }
        // onFailure runs only for a failed Result, so exactly one of the two branches updates the
        // state.
        result.onFailure {
            ErrorLog.d(it)
            viewModel.state = viewModel.stateValue().copy(isUpdatingMarketingNotification = false)
            viewModel.dialogManager.show(viewModel.errorDialogFactory.create(it))
        }
    }
}
