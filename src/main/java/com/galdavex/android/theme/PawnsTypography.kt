/*
 * Builds the app's text styles from one base of 16 sp text on a 22 sp line height, coloured with
 * the theme's primary text colour. Every public style is that base, or a copy of it with the size,
 * weight, colour or decoration changed. Many names are plain aliases that share the same TextStyle
 * instance. The colours are read once, in the constructor, so a new instance is needed whenever
 * the colour set changes. A separate object exposes the Material library's default Typography,
 * which is unrelated to these colours.
 */
package com.galdavex.android.theme

import androidx.compose.material.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/** The app's text styles, coloured for the current theme. */
@Immutable
class PawnsTypography(customColors: PawnsColors) {
    /**
     * Every style below derives from this base, so it sets the default colour, size and line
     * height for all of them.
     */
    private val text = TextStyle(color = customColors.textPrimary, fontSize = 16.sp, lineHeight = 22.sp)
    /**
     * This is the base style at bold weight; the headings copy it and change only the size and
     * line height.
     */
    private val bold = text.copy(fontWeight = FontWeight.Bold)

    val h1: TextStyle = bold.copy(fontSize = 28.sp, lineHeight = 34.sp)
    val headline: TextStyle = bold.copy(fontSize = 24.sp, lineHeight = 30.sp)
    val h3: TextStyle = bold.copy(fontSize = 20.sp, lineHeight = 26.sp)
    /**
     * heading and the other aliases point at the same object as their source, so a change made to
     * h3 also reaches them.
     */
    val heading: TextStyle = h3
    /**
     * Each derived style copies one declared above it, so a style must stay below the style it
     * copies.
     */
    val h4: TextStyle = bold.copy(fontSize = 18.sp, lineHeight = 24.sp)
    val title: TextStyle = h4
    val titleSmall: TextStyle = h4
    val titleMedium: TextStyle = h4
    val titleStyle: TextStyle = h4
    val dialogTitle: TextStyle = h4
    val header: TextStyle = h4
    val sectionTitle: TextStyle = h4
    val body: TextStyle = text
    val bodyBold: TextStyle = bold
    val bodyStyle: TextStyle = text
    val labelStyle: TextStyle = text
    val valueStyle: TextStyle = bold
    val message: TextStyle = text
    val messageStyle: TextStyle = text
    val value: TextStyle = text.copy(fontWeight = FontWeight.SemiBold)
    val label: TextStyle = text.copy(fontSize = 14.sp, lineHeight = 20.sp)
    val actionStyle: TextStyle = label.copy(fontWeight = FontWeight.SemiBold)
    val buttonText: TextStyle = text.copy(fontWeight = FontWeight.SemiBold)
    val button: TextStyle = buttonText
    /**
     * The colour overrides label's colour, giving 14 sp on 20 sp in the secondary text colour.
     */
    val subtitle: TextStyle = label.copy(color = customColors.textSecondary)
    val bodyMedium: TextStyle = text
    val headlineSmall: TextStyle = h3
    val labelMedium: TextStyle = label
    val labelLarge: TextStyle = text.copy(fontWeight = FontWeight.SemiBold)
    val link: TextStyle = text.copy(color = customColors.link, textDecoration = TextDecoration.Underline)
    val labelSmall: TextStyle = text.copy(fontSize = 12.sp, lineHeight = 16.sp, fontWeight = FontWeight.SemiBold)
    val bodySmall: TextStyle = text.copy(fontSize = 12.sp, lineHeight = 16.sp)
    val tagLabel: TextStyle = labelSmall
    val labelSmRegular: TextStyle = bodySmall
    val labelLgRegular: TextStyle = text
    val regular: TextStyle = label
    val emphasized: TextStyle = label.copy(fontWeight = FontWeight.Bold)
    /**
     * caption is 12 sp on 16 sp in the secondary colour, and captionBold and note inherit that
     * colour.
     */
    val caption: TextStyle = bodySmall.copy(color = customColors.textSecondary)
    val note: TextStyle = caption
    val buttonExtraSmallStyle: TextStyle = bodySmall.copy(fontWeight = FontWeight.SemiBold)
    val smallExtra: TextStyle = bodySmall
    val smallExtraBold: TextStyle = bodySmall.copy(fontWeight = FontWeight.ExtraBold)
    val captionBold: TextStyle = caption.copy(fontWeight = FontWeight.Bold)
    val subheading: TextStyle = h4
    val headlineLarge: TextStyle = h1
    val headlineMedium: TextStyle = headline
    val titleLarge: TextStyle = h3
    val amount: TextStyle = h3
    val input: TextStyle = text
    val body1: TextStyle = text
    val body2: TextStyle = label
}

object PawnsTypographyDefaults {
    /**
     * These are Material's library defaults, built without PawnsColors, so they do not follow the
     * theme's text colours.
     */
    val Default = Typography()
}
