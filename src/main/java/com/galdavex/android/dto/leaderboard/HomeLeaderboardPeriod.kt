/*
 * Names which week's leaderboard the home view shows: the current one or the previous one.
 */
package com.galdavex.android.dto.leaderboard

enum class HomeLeaderboardPeriod {
    CURRENT_WEEK,
    LAST_WEEK
}
