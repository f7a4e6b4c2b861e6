/*
 * Builds a three-slot toolbar (start, middle, end) and two variants that fade the header title in
 * once the user has scrolled far enough. The scroll position flows into a derived Boolean, in
 * pixels for ScrollState and as item index plus offset for LazyListState. That Boolean drives
 * AnimatedTitle, which fills the middle slot of PawnsToolbar. PawnsToolbar shares the measured
 * widths of its side slots through state written by onSizeChanged. The first frame therefore lays
 * out the middle slot with zero-width sides, and it recomposes once the sizes are reported.
 */
@file:JvmName("ToolbarKt")

package com.galdavex.android.widget

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimensions
import com.galdavex.android.theme.LocalPawnsColors
import com.galdavex.android.theme.LocalTextStyles
import com.galdavex.android.extensions.toDp
import com.galdavex.android.extensions.toPx
import kotlin.math.abs
import kotlin.math.max

/**
 * Default scroll distance that PawnsAnimatedToolbar's content must pass before the title appears.
 */
val DefaultHeaderScrollOffset = 30.dp

@Composable
@JvmName("PawnsAnimatedToolbar")
fun PawnsAnimatedToolbar(
    header: String,
    scrollState: ScrollState,
    padding: PaddingValues = PaddingValues(horizontal = LocalDimensions.current.screenPadding),
    contentColor: Color = LocalContentColor.current,
    headerScrollOffset: Dp = DefaultHeaderScrollOffset,
    onBackClick: (() -> Unit)? = null,
    endContent: @Composable () -> Unit = {}
) {
    // ScrollState.value counts pixels, so the dp threshold is converted with toPx before the
    // comparison.
    val headerScrollOffsetPx = headerScrollOffset.toPx()
    // The comparison is strict, so at exactly the threshold the title stays hidden. remember has
    // no keys, so the derived state keeps the scrollState and threshold captured in the first
    // composition, even if later calls pass different values.
    val showTitle by remember { derivedStateOf { scrollState.value > headerScrollOffsetPx } }

    PawnsToolbar(
        modifier = Modifier.clipToBounds(),
        padding = padding,
        contentColor = contentColor,
        middle = {
            AnimatedTitle(showTitle, Alignment.Center) {
                Text(
                    header,
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTextStyles.current.h1
                )
            }
        },
        start = {
            if (onBackClick != null) {
                // The back icon is shown only when onBackClick is given. It is tinted with the
                // theme's base colour rather than contentColor, and its ripple is unbounded with
                // the radius taken from the dimensions.
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = stringResource(id = R.string.common_back),
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            radius = LocalDimensions.current.iconRippleRadius
                        ),
                        onClick = onBackClick
                    ),
                    colorFilter = ColorFilter.tint(LocalPawnsColors.current.base)
                )
            }
        },
        end = endContent
    )
}

/**
 * Lazy-list variant: visibility comes from showToolbarTitle, and here the end content is also
 * wrapped in AnimatedTitle, so it stays hidden until the title shows. Each of the two
 * showToolbarTitle calls remembers its own derived state, and both compute the same value.
 * itemCountBetweenHeader shifts which list index is treated as the header item.
 */
@Composable
@JvmName("PawnsAnimatedToolbarLazy")
fun PawnsAnimatedToolbarLazy(
    scrollState: LazyListState,
    header: String,
    padding: PaddingValues = PaddingValues(horizontal = LocalDimensions.current.screenPadding),
    contentColor: Color = LocalContentColor.current,
    itemCountBetweenHeader: Int = 0,
    onBackClick: (() -> Unit)? = null,
    endContent: @Composable () -> Unit = {}
) {
    // Resolved once at this level and captured by the start slot's lambda.
    val backDescription = stringResource(id = R.string.common_back)
    PawnsToolbar(
        modifier = Modifier.clipToBounds(),
        start = {
            if (onBackClick != null) {
                Image(
                    painter = painterResource(id = R.drawable.ic_back),
                    contentDescription = backDescription,
                    modifier = Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            bounded = false,
                            radius = LocalDimensions.current.iconRippleRadius
                        ),
                        onClick = onBackClick
                    ),
                    colorFilter = ColorFilter.tint(LocalPawnsColors.current.base)
                )
            }
        },
        middle = {
            AnimatedTitle(
                showTitle = showToolbarTitle(scrollState, itemCountBetweenHeader).value,
                contentAlignment = Alignment.Center
            ) {
                Text(
                    header,
                    modifier = Modifier.align(Alignment.Center),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalTextStyles.current.h1
                )
            }
        },
        padding = padding,
        end = {
            AnimatedTitle(
                showTitle = showToolbarTitle(scrollState, itemCountBetweenHeader).value,
                contentAlignment = Alignment.CenterEnd
            ) { endContent() }
        },
        contentColor = contentColor,
    )
}

