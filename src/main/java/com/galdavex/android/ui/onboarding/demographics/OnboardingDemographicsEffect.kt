/*
 * Runs for one captured view state and navigates back through the view model's navigator as soon
 * as that state holds no demographic items.
 */
package com.galdavex.android.ui.onboarding.demographics

import com.galdavex.android.navigator.AppNavigator
import kotlinx.coroutines.CoroutineScope

internal class OnboardingDemographicsEffect(
    private val viewModel: OnboardingDemographicsViewModel,
    private val viewState: State
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        if (viewState.collectedData.isEmpty()) {
            AppNavigator.navigateBack(viewModel.navigator)
        }
    }
}
