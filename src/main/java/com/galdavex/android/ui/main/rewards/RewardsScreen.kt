/*
 * Builds the rewards tab from a scaffold whose top bar, tab row and body each take a slice of
 * RewardsState. One coroutine scope, remembered in RewardsScreen, is handed to the tab row so a
 * tap can animate a list scroll outside composition. Tab taps go through selectOrScroll, which
 * either reports a new tab upward or scrolls the current tab's list to the top. RewardsTabContent
 * turns a page index into a tab and gives each tab its own LazyColumn and list state, so the two
 * lists keep separate scroll positions.
 */
package com.galdavex.android.ui.main.rewards

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.R
import com.galdavex.android.dto.rewards.RewardsTab
import com.galdavex.android.extensions.clickableThrottled
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.main.rewards.spinthewheel.SpinTheWheelState
import com.galdavex.android.widget.AppScaffold
import com.galdavex.android.widget.PawnsButtonGems
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.SelectableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The rewards tab (RewardsScreenKt.RewardsScreen on the kit): the top bar with the title and the
 * gems action, the wins/quests tabs, and the active tab's list.
 */
@Composable
internal fun RewardsScreen(
    state: RewardsState,
    spinTheWheelState: SpinTheWheelState,
    wonPrizesLazyGridState: LazyListState,
    giveawaysLazyState: LazyListState,
    onTabClick: (RewardsTab) -> Unit,
    onGemsClick: () -> Unit,
    onGemsHistoryHide: () -> Unit,
    onSpinWheelClick: (Any?) -> Unit,
    onQuestClick: (Any?) -> Unit,
    onClaimQuestClick: (Any?) -> Unit,
    onStartQuestClick: (Any?) -> Unit,
) {
    // This scope is cancelled when RewardsScreen leaves composition, so a scroll animation started
    // from a tab tap stops with it.
    val coroutineScope = rememberCoroutineScope()
    // RewardsTabsContent returns a function that is called right away with the scaffold's padding,
    // so the tab lists are laid out inside that padding.
    AppScaffold(
        topBar = { RewardsTopBar(state, onGemsClick) },
        tabs = { RewardsTabs(state, coroutineScope, wonPrizesLazyGridState, onTabClick, giveawaysLazyState) },
        content = { padding ->
            RewardsTabsContent(
                state, wonPrizesLazyGridState, spinTheWheelState, onGemsHistoryHide, onSpinWheelClick, giveawaysLazyState,
                onQuestClick, onStartQuestClick, onClaimQuestClick
            )(padding)
        },
    )
}

/** RewardsTopBarContent: the title, then the gems action once the gems are known. */
@Composable
private fun RewardsTopBar(state: RewardsState, onAction: () -> Unit) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The title takes weight 1f and stays on one ellipsized line, so a long title shrinks
        // before the gems action loses any width.
        PawnsText(
            stringResource(R.string.title_rewards),
            Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = PawnsTheme.typography.title
        )
        // The gems action is left out until isGemsInited is true, so no count is shown before the
        // gems are known; it animates in when the flag flips.
        AnimatedVisibility(state.isGemsInited) {
            Row(
                Modifier.clickableThrottled(onClick = onAction),
                horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.extraSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                PawnsButtonGems(amount = state.gems.current, enabled = true)
            }
        }
    }
}

/**
 * The wins and quests tabs (the t_2 lambda's case 6): a tap on the selected tab scrolls its list
 * to the top, a tap on another tab selects it.
 */
@Composable
private fun RewardsTabs(
    state: RewardsState,
    scope: CoroutineScope,
    winsListState: LazyListState,
    onTabSelected: (RewardsTab) -> Unit,
    questsListState: LazyListState,
) {
    // State is a remember key, so the lambda is rebuilt whenever the state changes. selectOrScroll
    // therefore compares against the current activeTab; without that key a tap would compare
    // against a stale tab.
    val onWinsClick = remember(state, scope, winsListState, onTabSelected) {
        { selectOrScroll(state, RewardsTab.WINS, scope, winsListState, onTabSelected) }
    }
    val onQuestsClick = remember(state, scope, questsListState, onTabSelected) {
        { selectOrScroll(state, RewardsTab.QUESTS, scope, questsListState, onTabSelected) }
    }
    Row(Modifier.fillMaxWidth()) {
        SelectableItem(R.string.rewards_tab_wins, state.activeTab == RewardsTab.WINS, onWinsClick)
        SelectableItem(R.string.rewards_tab_quests, state.activeTab == RewardsTab.QUESTS, onQuestsClick)
    }
}

// RewardsTabChangeAction: a re-tap scrolls the tab's list to the top instead of selecting it again.
private fun selectOrScroll(
    state: RewardsState,
    tab: RewardsTab,
    scope: CoroutineScope,
    listState: LazyListState,
    onTabSelected: (RewardsTab) -> Unit,
) {
    // Example: with WINS active, a tap on wins scrolls the wins list to item 0, and a tap on
    // quests calls onTabSelected(QUESTS) without scrolling.
    if (state.activeTab == tab) {
        // animateScrollToItem suspends, so it is launched in the screen's scope instead of running
        // in the click handler.
        scope.launch { listState.animateScrollToItem(0) }
    } else {
        onTabSelected(tab)
    }
}

/**
 * RewardsTabContent: the page's tab picks the list; wins draw with the wheel list state, quests
 * with the quests list state.
 */
@Composable
internal fun RewardsTabContent(
    page: Int,
    isVisible: Boolean,
    listState: LazyListState,
    contentPadding: PaddingValues,
    state: RewardsState,
    spinState: SpinTheWheelState,
    onSpin: () -> Unit,
    onSpinResult: (Any?) -> Unit,
    questsListState: LazyListState,
    onQuestClick: (Any?) -> Unit,
    onQuestInfo: (Any?) -> Unit,
    onQuestComplete: (Any?) -> Unit,
) {
    // entries lists the constants in ordinal order, so the ordinal equals page: 0 draws wins and 1
    // draws quests. A page past the last entry throws IndexOutOfBoundsException from entries, and
    // any third entry would reach the else branch.
    when (RewardsTab.entries[page].ordinal) {
        0 -> {
            // The lazy content is rebuilt only when one of these keys changes, so recompositions
            // with the same inputs hand LazyColumn the same content.
            val content = remember(state, spinState, isVisible, onSpin, onSpinResult) {
                RewardsLazyContent(state, spinState, isVisible, onSpin, onSpinResult)
            }
            LazyColumn(state = listState, contentPadding = contentPadding, content = content)
        }
        1 -> {
            val content = remember(state, isVisible, onQuestClick, onQuestInfo, onQuestComplete) {
                RewardsLazyContent(state, isVisible, onQuestClick, onQuestInfo, onQuestComplete)
            }
            // Quests scroll with questsListState while wins use listState, so switching tabs keeps
            // each list's position.
            LazyColumn(state = questsListState, contentPadding = contentPadding, content = content)
        }
        else -> throw IllegalStateException()
    }
}
