/*
 * Navigates to the view model's destination when the demographic state has no items, so there is
 * no step to show.
 */
package com.galdavex.android.ui.onboarding.demographic

import androidx.compose.runtime.State
import com.galdavex.android.navigator.Navigator

private fun OnboardingDemographicViewModel.navigateIfNoItems(state: State<OnboardingDemographicState>) {
    if (state.value.items.isEmpty()) {
        Navigator.navigate(destination = destination)
    }
}
