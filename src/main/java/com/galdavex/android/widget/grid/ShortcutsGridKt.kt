/*
 * Shows the shortcuts as a horizontal pager of coloured cards with a page indicator.
 * shortcutsPager falls back to a title or spacer when there is nothing to page. Otherwise it
 * renders each shortcut through shortcutItem and keeps one height state shared by all pages, so
 * the cards line up at the tallest measured height. shortcutItem resolves the card colour and
 * wraps ShortcutContent in a clickable surface.
 */
package com.galdavex.android.widget.grid

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.widget.PagerIndicatorRow
import com.galdavex.android.dto.resolveColorValue
import com.galdavex.android.theme.PawnsShapes as AppShapes
import com.galdavex.android.theme.LocalPawnsColors as LocalColors
import com.galdavex.android.theme.LocalDimensions as LocalDimens

@Composable
fun LazyItemScope.shortcutsPager(
    list: List<Shortcut>?,
    onCloseClick: (Shortcut) -> Unit,
    onShortcutClick: (Shortcut) -> Unit
) {
    // A null list and an empty list are treated alike, drawing the title or a spacer instead of an
    // empty pager.
    if (list == null || list.isEmpty()) {
        if (LocalShowGridTitles.current) {
            GridTitle("Shortcuts")
        } else {
            spacerItem()
        }
        return
    }

    val scope = rememberCoroutineScope()

    val pagerState = rememberPagerState(pageCount = list::size)
    // The minimum height only grows: each page reports its measured height, and a taller one
    // raises the minimum for all pages. Pages measuring 120 dp and 140 dp leave it at 140 dp, and
    // content shorter than 114 dp is still laid out at 114 dp.
    val itemHeight = remember { mutableStateOf(114.dp) }
    val density = LocalDensity.current

    Column(modifier = Modifier.padding(top = LocalDimens.current.m)) {
        // beyondViewportPageCount equals the page count, so every page is composed and measured
        // even off screen. Each page can therefore contribute to the shared height before it is
        // scrolled into view.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(top = LocalDimens.current.l)
                .fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            beyondViewportPageCount = pagerState.pageCount,
            pageSpacing = LocalDimens.current.m,
            verticalAlignment = Alignment.Top
        ) { page ->
            val shortcut = list[page]

            shortcutItem(
                modifier = Modifier
                    .heightIn(min = itemHeight.value)
                    .onSizeChanged { size ->
                        val height = with(density) { size.height.toDp() }
                        if (height > itemHeight.value) itemHeight.value = height
                    },
                shortcut = shortcut,
                onCloseClick = onCloseClick,
                onShortcutClick = onShortcutClick
            )
        }

        // A single shortcut shows no indicator.
        if (list.size > 1) {
            PagerIndicatorRow(
                Modifier.padding(vertical = LocalDimens.current.s),
                pagerState,
                scope,
                false
            )
        }
    }
}

@Composable
fun shortcutItem(
    modifier: Modifier,
    shortcut: Shortcut,
    onCloseClick: (Shortcut) -> Unit,
    onShortcutClick: (Shortcut) -> Unit
) {
    // Each item remembers its own content height, starting at 56 dp, and hands that state to
    // ShortcutContent.
    val contentHeight = remember { mutableStateOf(56.dp) }
    val shortcutColor =
        shortcut.appearance.backgroundColor?.let { resolveColorValue(it) } ?: LocalColors.current.shortcutBack
    // The surface ignores clicks when the shortcut has no deeplink, and the click lambda is
    // remembered against the shortcut and its handler.
    Surface(
        onClick = remember(shortcut, onShortcutClick) {
            { onShortcutClick(shortcut) }
        },
        modifier = modifier,
        enabled = shortcut.deeplink != null,
        color = shortcutColor,
        shape = AppShapes.m
    ) {
        ShortcutContent(
            contentHeight = contentHeight,
            shortcut = shortcut,
            onCloseClick = onCloseClick
        )
    }
}
