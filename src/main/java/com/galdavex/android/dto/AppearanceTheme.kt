/*
 * Converts between the app's appearance themes and AppCompat night modes, and resolves the
 * follow-system case from the device configuration.
 */
package com.galdavex.android.dto

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode

fun AppearanceTheme.getMode(): Int = when (this) {
    AppearanceTheme.AUTO -> MODE_NIGHT_FOLLOW_SYSTEM
    AppearanceTheme.LIGHT -> MODE_NIGHT_NO
    AppearanceTheme.DARK -> MODE_NIGHT_YES
}

fun getAppTheme(
    context: Context,
): AppearanceTheme {
    // Any mode other than NO or YES, such as follow-system or unspecified, falls back to the
    // system's current uiMode.
    return when (getDefaultNightMode()) {
        MODE_NIGHT_NO -> AppearanceTheme.LIGHT
        MODE_NIGHT_YES -> AppearanceTheme.DARK
        else -> getSystemTheme(context)
    }
}

fun getSystemTheme(context: Context): AppearanceTheme {
    // Masking keeps only the night bits of uiMode. Any value but UI_MODE_NIGHT_YES, including
    // undefined, maps to LIGHT.
    val flag = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

    return when (flag) {
        Configuration.UI_MODE_NIGHT_YES -> AppearanceTheme.DARK
        else -> AppearanceTheme.LIGHT
    }
}
