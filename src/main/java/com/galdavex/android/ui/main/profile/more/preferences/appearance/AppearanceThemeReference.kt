/*
 * Exposes the sheet's setAppearanceTheme as a suspending function value of the setter type that
 * the theme actions take.
 */
package com.galdavex.android.ui.main.profile.more.preferences.appearance

import com.galdavex.android.dto.AppearanceTheme

class AppearanceThemeReference(private val receiver: AppearanceBottomSheet) : suspend (AppearanceTheme) -> Unit {
    override suspend fun invoke(theme: AppearanceTheme) {
        receiver.setAppearanceTheme(theme)
    }
}
