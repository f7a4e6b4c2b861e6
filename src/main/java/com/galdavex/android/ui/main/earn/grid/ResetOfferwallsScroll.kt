/*
 * Scrolls back to the start by the negative of the offset: at 300 px, it scrolls by -300.
 */
package com.galdavex.android.ui.main.earn.grid

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

private suspend fun resetOfferwallsScroll(scrollState: ScrollState) {
    scrollState.animateScrollBy(-scrollState.value.toFloat())
}
