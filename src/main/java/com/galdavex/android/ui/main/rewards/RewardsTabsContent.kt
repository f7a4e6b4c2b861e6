package com.galdavex.android.ui.main.rewards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState
import com.galdavex.android.widget.PawnsWidgets

/**
 * Содержимое PawnsScreenLazyTabs экрана наград: анимированные вкладки с [RewardsTabContent].
 */
class RewardsTabsContent(
    private val state: RewardsState,
    private val lazyState: LazyListState,
    private val spinState: SpinTheWheelState,
    private val onNoteClick: () -> Unit,
    private val onStartQuestClick: (Any?) -> Unit,
    private val pagerState: LazyListState,
    private val onClaimQuestClick: (Any?) -> Unit,
    private val onItemClick: (Any?) -> Unit,
    private val onTabAction: (Any?) -> Unit,
) {
    @Composable
    operator fun invoke(
        scaffoldScope: e0.b0_2,
        contentPadding: PaddingValues,
    ) {
        // activeIndex is the RewardsTab ordinal, so reordering the enum constants changes which
        // tab index is shown.
        PawnsWidgets.AnimatedTabsScaffold(
            activeIndex = state.activeTab.ordinal,
        ) {
            // Every callback is handed to RewardsTabContent together with the full state,
            // including activeTab.
            RewardsTabContent(
                state = state,
                lazyState = lazyState,
                contentPadding = contentPadding,
                onNoteClick = onNoteClick,
                onItemClick = onItemClick,
                spinState = spinState,
                onStartQuestClick = onStartQuestClick,
                pagerState = pagerState,
                onClaimQuestClick = onClaimQuestClick,
                onTabAction = onTabAction,
            )
        }
    }
}
