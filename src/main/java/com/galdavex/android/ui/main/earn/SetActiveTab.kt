/*
 * Scrolls the earn screen to an entry by id, first expanding the internet sharing section in both
 * stored preferences and state when it is the target, and optionally waiting 500 ms before
 * scrolling.
 */
package com.galdavex.android.ui.main.earn

import kotlinx.coroutines.delay

internal suspend fun EarnViewModel.setActiveTab(
    scrollId: String,
    isScrollDelay: Boolean,
    isAnimatedScroll: Boolean
) {
    if (scrollId == "INTERNET_SHARING") {
        preferenceStore.update { it.copy(isInternetSharingExpanded = true) }
        setState { copy(isInternetSharingExpanded = true) }
    }
    if (isScrollDelay) {
        delay(500)
    }
    scrollPositions.scrollTo(
        scrollId = scrollId,
        availableScrollIds = state.value.entries.map { it.type.name } + listOf("attachedContent"), //All entries and Content
        smooth = isAnimatedScroll
    )
}
