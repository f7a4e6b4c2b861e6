package com.galdavex.android.ui.main.rewards

import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelViewModel

// Reloads the gems and the active tab's content; the wheels only while the wins tab is shown.
internal class RewardsTabRefresh(
    private val viewModel: RewardsViewModel,
    private val spinTheWheelViewModel: SpinTheWheelViewModel,
    private val tabState: androidx.compose.runtime.State<RewardsState>,
) : () -> Unit {
    /**
     * Invoked on every ON_RESUME. Gems always reload; only the active tab's content reloads, and
     * wheels only on the wins tab.
     */
    override fun invoke() {
        viewModel.loadGems()
        when (viewModel.state.value.activeTab) {
            RewardsTab.WINS -> viewModel.loadWins()
            RewardsTab.QUESTS -> viewModel.loadQuests()
            else -> Unit
        }
        if (tabState.value.activeTab == RewardsTab.WINS) {
            spinTheWheelViewModel.loadWheels()
        }
    }
}
