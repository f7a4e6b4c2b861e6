/*
 * Checks whether surveys can be offered and updates the Earn UI state around that check. It first
 * flags the check as running and marks surveys as available. If the check says surveys are
 * available, it starts loadSurveys in viewModelScope. If they are not, it clears the list and
 * stores the reason, and on an error it clears the list and the loading flags.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.UnavailableReason
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun EarnViewModel.loadSurveysAvailability() {
    // Surveys hidden for a VPN reason are reset to null before the recheck; otherwise the current
    // list stays visible while the check runs.
    val nextSurveys = uiState.value.let { currentState ->
        if (!currentState.isSurveysAvailable && currentState.unavailableReason == UnavailableReason.VPN) null else currentState.surveys
    }
    setState(
        uiState.value.copy(
            surveys = nextSurveys,
            isAvailabilityChecking = true,
            isSurveysAvailable = true,
        )
    )

    // Timeouts end up as a failed result, any other cancellation is rethrown
    val surveysAvailabilityResult = try {
        Result.success(surveyImpressionsUseCase.checkAvailability())
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    surveysAvailabilityResult.onSuccess { response ->
        if (response.isAvailable) {
            setState(
                uiState.value.copy(
                    isAvailabilityChecking = false,
                    isSurveysAvailable = true,
                )
            )
            // Surveys load in a separate coroutine, so this function returns without waiting for
            // them; the availability check is already finished on this path.
            viewModelScope.launch {
                loadSurveys()
            }
        } else {
            setState(
                uiState.value.copy(
                    surveys = emptyList(),
                    isProfilingRequired = null,
                    isAvailabilityChecking = false,
                    isSurveysAvailable = false,
                    unavailableReason = response.unavailableReason
                )
            )
        }
    }

    surveysAvailabilityResult.onFailure { t ->
        Timber.e(t)
        // isSurveysAvailable keeps the true value set before the check, and unavailableReason is
        // not changed here.
        setState(
            uiState.value.copy(
                surveys = emptyList(),
                isProfilingRequired = null,
                isAvailabilityChecking = false,
                isSurveysLoading = false
            )
        )
    }
}
