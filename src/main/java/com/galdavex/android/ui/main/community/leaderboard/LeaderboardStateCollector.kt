/*
 * Turns a stream of State into a stream of Booleans by passing on only each state's isActive flag.
 */
package com.galdavex.android.ui.main.community.leaderboard

import kotlinx.coroutines.flow.FlowCollector

class LeaderboardStateCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<State> {
    override suspend fun emit(state: State) {
        downstream.emit(state.isActive)
    }
}
