/*
 * Coroutine body that animates the given scroll state back to offset zero, the top.
 */
package com.galdavex.android.ui.main.rewards.luckydraw

import androidx.compose.foundation.ScrollState

internal class LuckyDrawScreenScrollToTop(
    private val scrollState: ScrollState,
) {
    suspend fun run() {
        this.scrollState.animateScrollTo(0)
        return Unit
    }
}
