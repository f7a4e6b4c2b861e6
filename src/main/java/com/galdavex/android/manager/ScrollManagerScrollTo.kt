/*
 * Moves the list to item index amount, with or without animation, and uses offset 0 when none is
 * given. It does nothing while scrollState is null.
 */
package com.galdavex.android.manager

suspend fun ScrollManager.scrollToBody(isAnimated: Boolean, amount: Int, offset: Int?) {
    val scrollState = scrollState
    when {
        scrollState != null && isAnimated -> {
            scrollState.animateScrollToItem(amount, offset ?: 0)
        }
        scrollState != null && !isAnimated -> {
            scrollState.scrollToItem(amount, offset ?: 0)
        }
    }
}
