/*
 * Animates the given pager one page back over 300 ms with fast-out-slow-in easing; run suspends
 * until that scroll animation finishes or is cancelled.
 */
package com.galdavex.android.ui.stories

import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState

class PreviousStoryAction(
    private val storiesState: PagerState
) {

    suspend fun run() {
        storiesState.animateScrollToPage(
            storiesState.currentPage - 1,
            animationSpec = tween(
                durationMillis = 300, easing = androidx.compose.animation.core.FastOutSlowInEasing
            )
        )
    }

}
