/*
 * When question errors exist and no submission is loading, passes pagerState.g the index of the
 * question whose id equals the first error's questionId, or 0 when no question matches.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.foundation.pager.c0_2

internal suspend fun scrollToErrorEffect(state: QualificationState, pagerState: c0_2) {
    if (state.questionErrorList.isNotEmpty() && !state.isLoadingSubmit) {
        // Failures while scrolling are ignored
        runCatching {
            val firstErrorListItem = state.questionErrorList.firstOrNull()
            val matchingErrorQuestionIndex =
                state.questions.indexOfFirst {
                    it.id == firstErrorListItem?.questionId
                }

            pagerState.g(matchingErrorQuestionIndex.takeIf { it >= 0 } ?: 0)
        }
    }
}
