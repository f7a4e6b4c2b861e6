/*
 * Sends the gender and AGE answers as a demographic data request, then navigates to the view
 * model's destination.
 */
package com.galdavex.android.ui.onboarding.demographic

import com.galdavex.android.navigator.Navigator
import com.galdavex.android.network.api.pawns.request.SendDemographicDataRequest
import com.galdavex.android.network.exceptions.DemographicDataRequirement

internal suspend inline fun OnboardingDemographicViewModel.sendCollectedData() {
    setState(state.value.copy(isSubmitting = true))

    val genderValue = state.value.items.firstOrNull {
        it.requirement == DemographicDataRequirement.GENDER
    }?.value

    // AGE text that is missing or not numeric becomes null and is sent as birthYear.
    val age = state.value.items.firstOrNull {
        it.requirement == DemographicDataRequirement.AGE
    }?.value?.toIntOrNull()

    runCatchingCheckCancel {
        sendDemographicData.send(SendDemographicDataRequest(
            gender = genderValue,
            birthYear = age
        ))
    }

    // Runs once the runCatchingCheckCancel block returns, whatever the send's result.
    Navigator.navigate(destination = destination)
}
