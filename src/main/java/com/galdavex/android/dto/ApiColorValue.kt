package com.galdavex.android.dto

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colour for the current theme: dark in a dark theme, light otherwise, each falling back on
 * the other; a value that does not parse gives Color.Unspecified.
 */
@Composable
fun resolveColorValue(color: ApiColor): Color {
    val value = if (isSystemInDarkTheme()) color.dark ?: color.light else color.light ?: color.dark
    return value?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
        ?: Color.Unspecified
}
