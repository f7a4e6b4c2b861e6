/*
 * Animates the pager to the question page of the first validation error, but only while errors
 * exist and no submission runs.
 */
package com.galdavex.android.ui.main.earn.qualification

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class QualificationPagerScrollEffect(
    private val state: QualificationState,
    private val pagerState: PagerState
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        if (state.errors.isNotEmpty() && !state.isSubmitting) {
            // Any failure while scrolling to the first invalid question is ignored
            runCatching {
                val firstErrorId = state.errors.firstOrNull()?.questionId
                val pageToScroll = state.questions.indexOfFirst { it.id == firstErrorId }
                // No matching question, including a null id, gives -1 from indexOfFirst, which
                // maps to page 0.
                pagerState.animateScrollToPage(if (pageToScroll < 0) 0 else pageToScroll)
            }
        }
    }
}
