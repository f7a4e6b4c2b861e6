/*
 * Plays a short bounce hint on a tab row: after a pause it scrolls forward by the offset, then
 * back by the same amount, and finally reports the bounce done through the optional callback.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

/**
 * Suspend block launched from [PawnsScreenTabs]: scrolls the tabs forth and back
 * by [scrollOffset], then clears the bounce flag.
 */
internal suspend fun animatePawnsTabsBounce(
    listState: LazyListState,
    scrollOffset: Int,
    setIsShowingTabsBounce: ((Boolean) -> Unit)?,
) {
    delay(500)
    listState.animateScrollBy(
        value = scrollOffset.toFloat(),
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    )
    // The negated offset undoes the first scroll, e.g. +40 px forward, then -40 px back.
    listState.animateScrollBy(
        value = -scrollOffset.toFloat(),
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        )
    )
    setIsShowingTabsBounce?.invoke(false)
}
