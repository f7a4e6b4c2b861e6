/*
 * Adapts the community screen's states, scroll positions and callbacks into a TabsContent that the
 * tabs framework invokes with its scope and padding. On each invocation it draws an animated tabs
 * scaffold and passes every held value, plus the given padding, to a CommunityTabContent. It keeps
 * no state of its own, so scrolling, tab selection and item clicks all flow back out through the
 * lambdas to whoever built it.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import com.galdavex.android.dialog.sharekit.ShareKitState
import com.galdavex.android.ui.main.community.invite.InviteState
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesState
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardState
import com.galdavex.android.widget.PawnsWidgets
import functions.TabsContent
import layout.PaddingValues
import layout.TabsContentScope

/**
 * The three LazyListState fields are separate, so invite, leaderboard and list positions are kept
 * apart; tabState supplies both the selected index and the content's own tab state.
 */
internal class CommunityLazyTabsContent(
    val tabState: CommunityState,
    val inviteScrollState: LazyListState,
    val inviteHandler: InviteState,
    val shareKit: ShareKitState,
    val onInviteClick: () -> Unit,
    val onTabSelected: (CommunityTab) -> Unit,
    val onLeaderboardClick: () -> Unit,
    val onInviteesClick: () -> Unit,
    val onRefresh: () -> Unit,
    val onCopyLink: () -> Unit,
    val onShare: () -> Unit,
    val leaderboardScrollState: LazyListState,
    val inviteesState: CommunityInviteesState,
    val onInviteesRetry: () -> Unit,
    val onLeaderboardItem: (LeaderboardItemUiModel) -> Unit,
    val onInviteeItem: (InviteeUiModel) -> Unit,
    val onEmptyAction: () -> Unit,
    val onPageChanged: (Int) -> Unit,
    val listScrollState: LazyListState,
    val leaderboardState: LeaderboardState,
    val onSortChanged: (LeaderboardSortType) -> Unit,
    val onFilterClick: () -> Unit,
    val onBackClick: () -> Unit
) : TabsContent {
    /**
     * As a composable it runs again on each recomposition and builds a fresh CommunityTabContent
     * every time.
     */
    @Composable
    override fun invoke(scope: TabsContentScope, contentPadding: PaddingValues) {
        // The index follows CommunityTab's declaration order, e.g. the first declared tab gives 0,
        // so reordering the enum changes which tab is marked selected.
        PawnsWidgets.AnimatedTabsScaffold(
            selectedTabIndex = tabState.activeTab.ordinal,
            contentCallback = CommunityTabContent(
                inviteScrollState = inviteScrollState,
                paddingValues = contentPadding,
                inviteHandler = inviteHandler,
                shareKit = shareKit,
                onInviteClick = onInviteClick,
                onTabSelected = onTabSelected,
                onLeaderboardClick = onLeaderboardClick,
                onInviteesClick = onInviteesClick,
                onRefresh = onRefresh,
                onCopyLink = onCopyLink,
                onShare = onShare,
                leaderboardScrollState = leaderboardScrollState,
                inviteesState = inviteesState,
                tabState = tabState,
                onInviteesRetry = onInviteesRetry,
                onLeaderboardItem = onLeaderboardItem,
                onInviteeItem = onInviteeItem,
                onEmptyAction = onEmptyAction,
                onPageChanged = onPageChanged,
                listScrollState = listScrollState,
                leaderboardState = leaderboardState,
                onSortChanged = onSortChanged,
                onFilterClick = onFilterClick,
                onBackClick = onBackClick,
            )
        )
    }
}
