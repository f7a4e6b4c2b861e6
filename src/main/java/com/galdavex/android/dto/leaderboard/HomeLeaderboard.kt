/*
 * Pairs this week's and last week's leaderboards with the week to display.
 */
package com.galdavex.android.dto.leaderboard

data class HomeLeaderboard(
    val thisWeek: Leaderboard?,
    val lastWeek: Leaderboard?,
    val period: HomeLeaderboardPeriod = HomeLeaderboardPeriod.CURRENT_WEEK,
) {
    /**
     * Chooses the current week when its leaderboard exists and otherwise last week, even when both
     * are null.
     */
    constructor(response: LeaderboardHomeData) : this(
        response.thisWeek, response.lastWeek,
        if (response.thisWeek != null) HomeLeaderboardPeriod.CURRENT_WEEK else HomeLeaderboardPeriod.LAST_WEEK
    )
    /**
     * False only when both weeks are null.
     */
    val hasData: Boolean
        get() = thisWeek != null || lastWeek != null
}
