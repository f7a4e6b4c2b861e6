/*
 * Draws a select button's content for one loading state: a loader while loading, otherwise a
 * one-line label and, when enabled, a chevron at the end. The text is capitalised, and its colour
 * follows the enabled flag. Invoke takes the AnimatedContent scope and target state, so the caller
 * can draw each state of a transition.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.R
import com.galdavex.android.theme.AppTheme

/**
 * This class is internal so PawnsButtonSelectOutlinedLambda can build it once per animated state.
 */
internal class PawnsButtonSelectContentLambda(
    private val text: String,
    private val enabled: Boolean,
) {
    @Composable
    fun Invoke(
        scope: AnimatedContentScope,
        isLoading: Boolean,
    ) {
        // Content starts at the left edge, and the chevron overrides this with its own CenterEnd
        // alignment.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            if (isLoading) {
                PawnsLoader()
            } else {
                val iconSize = AppTheme.dimens.icon
                // Leaves room at the end for the chevron icon
                val textModifier = Modifier.padding(end = iconSize + AppTheme.dimens.iconSpacing)
                // Only the first character is uppercased, so "ethereum" becomes "Ethereum" and the
                // rest is unchanged. An empty string stays empty.
                val initialText = text.replaceFirstChar { it.uppercase() }
                // A disabled button shows muted text and no chevron, so the label is the only sign
                // of its state.
                val color = if (enabled) {
                    AppTheme.colors.onPrimary
                } else {
                    AppTheme.colors.disabled
                }
                // maxLines = 1 with Ellipsis cuts a long label short before the padding reserved
                // for the chevron.
                Text(
                    text = initialText,
                    style = AppTheme.typography.body,
                    color = color,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    modifier = textModifier,
                )
                // The chevron is drawn only when enabled, at the theme icon size and in onPrimary,
                // which is the same colour as enabled text.
                if (enabled) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_chevron_down),
                        contentDescription = null,
                        tint = AppTheme.colors.onPrimary,
                        modifier = Modifier
                            .size(AppTheme.dimens.icon)
                            .align(Alignment.CenterEnd),
                    )
                }
            }
        }
    }
}
