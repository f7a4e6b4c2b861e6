/*
 * Replaces only the theme in the view model's state and keeps the sound flag.
 */
package com.galdavex.android.ui.main.profile.settings.preferences

import com.galdavex.android.dto.AppearanceTheme

internal suspend fun PreferencesViewModel.updateAppearanceTheme(theme: AppearanceTheme) {
    setState {
        copy(currentAppearanceTheme = theme)
    }
}
