/*
 * Holds the streak screen's immutable UI state, with loading, sharing, timer and advert-waiting
 * flags, the loaded streak or null, and the last seen reward amount.
 */
package com.galdavex.android.ui.main.streak

import com.galdavex.android.dto.streak.Streak

/**
 * Only isLoadingShare has a default, so every other field must be given on construction.
 */
data class StreakState(
    val isEnabled: Boolean,
    val isLoadingRefresh: Boolean,
    val isLoadingCta: Boolean,
    val isLoadingShare: Boolean = false,
    val isPendingShare: Boolean,
    val streak: Streak?,
    val lastSeenStreakRewardAmount: Double,
    val isTimerActive: Boolean,
    val isWaitingAdvert: Boolean,
    val isWaitingAdvertLong: Boolean,
    val isAdvertSuccessHandled: Boolean,
    val isStreakIntroducable: Boolean,
) {
    /** The shown streak's reward, 0 while none is loaded. */
    val rewardAmount: Double get() = streak?.rewardAmount ?: 0.0
}
