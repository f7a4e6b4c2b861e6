/*
 * Two leaderboard time spans, WEEKLY and ALL_TIME, with no serializer attached.
 */
package com.galdavex.android.dto.leaderboard;

public enum LeaderboardPeriod {
    WEEKLY,
    ALL_TIME
}
