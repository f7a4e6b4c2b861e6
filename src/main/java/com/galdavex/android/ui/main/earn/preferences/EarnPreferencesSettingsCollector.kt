/*
 * Copies the sharing preferences, the internet sharing flag and the low battery saver flag from
 * incoming AppSettings into the view model state.
 */
package com.galdavex.android.ui.main.earn.preferences

import com.galdavex.android.dto.AppSettings

internal suspend fun EarnPreferencesViewModel.collectSettings(settings: AppSettings) {
    // Only the three named fields are replaced by copy, so every other field of the state keeps
    // its current value.
    updateState {
        copy(
            sharingPreferences = settings.sharingPreferences,
            internetSharingEnabled = settings.internetSharingEnabled,
            lowBatterySaverEnabled = settings.lowBatterySaverEnabled,
        )
    }
}
