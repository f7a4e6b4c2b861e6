/*
 * Changes the leaderboard period by rebuilding the current LeaderboardSelection with the same cap
 * and leaderboard but the chosen period type, then publishing the updated EarnUiState.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.leaderboard.EarnLeaderboardPeriod
import leaderboard.LeaderboardSelection

class LeaderboardPeriodSelect(private val _this_: EarnViewModel) :
    Function1<EarnLeaderboardPeriod, Unit> {
    override fun invoke(period: EarnLeaderboardPeriod) {
        val value = _this_.uiState.value as EarnUiState
        val current = (_this_.uiState.value as EarnUiState).leaderboard
        // When no leaderboard is loaded yet, the field stays null, so choosing a period before
        // data arrives has no effect.
        _this_.updateState(
            value.copy(
                leaderboard = current?.let { cur ->
                    LeaderboardSelection(
                        cap = cur.cap,
                        leaderboard = cur.leaderboard,
                        periodType = period,
                    )
                },
            )
        )
    }
}
