/*
 * Submits the demographic answers as an extension on the onboarding view model. It flags the state
 * as sending, reads the gender and age answers, and sends them through the use case. On success it
 * navigates onward; on failure it clears the flag and shows an error dialog.
 */
package com.galdavex.android.ui.main.onboarding.demographic

import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.ScreenAnimation
import com.galdavex.android.dto.route
import com.galdavex.android.navigator.NavigationCommand
import com.galdavex.android.network.api.pawns.request.SendDemographicDataRequest
import com.galdavex.android.network.exceptions.DemographicDataRequirement
import kotlinx.coroutines.TimeoutCancellationException
import java.util.concurrent.CancellationException

internal suspend fun OnboardingDemographicViewModel.sendCollectedData() {
    // Set before any work so the screen shows a send in progress. On success this function never
    // clears it.
    setState(uiState.value.copy(isSending = true))
    // Timeouts count as failures, other cancellations are propagated
    val sendResult = try {
        val genderData = uiState.value.items.firstOrNull {
            it.requirement == DemographicDataRequirement.GENDER
        }?.answer

        // An age that cannot be parsed is sent as null
        val ageData = try {
            // A missing age item gives null. An answer of "42" becomes 42, while "4a" throws and
            // is caught below.
            uiState.value.items.firstOrNull {
                it.requirement == DemographicDataRequirement.AGE
            }?.answer?.toInt()
        } catch (e: Exception) {
            null
        }

        demographicDataUseCase.send(
            SendDemographicDataRequest(
                gender = genderData,
                age = ageData
            )
        )
        Result.success(Unit)
    } catch (e: TimeoutCancellationException) {
        Result.failure(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
    if (sendResult.isSuccess) {
        navigator.navigate(
            Screen.OnboardingPermissions,
            NavigationCommand(Screen.OnboardingDemographic::class.route()),
            animation = ScreenAnimation.pushFromRight
        )
    }
    sendResult.exceptionOrNull()?.let {
        setState(uiState.value.copy(isSending = false))
        dialogHost.show(errorModalFactory.create(it))
    }
}
