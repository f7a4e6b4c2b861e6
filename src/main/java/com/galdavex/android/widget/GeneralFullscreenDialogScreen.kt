/*
 * Lays out a fullscreen dialog in three parts: optional top content, then a centered scrolling
 * column with an image, an uppercase upper title, a title, a message and custom content, then a
 * row of dialog buttons. Each text block picks its top padding from which blocks above it are
 * present, so the first visible item gets no gap unless an image sits above it. Every block is
 * optional, and a null parameter simply leaves its block out.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.PawnsButtonSource
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.AppTheme

@Composable
fun GeneralFullscreenDialogScreen(
    dismiss: () -> Unit,
    topContent: (@Composable ColumnScope.() -> Unit)? = null,
    upperTitle: String? = null,
    title: String? = null,
    message: String? = null,
    image: PawnsImageSource? = null,
    positiveButton: PawnsButtonSource? = null,
    neutralButton: PawnsButtonSource? = null,
    negativeButton: PawnsButtonSource? = null,
    content: (@Composable ColumnScope.() -> Unit)? = null,
) {
    with(AppTheme) {
        PawnsFullscreenDialogScreen {
            // This runs in the dialog's ColumnScope and outside the scrolling column, so top
            // content stays fixed while the column below it scrolls.
            topContent?.invoke(this)
            // weight(1f) gives this column the height left over after the top content and the
            // buttons, and verticalScroll lets long text scroll inside that height.
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth().verticalScroll(state = rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val topIconSize = 160.dp
                GapWeight()
                if (image != null) {
                    PawnsImage(source = image, modifier = Modifier.size(size = topIconSize))
                }

                if (upperTitle != null) {
                    // With an image above, the upper title is pushed down by paddingLarge; without
                    // one it starts flush at 0.dp.
                    val topPadding = if (image == null) 0.dp else dimens.paddingLarge
                    PawnsText(
                        modifier = Modifier.padding(top = topPadding),
                        text = upperTitle.uppercase(),
                        textAlign = TextAlign.Center,
                        style = typography.caption,
                    )
                }

                if (title != null) {
                    // A title directly under an upper title gets only paddingSmall; without an
                    // upper title it follows the same image rule as the upper title.
                    val topPadding = if (upperTitle == null) {
                        if (image == null) 0.dp else dimens.paddingLarge
                    } else {
                        dimens.paddingSmall
                    }

                    PawnsText(
                        modifier = Modifier.padding(top = topPadding),
                        text = title,
                        textAlign = TextAlign.Center,
                        style = typography.headline,
                    )
                }

                if (message != null) {
                    // After either title the message gets paddingSmall; with no titles it sits
                    // paddingMedium below an image, which is less than the paddingLarge the titles
                    // use.
                    val topPadding = if (title == null && upperTitle == null) {
                        if (image == null) 0.dp else dimens.paddingMedium
                    } else {
                        dimens.paddingSmall
                    }
                    PawnsText(
                        modifier = Modifier.padding(top = topPadding),
                        text = message,
                        textAlign = TextAlign.Center,
                        style = typography.body,
                    )
                }

                // this@Column passes the inner scrolling column's scope, so custom content is
                // placed after the message and scrolls with it, not with the dialog's outer
                // column.
                content?.invoke(this@Column)
                // Adds a fixed extra-large gap after the last block, before the closing GapWeight.
                Gap(dimens.paddingExtraLarge)
                GapWeight()
            }
            DialogButtons(
                dismiss = dismiss,
                buttons = buildList {
                    if (neutralButton != null) add(element = neutralButton)
                    if (positiveButton != null) add(element = positiveButton)
                    if (negativeButton != null) add(element = negativeButton)
                }
            )
        }
    }
}
