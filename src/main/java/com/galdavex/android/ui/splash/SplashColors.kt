package com.galdavex.android.ui.splash

import androidx.compose.ui.graphics.Color
import com.galdavex.android.theme.PawnsColors

/** The splash gradient's tokens (the theme has no own entry for them): top and bottom colour. */
internal val PawnsColors.splashGradientStart: Color get() = background

internal val PawnsColors.splashGradientEnd: Color get() = primary
