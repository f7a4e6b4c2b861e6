/*
 * Saves a ShareKit settings action to app preferences and then completes onboarding, with the
 * settings update called first.
 */
package com.galdavex.android.ui.main.onboarding.permissions

import com.galdavex.android.dialog.sharekit.ShareKitSettingsAction
import kotlinx.coroutines.CoroutineScope

private class StartInternetSharingAction(
    private val viewModel: OnboardingPermissionsViewModel
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.appPreferences.updateSettings(
            ShareKitSettingsAction(26)
        )
        viewModel.completeOnboarding(true)
    }
}
