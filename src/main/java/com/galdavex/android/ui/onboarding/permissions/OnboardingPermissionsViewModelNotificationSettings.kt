/*
 * Turns all notifications on through the use case while isLoading is set. It then clears isLoading
 * and advances onboarding as if notification were granted, whether the call succeeded or failed.
 */
package com.galdavex.android.ui.onboarding.permissions

import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun OnboardingPermissionsViewModel.updateNotificationSettingsFor(
    isLocationGranted: Boolean
) {
    setState { copy(isLoading = true) }
    // Timeouts count as failures; any other cancellation is propagated
    val result = try {
        Result.success(useCase.setAllNotificationsOn())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    result
        .onSuccess {
            setState { copy(isLoading = false) }
            viewModelScope.launch {
                handleNextPageTrigger(
                    isNotificationGranted = true,
                    isSkip = false,
                    isLocationGranted = isLocationGranted
                )
            }
        }
        .onFailure {
            // A failure is only logged, and the user still moves on with isNotificationGranted
            // true.
            Timber.i(it)
            setState { copy(isLoading = false) }
            viewModelScope.launch {
                handleNextPageTrigger(
                    isNotificationGranted = true,
                    isSkip = false,
                    isLocationGranted = isLocationGranted
                )
            }
        }
}
