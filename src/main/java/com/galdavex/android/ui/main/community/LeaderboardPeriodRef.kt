/*
 * Changes only the leaderboard period by copying the current state and handing the copy to
 * setState, leaving other fields as they were.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.dto.leaderboard.LeaderboardPeriod
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardViewModel
import kotlin.jvm.functions.Function1

internal class LeaderboardPeriodRef(
    private val receiver: LeaderboardViewModel
) : Function1<LeaderboardPeriod, Unit> {
    override fun invoke(p0: LeaderboardPeriod) {
        receiver.setState(receiver.state.value.copy(period = p0))
    }
}
