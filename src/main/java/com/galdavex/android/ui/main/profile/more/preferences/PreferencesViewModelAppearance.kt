/*
 * Stores the chosen theme in the view model's state, copying every other field unchanged.
 */
package com.galdavex.android.ui.main.profile.more.preferences

import com.galdavex.android.dto.AppearanceTheme

internal suspend fun PreferencesViewModel.onAppearanceTheme(theme: AppearanceTheme) {
    val state = getState()
    setState(state.copy(currentAppearanceTheme = theme))
}
