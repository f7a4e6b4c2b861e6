/*
 * Coroutine effect that animates the pager to the page held in the state's targetPage, each time
 * it is run.
 */
package com.galdavex.android.ui.main.earn.qualification

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class QualificationScrollToTargetPage(
    private val pagerState: PagerState,
    private val state: QualificationState
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        pagerState.animateScrollToPage(state.targetPage)
    }
}
