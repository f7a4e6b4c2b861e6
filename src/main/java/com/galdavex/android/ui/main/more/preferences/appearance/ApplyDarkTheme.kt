/*
 * Sets DARK, then closes the dialog only after the suspending setter has returned normally.
 */
package com.galdavex.android.ui.main.more.preferences.appearance

import com.galdavex.android.dto.AppearanceTheme

internal suspend fun applyDarkTheme(
    setAppearanceTheme: suspend (AppearanceTheme?) -> Unit,
    dismissDialog: () -> Unit
) {
    setAppearanceTheme.invoke(AppearanceTheme.DARK)
    dismissDialog.invoke()
}
