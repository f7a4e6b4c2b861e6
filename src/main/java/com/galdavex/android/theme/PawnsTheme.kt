/*
 * Builds the app theme: it reads the configuration's night-mode bits to pick light or dark colors,
 * then provides colors, dimensions, text styles, window size and a default content color through
 * static composition locals before wrapping content in Material's theme. Screens read these values
 * back through the PawnsTheme object's getters. Outside a provider, colors, dimensions and text
 * styles fall back to the light defaults. ProvidePawnsComponentPadding sets screen padding
 * separately, nested inside the theme.
 */
package com.galdavex.android.theme

import android.content.res.Configuration
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import app.ui.WindowSize
import com.galdavex.android.analytics.AnalyticsManager

val LocalPawnsColors = staticCompositionLocalOf<PawnsColors> { LightPawnsColors }
val LocalDimensions = staticCompositionLocalOf { Dimens }
val LocalTextStyles = staticCompositionLocalOf { PawnsTypography(LightPawnsColors) }
val LocalScreenPadding = staticCompositionLocalOf<PaddingValues?> { null }
/**
 * This local has no default, so reading it without a provider throws; PawnsTheme supplies it.
 */
val LocalWindowSize =
    staticCompositionLocalOf<WindowSize> { error("CompositionLocal LocalWindowInfo not present") }
/**
 * PawnsTheme does not provide this local, so another provider must, or reading it throws.
 */
val LocalAnalyticsManager = staticCompositionLocalOf<AnalyticsManager> { error("CompositionLocal LocalAnalyticsManager not present") }

@Composable
fun PawnsTheme(
    typography: Typography = PawnsTypographyDefaults.Default,
    shapes: PawnsShapes = PawnsShapes,
    content: @Composable () -> Unit
) {
    val configuration = LocalConfiguration.current
    // WindowSize is rebuilt only when a new Configuration instance arrives.
    val orientation =
        remember(configuration) {
            WindowSize(
                configuration
            )
        }
    // Masking leaves only the night bits, so UI_MODE_NIGHT_NO or UNDEFINED both select light
    // colors.
    val isDarkTheme =
        (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    val pawnsColors: PawnsColors =
        if (isDarkTheme) {
            DarkPawnsColors
        } else {
            LightPawnsColors
        }
    // Text styles take the chosen palette, so text colors switch with dark mode.
    val pawnsTextStyles = PawnsTypography(customColors = pawnsColors)

    CompositionLocalProvider(
        LocalDimensions provides Dimens,
        LocalWindowSize provides orientation,
        LocalPawnsColors provides pawnsColors,
        LocalTextStyles provides pawnsTextStyles,
        LocalContentColor provides pawnsColors.onBackground
    ) {
        MaterialTheme(
            colors = if (isDarkTheme) DarkPawnsColors.materialColors else LightPawnsColors.materialColors,
            typography = typography,
            shapes = Shapes(
                small = shapes.small,
                medium = shapes.medium,
                large = shapes.large
            )
        ) {
            // Alpha 1 stops Material components dimming the content color.
            CompositionLocalProvider(LocalContentAlpha provides 1f, content = content)
        }
    }
}

@Composable
fun ProvidePawnsComponentPadding(
    paddingValues: PaddingValues = PaddingValues(horizontal = LocalDimensions.current.pagePadding),
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(
        LocalScreenPadding provides paddingValues,
        content = content
    )
}

/** The current theme's tokens, read inside [PawnsTheme]. */
object PawnsTheme {
    val colors: PawnsColors
        @Composable get() = LocalPawnsColors.current

    val dimens: Dimens
        @Composable get() = LocalDimensions.current

    val dimensions: Dimens
        @Composable get() = LocalDimensions.current

    val typography: PawnsTypography
        @Composable get() = LocalTextStyles.current

    val localDimensions: Dimens
        @Composable get() = LocalDimensions.current

    val typographies: PawnsTypography
        @Composable get() = LocalTextStyles.current

    val localTextStyles: PawnsTypography
        @Composable get() = LocalTextStyles.current

    /**
     * Always returns the PawnsShapes object, even when PawnsTheme was given other shapes.
     */
    val shapes: PawnsShapes
        get() = PawnsShapes
}
