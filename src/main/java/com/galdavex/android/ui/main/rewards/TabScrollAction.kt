/*
 * Binds the scroll manager to the list that belongs to the active rewards tab, reading that tab
 * from state on each call. Choosing the wins tab also triggers a wheel load.
 */
package com.galdavex.android.ui.main.rewards

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.manager.ScrollManager
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelViewModel
import kotlinx.coroutines.CoroutineScope

class TabScrollAction(
    private val scrollManager: ScrollManager?,
    private val winsScrollState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val spinTheWheelViewModel: SpinTheWheelViewModel,
    private val questsScrollState: LazyListState,
    private val stateRewards: State<RewardsState>
) {
    operator fun invoke() {
        when (stateRewards.value.activeTab) {
            RewardsTab.Wins -> {
                // With no scroll manager the binding is skipped, but the wheels still load.
                scrollManager?.bind(winsScrollState, coroutineScope)
                spinTheWheelViewModel.loadWheels()
            }
            RewardsTab.Quests -> {
                // The quests tab only rebinds scrolling and loads nothing extra.
                scrollManager?.bind(questsScrollState, coroutineScope)
            }
        }
    }
}
