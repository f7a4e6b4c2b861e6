/*
 * Bundles this week's and last week's leaderboards with the period to show.
 */
package com.galdavex.android.dto.leaderboard

data class EarnLeaderboard(
    val thisWeek: Leaderboard?,
    val lastWeek: Leaderboard?,
    val period: EarnLeaderboardPeriod = EarnLeaderboardPeriod.CURRENT_WEEK,
) {
    /**
     * True when at least one week is present, and false only when both are null.
     */
    val hasData: Boolean
        get() = thisWeek != null || lastWeek != null

    constructor(response: EarnLeaderboardData) : this(
        thisWeek = response.thisWeek,
        lastWeek = response.lastWeek,
        period =
            when {
                // Picks the current week whenever it exists; otherwise it picks LAST_WEEK, even
                // when lastWeek is also null.
                response.thisWeek != null -> EarnLeaderboardPeriod.CURRENT_WEEK
                else -> EarnLeaderboardPeriod.LAST_WEEK
            },
    )
}
