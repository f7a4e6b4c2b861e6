/*
 * Applies the dark theme through the injected suspending setter, then closes the dialog.
 */
package com.galdavex.android.ui.main.profile.more.preferences.appearance

import com.galdavex.android.dto.AppearanceTheme

class AppearanceDarkThemeAction(
    val setAppearanceTheme: suspend (AppearanceTheme) -> Unit,
    val dismissDialog: () -> Unit
) {
    suspend fun run() {
        setAppearanceTheme(AppearanceTheme.DARK)
        // Skipped if the setter throws.
        dismissDialog()
    }
}
