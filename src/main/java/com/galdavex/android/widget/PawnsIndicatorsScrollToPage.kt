/*
 * Animates the given pager to the page index fixed at construction, suspending the caller until
 * the scroll animation finishes or is cancelled.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

internal class PawnsIndicatorsScrollToPage(
    private val pagerState: PagerState,
    private val index: Int
) {

    @OptIn(ExperimentalFoundationApi::class)
    suspend operator fun invoke() {
        pagerState.animateScrollToPage(index)
    }
}
