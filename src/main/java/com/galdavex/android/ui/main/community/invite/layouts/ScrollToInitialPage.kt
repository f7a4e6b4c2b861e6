/*
 * Jumps the pager to a starting page without animation, then reports that page.
 */
package com.galdavex.android.ui.main.community.invite.layouts

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollToInitialPage(
    initialIndex: Int?,
    itemsAmount: Int,
    pagerState: PagerState,
    onItemSelect: ((Int) -> Unit)?
) {
    // Clamps a requested index into range, e.g. 7 with 5 items gives 4; null gives 0.
    val initialPage = initialIndex
        ?.coerceIn(0, itemsAmount - 1)
        ?: 0

    pagerState.scrollToPage(initialPage)
    onItemSelect?.invoke(initialPage)
}
