/*
 * Passes the state's current pageIndex unchanged to pagerState.g.
 */
package com.galdavex.android.ui.main.surveys.qualification

import androidx.compose.foundation.pager.c0_2

internal suspend fun scrollToPageEffect(pagerState: c0_2, state: QualificationState) {
    pagerState.g(state.pageIndex)
}
