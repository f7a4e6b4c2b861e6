/*
 * Builds the colour tokens the screens read from ten base colours and a light/dark flag. Most
 * tokens are getters or functions that return one base colour, white, black, one fixed warning
 * colour, or a base colour at 0.12f alpha. Only the constructor values are stored, so a token is
 * recomputed on each read, and tokens that name the same base always match. LightPawnsColors and
 * DarkPawnsColors are the two instances. materialColors passes the same bases on to the Material
 * theme.
 */
package com.galdavex.android.theme

import androidx.compose.material.Colors
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The app's colours. A few base colours are given per light and dark theme; every named token is
 * one of them.
 */
@Immutable
class PawnsColors(
    val isLight: Boolean,
    val primary: Color,
    val background: Color,
    val onBackground: Color,
    val surface: Color,
    val textSecondary: Color,
    val border: Color,
    val error: Color,
    val success: Color,
    val info: Color,
    val disabled: Color,
) {
    /**
     * Aliases read the constructor value every time, so a different primary given when building an
     * instance moves accent, link, the buttons and every other primary alias together.
     */
    val base: Color get() = background
    val white: Color get() = Color.White
    val accent: Color get() = primary
    val highlight: Color get() = primary
    val link: Color get() = primary
    /**
     * The RGB of primary is kept and its alpha is set to 0.12f; fillingButtonBackground, ripple,
     * selectionBackground and highlightBackground all reuse this tint.
     */
    val lightBrand: Color get() = primary.copy(alpha = 0.12f)
    val buttonPrimary: Color get() = primary
    val buttonSecondary: Color get() = surface
    val boxBackground: Color get() = surface
    val surfaceSecondary: Color get() = surface
    /**
     * Tooltips and toasts invert the screen, with onBackground behind them and background used for
     * toastContent.
     */
    val tooltipBackground: Color get() = onBackground
    val toastBackground: Color get() = onBackground
    val toastContent: Color get() = background
    val textPrimary: Color get() = onBackground
    val textColor: Color get() = onBackground
    val textEnabled: Color get() = onBackground
    val secondaryText: Color get() = textSecondary
    val textTertiary: Color get() = textSecondary
    val neutral: Color get() = textSecondary
    val iconTint: Color get() = textSecondary
    val textDisabled: Color get() = disabled
    val indicatorInactive: Color get() = disabled
    /**
     * These switch colours are functions rather than properties, so callers write switchOff() with
     * parentheses, but they still return plain aliases.
     */
    fun switchOff(): Color = disabled
    fun switchOn(): Color = primary
    fun thumb(): Color = Color.White
    val cardBorder: Color get() = border
    val text: Color get() = onBackground
    val icon: Color get() = textSecondary
    /**
     * onPrimary, onDanger, primaryDefaultContrast, basicWhite and white are Color.White whatever
     * isLight is.
     */
    val onPrimary: Color get() = Color.White
    val onSurface: Color get() = onBackground
    val cardBackground: Color get() = surface
    val shortcutBack: Color get() = surface
    val contentPrimary: Color get() = onBackground
    val progressFill: Color get() = primary
    val progressTrack: Color get() = border
    val progressBarBorder: Color get() = border
    val progressBarColor: Color get() = primary
    val progressBarContainer: Color get() = surface
    val progressBarText: Color get() = onBackground
    val surfaceDefault: Color get() = surface
    val inputBackground: Color get() = surface
    val gradientStart: Color get() = primary
    /**
     * The gradient runs from primary to info.
     */
    val gradientEnd: Color get() = info
    /**
     * This is the one fixed colour besides white and black, with the same value in both instances,
     * so warningBackground, podiumFirst and popularTagBackground do not change with isLight.
     */
    val warning: Color get() = Color(0xFFF9A825)
    val divider: Color get() = border
    val line: Color get() = border
    val outline: Color get() = border
    val stroke: Color get() = border
    fun progressColor(): Color = primary
    fun progressBackgroundColor(): Color = border
    val danger: Color get() = error
    val onDanger: Color get() = Color.White
    /**
     * The error, success, info and warning backgrounds all use the same 0.12f alpha as lightBrand.
     */
    val errorBackground: Color get() = error.copy(alpha = 0.12f)
    val successText: Color get() = success
    val successBorder: Color get() = success
    val successBackground: Color get() = success.copy(alpha = 0.12f)
    val infoText: Color get() = info
    val infoBorder: Color get() = info
    val infoBackground: Color get() = info.copy(alpha = 0.12f)
    val fillingButtonFill: Color get() = primary
    val fillingButtonBackground: Color get() = lightBrand
    val cardBg: Color get() = surface
    val warningBackground: Color get() = warning.copy(alpha = 0.12f)
    val readableSecondary: Color get() = textSecondary
    val neutralText: Color get() = textSecondary
    val secondary: Color get() = textSecondary
    val disabledPrimary: Color get() = disabled
    val graphite4: Color get() = border
    /**
     * positive, green, negative, red, danger and destructive are aliases of success and error; in
     * both instances success has the same value as primary, so success tokens look like primary
     * tokens.
     */
    val positive: Color get() = success
    val negative: Color get() = error
    val ripple: Color get() = lightBrand
    val track: Color get() = border
    val iconSecondary: Color get() = textSecondary
    val iconPrimary: Color get() = onBackground
    val podiumFirst: Color get() = warning
    val podiumOther: Color get() = border
    val placeholder: Color get() = surface
    val placeholderHighlight: Color get() = background
    val badge: Color get() = error
    val selectionBorder: Color get() = primary
    val selectionBackground: Color get() = lightBrand
    val destructive: Color get() = error
    val highlightText: Color get() = primary
    val textHighlight: Color get() = primary
    val red: Color get() = error
    val green: Color get() = success
    /**
     * This is an alias of an alias: primaryButtonBG reads buttonPrimary, which reads primary.
     */
    val primaryButtonBG: Color get() = buttonPrimary
    val borderDefault: Color get() = border
    val borderAccent: Color get() = primary
    val accentPrimary: Color get() = primary
    val primaryDefaultContrast: Color get() = Color.White
    val gemsInactiveGem: Color get() = disabled
    val gemsEmeraldGem: Color get() = success
    /**
     * The sapphire and zircon gems both read info, so the two look the same.
     */
    val gemsSapphireGem: Color get() = info
    val gemsZirconGem: Color get() = info
    val highlightBackground: Color get() = lightBrand
    fun popularTagBackground(): Color = warning
    fun qualificationTagBackground(): Color = info
    fun primaryTagBackground(): Color = primary
    fun primaryTagBackgroundEnd(): Color = info
    fun matchTagBackgroundStart(): Color = success
    fun matchTagBackgroundEnd(): Color = primary
    fun onPrimaryTag(): Color = Color.White
    /**
     * onSecondaryTag is the only token that returns Color.Black.
     */
    fun onSecondaryTag(): Color = Color.Black
    val brand: Color get() = primary
    val basicWhite: Color get() = Color.White
    /**
     * A new Navigation is built on every read, and it holds the three colour values rather than a
     * link back to this instance.
     */
    val navigation: Navigation get() = Navigation(background = background, selected = primary, unselected = textSecondary)

    // Bottom bar colours.
    @Immutable
    class Navigation(val background: Color, val selected: Color, val unselected: Color)

    /**
     * Built on each read, isLight picks lightColors or darkColors, and every Material slot not
     * passed here keeps that builder's default, onPrimary included.
     */
    val materialColors: Colors
        get() = if (isLight) {
            // onSurface takes onBackground, so content on surfaces and on the screen share one
            // colour.
            lightColors(primary = primary, background = background, surface = surface, error = error,
                onBackground = onBackground, onSurface = onBackground)
        } else {
            darkColors(primary = primary, background = background, surface = surface, error = error,
                onBackground = onBackground, onSurface = onBackground)
        }
}

/**
 * In the light instance, primary and success are given the same value.
 */
val LightPawnsColors = PawnsColors(
    isLight = true,
    primary = Color(0xFF2E7D32),
    background = Color(0xFFFFFFFF),
    onBackground = Color(0xFF1B1B1B),
    surface = Color(0xFFF4F4F4),
    textSecondary = Color(0xFF5F5F5F),
    border = Color(0xFFDDDDDD),
    error = Color(0xFFC62828),
    success = Color(0xFF2E7D32),
    info = Color(0xFF1565C0),
    disabled = Color(0xFFBDBDBD),
)

/**
 * In the dark instance, primary and success again share one value, and isLight = false routes
 * materialColors to darkColors.
 */
val DarkPawnsColors = PawnsColors(
    isLight = false,
    primary = Color(0xFF81C784),
    background = Color(0xFF121212),
    onBackground = Color(0xFFF1F1F1),
    surface = Color(0xFF1E1E1E),
    textSecondary = Color(0xFFB0B0B0),
    border = Color(0xFF3A3A3A),
    error = Color(0xFFEF9A9A),
    success = Color(0xFF81C784),
    info = Color(0xFF90CAF9),
    disabled = Color(0xFF616161),
)
