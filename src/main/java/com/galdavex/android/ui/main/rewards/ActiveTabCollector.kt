/*
 * Adapts a collector of rewards tabs so it can receive RewardsState values, forwarding only each
 * state's activeTab.
 */
package com.galdavex.android.ui.main.rewards

import com.galdavex.android.dto.rewards.RewardsTab
import kotlinx.coroutines.flow.FlowCollector

internal class ActiveTabCollector(val collector: FlowCollector<RewardsTab>) : FlowCollector<RewardsState> {
    override suspend fun emit(value: RewardsState) {
        collector.emit(value.activeTab)
    }
}
