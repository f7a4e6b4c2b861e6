package com.galdavex.android.widget.grid

import androidx.compose.foundation.ScrollState

/** Animates the offerwalls scroll position back to the top. */
internal suspend fun scrollOfferwallsToTop(scrollState: ScrollState) {
    // This suspends until the scroll reaches 0 or the caller's coroutine is cancelled.
    scrollState.animateScrollTo(0)
}
