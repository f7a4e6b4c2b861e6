/*
 * Hosts the rewards screen's animated tabs and renders each page with RewardsTabContent, passing
 * the shared state, both list states and all callbacks on unchanged. A page counts as visible only
 * while the scaffold reports that it is not animating.
 */
package com.galdavex.android.ui.main.rewards

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState
import com.galdavex.android.widget.ScreenAnimatedTabsScaffold

/**
 * Содержимое PawnsScreenLazyTabs экрана наград: анимированные вкладки с [RewardsTabContent].
 */
internal class RewardsTabsContent(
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
    /**
     * lazyState goes to listState and pagerState goes to questsListState for every page, and
     * contentPadding from the caller is passed through unchanged.
     */
    @Composable
    operator fun invoke(
        contentPadding: PaddingValues,
    ) {
        // The selected page is the enum ordinal of activeTab, so page order follows that enum's
        // declaration order; for example, the first declared tab maps to page 0.
        ScreenAnimatedTabsScaffold(
            selectedTab = state.activeTab.ordinal,
        ) { page, isAnimating ->
            // Every callback is handed to RewardsTabContent together with the full state,
            // including activeTab; the lists take clicks once the tab change has settled.
            RewardsTabContent(
                page = page,
                isVisible = !isAnimating,
                listState = lazyState,
                contentPadding = contentPadding,
                state = state,
                spinState = spinState,
                onSpin = onNoteClick,
                onSpinResult = onStartQuestClick,
                questsListState = pagerState,
                onQuestClick = onClaimQuestClick,
                onQuestInfo = onItemClick,
                onQuestComplete = onTabAction,
            )
        }
    }
}
