/*
 * Holds the theme that the appearance picker shows as selected.
 */
package com.galdavex.android.ui.main.profile.settings.preferences.appearance

import com.galdavex.android.dto.AppearanceTheme

data class State(
    val currentAppearanceTheme: AppearanceTheme,
)
