package com.fentavio.appsprize.ui.content.onboarding

import androidx.compose.runtime.MutableState

class OnBoardingSelectedPageTracker(
    val visiblePages: MutableState<Set<Int>>,
    val page: Int,
    val onPageSelected: (Int) -> Unit,
) {

    // Reports a page only the first time it is seen.
    suspend operator fun invoke() {
        if (page in visiblePages.value) {
            return
        }
        // This assigns a new set so observers see it, and it is marked before the callback so the
        // page is not reported twice.
        visiblePages.value += page
        onPageSelected(page)
    }
}
