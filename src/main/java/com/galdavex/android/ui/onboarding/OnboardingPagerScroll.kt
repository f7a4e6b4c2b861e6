/*
 * Animates the onboarding pager to the page index held in the given onboarding state.
 */
package com.galdavex.android.ui.onboarding

import androidx.compose.foundation.pager.PagerState

internal suspend fun scrollOnboardingPager(
    pagerState: PagerState,
    state: OnboardingState
) {
    pagerState.animateScrollToPage(state.currentPage)
}
