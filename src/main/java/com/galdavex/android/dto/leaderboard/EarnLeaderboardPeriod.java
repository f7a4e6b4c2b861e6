/*
 * Two plain constants, CURRENT_WEEK and LAST_WEEK, with no fields or methods.
 */
package com.galdavex.android.dto.leaderboard;

public enum EarnLeaderboardPeriod {
    CURRENT_WEEK, LAST_WEEK
}
