/*
 * Immutable snapshot of what the preferences screen shows; updates replace it through copy.
 */
package com.galdavex.android.ui.main.profile.settings.preferences

import com.galdavex.android.dto.AppearanceTheme

data class State(
    val currentAppearanceTheme: AppearanceTheme,
    val isSoundsEnabled: Boolean,
)
