/*
 * Builds a reducer for state updates: kind picks which State field changes, and payload supplies
 * the value, cast to that field's type.
 */
package com.galdavex.android.ui.main.profile

import com.galdavex.android.dto.user.User
import com.galdavex.android.dto.user.UserStats
import com.galdavex.android.dto.user.UserStatsPeriod
import com.galdavex.android.dto.achievement.Achievement

/**
 * Replaces a [State] slice with a new value.
 */
class ProfileStateUpdater(private val payload: Any?, private val kind: Int): (State) -> State {
    override fun invoke(state: State): State = when (kind) {
        // Kind 0 sets a new period with null items, which drops the old period's figures.
        0 -> state.copy(stats = UserStats(period = payload as UserStatsPeriod, items = null))
        1 -> state.copy(user = payload as User?)
        2 -> state.copy(achievements = payload as List<Achievement>)
        else -> state.copy(stats = (payload as ProfileViewModel).publicState.value.stats.copyWithItems(emptyList()))
    }
}
