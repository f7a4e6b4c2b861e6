/*
 * Lays out a tab screen inside ScreenFrame, which gets the resolved background, the optional
 * image, the test tag and the navigation padding flag. Inside the frame, a header column stacks
 * the top bar over the tabs and casts a shadow. Below it, a box takes the remaining height and
 * holds either the loader or the content, with the bottom action drawn on top. The header and the
 * frame use the same resolved colour, so the header blends with the frame except for its shadow.
 */
package com.galdavex.android.widget

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.theme.PawnsTheme

/**
 * The tab screens' scaffold (Community, Rewards): a header holding the top bar and the tabs row,
 * the tabbed content below it, and an optional bottom action over the content's bottom edge.
 * Java callers name it `ScaffoldComponents.AppScaffold` / `AppComponents.AppScaffold`.
 */
@Composable
@JvmName("AppScaffold")
fun AppScaffold(
    modifier: Modifier = Modifier,
    headerElevation: Float = 0f,
    isLoading: Boolean = false,
    applyNavigationPaddings: Boolean = true,
    padding: PaddingValues? = null,
    backgroundColor: Color = Color.Unspecified,
    backgroundImage: PawnsImageSource? = null,
    onBackClick: (() -> Unit)? = null,
    testTag: String? = null,
    topBar: @Composable () -> Unit,
    bottomAction: (@Composable () -> Unit)? = null,
    tabs: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    // The back handler is registered only when a callback is given; without one, back presses go
    // to whatever handler sits further out.
    if (onBackClick != null) {
        BackHandler { onBackClick() }
    }
    // Color.Unspecified is the default, so callers that pass no colour get the theme background;
    // any other colour, transparent included, is used as given.
    val background = if (backgroundColor == Color.Unspecified) PawnsTheme.colors.background else backgroundColor
    ScreenFrame(modifier, background, backgroundImage, testTag, applyNavigationPaddings) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(headerElevation.dp)
                .background(background)
        ) {
            topBar()
            tabs()
        }
        // weight(1f) gives this box all the height left after the header.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            if (isLoading) {
                PawnsLoader(modifier = Modifier.align(Alignment.Center))
            } else {
                // Content is not composed while loading, so state it remembers is dropped until
                // loading ends; with no padding given it receives zero padding.
                content(padding ?: PaddingValues(0.dp))
            }
            // Declared after the content in the same Box, so the action draws above it; the
            // content is not inset for it unless the caller's padding does so.
            if (bottomAction != null) {
                Box(modifier = Modifier.align(Alignment.BottomCenter)) { bottomAction() }
            }
        }
    }
}