/**
 * Lays out the slots inside a transparent Surface of toolbar height, with elevation defaulting to
 * 0 dp. contentColor reaches the slots through LocalContentColor.
 */
@Composable
@JvmName("PawnsToolbar")
fun PawnsToolbar(
    modifier: Modifier = Modifier,
    elevation: Dp? = null,
    middle: @Composable () -> Unit = {},
    start: (@Composable () -> Unit)? = null,
    end: (@Composable () -> Unit)? = null,
    padding: PaddingValues = PaddingValues(horizontal = LocalDimensions.current.screenPadding),
    contentColor: Color = LocalContentColor.current,
) {
    // Both widths are in pixels and start at 0. They are updated by onSizeChanged after the side
    // slots are measured, which triggers the recomposition that narrows the middle slot.
    var startWidth: Int by remember { mutableStateOf(0) }
    var endWidth: Int by remember { mutableStateOf(0) }
    // Extra gap subtracted from the middle width on top of the reserved side widths.
    val titleMargin = 32.dp.toPx()

    CompositionLocalProvider(LocalContentColor provides contentColor) {
        Surface(
            modifier = modifier
                .fillMaxWidth()
                .height(LocalDimensions.current.toolbarHeight),
            color = Color.Transparent,
            elevation = elevation ?: 0.dp
        ) {
            BoxWithConstraints(
                modifier
                    .fillMaxSize()
                    .padding(padding)
            ) {
                // Keeps the title centred: the widest side slot is reserved on both sides.
                val maxTextWidth =
                    remember(constraints.maxWidth, titleMargin) { derivedStateOf { constraints.maxWidth - max(startWidth, endWidth) * 2 - titleMargin } }
                // A slot is composed only when it is non-null, so an absent side never reports a
                // width and keeps reserving 0.
                if (start != null) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .onSizeChanged { startWidth = it.width }
                    ) {
                        start()
                    }
                }
                // Example: with maxWidth 1080 px (already inside the padding), start 96 px, end
                // 144 px and a margin of 96 px, the width is 1080 − 144·2 − 96 = 696 px. The
                // derived state re-reads startWidth and endWidth, while remember resets it when
                // maxWidth or the margin changes.
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(maxTextWidth.value.toDp()),
                    contentAlignment = Alignment.Center
                ) {
                    middle()
                }
                if (end != null) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .onSizeChanged { endWidth = it.width },
                        contentAlignment = Alignment.CenterEnd
                    ) {
                        end()
                    }
                }
            }
        }
    }
}

/**
 * Switches between the content and an empty box whenever showTitle flips. The outgoing state fades
 * out while the incoming one fades in over 220 ms, combined with materialSharedAxisYIn/Out over
 * the given distance.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedTitle(
    showTitle: Boolean,
    contentAlignment: Alignment,
    content: @Composable BoxScope.() -> Unit
) {
    // The shared-axis transitions take their distance in pixels.
    val distance = 10.dp.toPx()

    AnimatedContent(
        targetState = showTitle,
        transitionSpec = {
            fadeIn(animationSpec = tween(220)) + materialSharedAxisYIn(distance) with
                    fadeOut(animationSpec = tween(220)) + materialSharedAxisYOut(distance)
        },
        contentAlignment = contentAlignment
    ) { targetShowTitle ->
        Box(modifier = Modifier.height(LocalDimensions.current.toolbarHeight)) {
            // When hidden, the box keeps the toolbar height but stays empty, so swapping states
            // does not change the size of the slot.
            if (targetShowTitle) {
                content()
            }
        }
    }
}

/**
 * Returns a remembered derived Boolean state. remember has no keys, so the state stays bound to
 * the first scrollState and itemCountBetweenHeader it received.
 */
@Composable
fun showToolbarTitle(scrollState: LazyListState, itemCountBetweenHeader: Int) = remember {
    derivedStateOf {
        // Example with itemCountBetweenHeader = 2: first visible index 3 gives true, index 1 gives
        // false, and index 2 falls through to the offset check.
        if (scrollState.firstVisibleItemIndex - itemCountBetweenHeader <= 0) {
            if (scrollState.firstVisibleItemIndex - itemCountBetweenHeader == 0) {
                // At the header index, the item counts as scrolled past only when its top is above
                // the viewport by more than 70% of its size. For a 200 px item, offset −150 gives
                // true (150 > 140), while −120 gives false. If the item is missing from
                // visibleItemsInfo, the result is false.
                val firstVisibleItem =
                    scrollState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == scrollState.firstVisibleItemIndex }
                firstVisibleItem != null
                        && firstVisibleItem.offset < 0
                        && abs(firstVisibleItem.offset) > firstVisibleItem.size * 0.7f
            } else {
                false
            }
        } else {
            true
        }
    }
}
