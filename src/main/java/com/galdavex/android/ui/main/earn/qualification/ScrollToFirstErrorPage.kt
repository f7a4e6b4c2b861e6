package com.galdavex.android.ui.main.earn.qualification

import androidx.compose.foundation.pager.PagerState

// Moves the pager to the first question with an error, or to the first page if none matches.
internal suspend fun scrollToFirstErrorPage(state: QualificationState, pagerState: PagerState) {
    state
        .takeIf {
            // Scrolls only when there are entries in values and the result does not allow
            // proceeding.
            it.values.isNotEmpty()
                    && !it.canProceedResult
        }?.let { qs ->
            runCatching {
                val index =
                    with(qs.values.first().id) { state.questions.indexOfFirst { this == it.id } }
                if (index >= 0) {
                    pagerState.animateScrollToPage(index)
                } else {
                    pagerState.animateScrollToPage(0)
                }
            }
        }
}
