/*
 * Lays out a fullscreen dialog body inside a ColumnScope: optional top content, then a weighted
 * box that holds a scrolling column of illustration, title, description and custom content, with
 * the dialog buttons drawn over its bottom edge. Content must be called from inside a Column
 * because it uses ColumnScope.weight. The buttons report their height through onHeightChange. That
 * value is stored in footerHeight and added as blank space at the end of the scrolling column, so
 * the last items can scroll clear of the buttons. The same height is also passed on to
 * onCloseClick.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.LocalDimensions as LocalPawnsDimensions
import com.galdavex.android.theme.LocalTextStyles as LocalPawnsTypography

class FullscreenDialogContent(
    private val topContent: (@Composable ColumnScope.() -> Unit)?,
    private val headerIcon: (() -> Unit)?,
    private val footer: ArrayList<*>?,
    private val isClosable: Boolean,
    private val onCloseClick: (Dp) -> Unit,
    private val withFooterDivider: Boolean,
    private val illustration: PawnsImageSource?,
    private val title: String?,
    private val desc: String?,
    private val content: (@Composable ColumnScope.() -> Unit)?,
    private val bottomContent: (@Composable ColumnScope.() -> Unit)?,
) {

    @Composable
    fun ColumnScope.Content() {
        topContent?.invoke(this)
        // weight(1f) gives the box all the height left after topContent; BottomCenter pins the
        // buttons to the box's bottom while the column fills it.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.BottomCenter,
        ) {
            // Height reported by the footer, reserved at the end of the scrolling column
            val footerHeight = remember { mutableStateOf(0.dp) }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (withFooterDivider) {
                    FillSpacer()
                }
                if (illustration != null) {
                    PawnsImage(
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = LocalPawnsDimensions.current.illustrationPadding)
                            .height(160.dp),
                        illustration,
                        placeholder = ImageLoadingPlaceholder,
                    )
                }
                if (!title.isNullOrBlank()) {
                    // The title gets top padding only when an illustration sits above it.
                    val topPadding = if (illustration != null) {
                        LocalPawnsDimensions.current.spacingLarge
                    } else {
                        0.dp
                    }
                    ThemedText(
                        text = title,
                        modifier = Modifier.padding(top = topPadding),
                        textAlign = TextAlign.Center,
                        style = LocalPawnsTypography.current.title,
                    )
                }
                if (!desc.isNullOrBlank()) {
                    // The gap above the description is spacingSmall whenever title is non-null,
                    // even if it is blank and so not drawn; otherwise it is spacingMedium after an
                    // illustration, or none at all.
                    val topPadding = if (title == null) {
                        if (illustration != null) {
                            LocalPawnsDimensions.current.spacingMedium
                        } else {
                            0.dp
                        }
                    } else {
                        LocalPawnsDimensions.current.spacingSmall
                    }
                    ThemedText(
                        text = desc,
                        modifier = Modifier.padding(top = topPadding),
                        textAlign = TextAlign.Center,
                        style = LocalPawnsTypography.current.body,
                    )
                }
                content?.invoke(this)
                // Space before bottomContent is added whenever there is a divider or bottom
                // content, followed by a fixed spacingLarge gap.
                if (withFooterDivider || bottomContent != null) {
                    FillSpacer()
                    VerticalSpace(LocalPawnsDimensions.current.spacingLarge)
                }
                bottomContent?.invoke(this)
                // This starts at 0.dp and becomes the reported button height, so the final items
                // can scroll out from under the overlaid buttons.
                VerticalSpace(footerHeight.value)
            }
            // These are drawn after the column in the same BottomCenter box, so they sit on top of
            // the scrolled content.
            PawnsDialogButtons(
                onDismiss = headerIcon,
                buttons = footer,
                isClosable = isClosable,
                onHeightChange = remember(onCloseClick) {
                    { height: Dp ->
                        footerHeight.value = height
                        // The lambda is remembered with onCloseClick as its key, so it is rebuilt
                        // only when that callback changes; footerHeight is the same remembered
                        // state object either way.
                        onCloseClick(height)
                    }
                },
            )
        }
    }
}
