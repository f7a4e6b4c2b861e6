package com.galdavex.android.widget

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.galdavex.android.theme.LocalPawnsColors

/**
 * The countdown timer's four colours (CountdownTimerColors.java and its factory in Kotlin); compared
 * by colour value.
 */
@Immutable
data class CountdownTimerColors(
    val titleColor: Color,
    val textColor: Color,
    val backgroundColor: Color,
    val colonColor: Color,
) {
    companion object {
        /** Title and text take the primary text colour, the background the secondary surface, the colon the secondary text. */
        @Composable
        fun colors(): CountdownTimerColors {
            val colors = LocalPawnsColors.current
            return CountdownTimerColors(colors.textPrimary, colors.textPrimary, colors.surfaceSecondary, colors.textSecondary)
        }
    }
}
