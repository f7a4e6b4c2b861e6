/*
 * Draws the inner content of a select-style button across the full width: while loading only a
 * loader is shown, and otherwise a single-line label, FillGap and, if enabled, a trailing chevron.
 * text and enabled are fixed at construction, while invoke, an operator on AnimatedContentScope,
 * takes the loading flag on each call.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.R
import com.galdavex.android.theme.LocalPawnsColors as localPawnsColors
import com.galdavex.android.theme.LocalTextStyles as localTextStyles
import java.util.Locale

internal class PawnsButtonSelectContent(
    private val text: String,
    private val enabled: Boolean,
) {

    @Composable
    operator fun AnimatedContentScope.invoke(isLoading: Boolean) {
        // The row takes the full available width, and the label, FillGap and chevron follow in
        // that order.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Loading replaces the whole row content, so neither the label nor the chevron appears
            // until isLoading is false.
            if (isLoading) {
                PawnsLoader()
            } else {
                // The first character is upper-cased with Locale.ROOT, so "english" shows as
                // "English" on any device language.
                val formattedText = text.replaceFirstChar {
                    it.uppercase(Locale.ROOT)
                }
                // One line with an ellipsis. The colour follows enabled, and the style is the
                // theme's buttonText.
                Text(
                    text = formattedText,
                    color = if (enabled) localPawnsColors.current.textEnabled() else localPawnsColors.current.textDisabled(),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                    style = localTextStyles.current.buttonText
                )
                FillGap()
                // The dropdown chevron is only shown while the button can be used
                if (enabled) {
                    Icon(
                        painter = painterResource(R.drawable.ic_chevron_down),
                        contentDescription = null,
                        tint = localPawnsColors.current.textEnabled(),
                    )
                }
            }
        }
    }
}
