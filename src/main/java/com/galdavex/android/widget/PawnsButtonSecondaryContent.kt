/*
 * Draws the inner content of a secondary button: a leading slot that animates between a loader and
 * an optional icon, followed by a single-line label. The constructor takes every input, and invoke
 * is an operator on RowScope, so it is called from inside the caller's row and lays out its own
 * nested row.
 */
package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.theme.LocalDimensions as localDimens
import com.galdavex.android.theme.LocalPawnsColors as localPawnsColors
import java.util.Locale

/**
 * icon is a drawable resource id, and null means no icon is drawn. iconAnimated chooses whether
 * that id is loaded as an animated vector or as a static painter.
 */
internal class PawnsButtonSecondaryContent(
    private val isLoading: Boolean,
    private val text: String,
    private val enabled: Boolean,
    private val icon: Int?,
    private val iconAnimated: Boolean,
    private val iconTint: Color,
) {

    @OptIn(ExperimentalAnimationGraphicsApi::class)
    @Composable
    operator fun RowScope.invoke() {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {

            // AnimatedContent animates when isLoading changes. The lambda's isLoading is the
            // target state being drawn and shadows the field, so outgoing and incoming content
            // each branch on their own state.
            AnimatedContent(isLoading) { isLoading ->
                val modifier = Modifier.padding(end = localDimens.current.iconSpacing)
                if (isLoading) {
                    PawnsLoader(modifier = modifier)
                } else if (icon != null) {
                    if (iconAnimated) {
                        val composition = AnimatedImageVector.animatedVectorResource(icon)
                        // atEnd starts false, and the effect below sets it true after the first
                        // composition, so the vector plays once from its start to its end. The
                        // state belongs to this branch, so it is recreated and the animation
                        // replays each time the branch enters again, for example after loading
                        // ends.
                        var atEnd by remember { mutableStateOf(false) }
                        Icon(
                            painter = rememberAnimatedVectorPainter(
                                animatedImageVector = composition,
                                atEnd = atEnd,
                            ),
                            contentDescription = null,
                            modifier = modifier,
                            tint = iconTint,
                        )
                        LaunchedEffect(Unit) {
                            atEnd = true
                        }
                    } else {
                        Icon(
                            painter = painterResource(icon),
                            contentDescription = null,
                            modifier = modifier,
                            tint = iconTint,
                        )
                    }
                }
            }

            // Only the first character is upper-cased, and Locale.ROOT keeps the result the same
            // whatever the device language. For example, "retry now" becomes "Retry now", and an
            // empty string stays empty.
            val formattedText = text.replaceFirstChar {
                it.uppercase(Locale.ROOT)
            }

            // The label stays on one line and is cut with an ellipsis instead of wrapping. Its
            // colour follows enabled.
            Text(
                text = formattedText,
                color = if (enabled) localPawnsColors.current.textEnabled() else localPawnsColors.current.textDisabled(),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}
