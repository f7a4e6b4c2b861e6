/*
 * Launches updateNotificationSettingsFor in viewModelScope so callers need not suspend, and
 * forwards the location flag that decides where onboarding goes next.
 */
package com.galdavex.android.ui.onboarding.permissions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun OnboardingPermissionsViewModel.updateNotificationSettings(
    isLocationGranted: Boolean
) {
    viewModelScope.launch {
        this@updateNotificationSettings.updateNotificationSettingsFor(
            isLocationGranted = isLocationGranted
        )
    }
}
