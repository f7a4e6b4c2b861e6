/*
 * Runs the notification-settings use case while the onboarding state shows loading, then clears
 * loading. It then launches OnNextPageAction in the view model's scope with notification treated
 * as granted. Success and failure lead to the same next step, and a failure is additionally
 * logged.
 */
package com.galdavex.android.ui.main.onboarding.permissions

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import logging.ErrorLogger

private class UpdateNotificationSettingsAction(
    private val viewModel: OnboardingPermissionsViewModel,
    private val isLocationGranted: Boolean
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Loading is set before the use case runs so the screen reflects the pending call, and
        // both outcome paths reset it.
        viewModel.updateState(viewModel.state.value.copy(isLoading = true))

        // Timeouts count as failures, any other cancellation is propagated
        val result = try {
            viewModel.notificationSettingsUseCase.execute()
            Result.success(Unit)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        } catch (e: CancellationException) {
            // Rethrowing keeps cancellation of this coroutine effective instead of logging it as a
            // failure. The timeout catch must stay above this one because it is a subtype.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

        result.onSuccess {
            viewModel.updateState(viewModel.state.value.copy(isLoading = false))
            viewModel.viewModelScope.launch(
                block = OnNextPageAction(
                    viewModel = viewModel,
                    isNotificationGranted = true,
                    isSkip = false,
                    isLocationGranted = isLocationGranted
                )
            )
        }.onFailure { error ->
            ErrorLogger.log(error)
            viewModel.updateState(viewModel.state.value.copy(isLoading = false))
            viewModel.viewModelScope.launch(
                block = OnNextPageAction(
                    viewModel = viewModel,
                    isNotificationGranted = true,
                    isSkip = false,
                    isLocationGranted = isLocationGranted
                )
            )
        }
    }
}
