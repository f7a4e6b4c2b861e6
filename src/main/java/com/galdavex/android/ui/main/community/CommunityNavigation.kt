package com.galdavex.android.ui.main.community

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.navigation.NavGraphBuilder

import com.galdavex.android.dialog.sharekit.ReferDialogViewModel
import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.balance.BalanceViewModel as BalanceSharedViewModel
import com.galdavex.android.ui.main.balance.FSMonthlyBalanceEvent
import com.galdavex.android.ui.main.community.invite.CommunityInviteViewModel as InviteViewModel
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesViewModel as InviteesViewModel
import com.galdavex.android.ui.main.community.leaderboard.CommunityLeaderboardViewModel as LeaderboardViewModel
import com.galdavex.android.widget.NavArgsEvent

import compositionlocals.LocalAnalytics
import app.navigation.LocalNavController as LocalTokenManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun NavGraphBuilder.composableSubscreenCommunity(community: String) {
    navComposable(community) { backStackEntry ->
        val context = LocalContext.current
        val analytics = LocalAnalytics.current
        val lazyListStateInvite = rememberLazyListState()
        val lazyListStateInvitees = rememberLazyListState()
        val lazyListStateLeaderboard = rememberLazyListState()

        val scope = rememberCoroutineScope()
        // Community and balance view models are scoped to the home graph entry
        val navTokenManager = LocalTokenManager.current
        // Keyed on this destination's entry, so the home-graph lookup runs once per entry rather
        // than on every recomposition.
        val graphHomeEntry = remember(backStackEntry) { navTokenManager.getBackStackEntry(Screen.GraphHome) }
        val viewModel = hiltViewModel<CommunityViewModel>(graphHomeEntry)

        val balanceNavTokenManager = LocalTokenManager.current
        val balanceGraphHomeEntry = remember(backStackEntry) { balanceNavTokenManager.getBackStackEntry(Screen.GraphHome) }
        val sharedViewModel: BalanceSharedViewModel =
            hiltViewModel(balanceGraphHomeEntry)
        // Without an explicit owner these view models belong to this destination's back stack
        // entry, so they are cleared when it is popped, unlike the home-graph ones above.
        val inviteViewModel: InviteViewModel = hiltViewModel()
        val inviteesViewModel: InviteesViewModel = hiltViewModel()
        val leaderboardViewModel: LeaderboardViewModel = hiltViewModel()
        val referDialogViewModel: ReferDialogViewModel = hiltViewModel()
        // Main.immediate applies emissions without re-dispatching when already on the main thread,
        // so state reaches the screen in the same frame.
        val viewState1 by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        val viewState2 by inviteViewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        val viewState3 by inviteesViewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        val viewState4 by leaderboardViewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        val viewState5 by sharedViewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        val viewState6 by referDialogViewModel.publicState.collectAsState(Dispatchers.Main.immediate)

        // Fires on every resume, including the first, so monthly balances reload whenever the
        // screen returns to the foreground.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            sharedViewModel.refreshMonthlyBalances()
        }

        NavArgsEvent(backStackEntry) { args ->
            viewModel.onNavArgs(args)
        }

        // Also runs once with the initial value at first composition, not only when the flag
        // flips.
        LaunchedEffect(viewState5.isRefreshing) {
            sharedViewModel.onRefreshingChanged(viewState5.isRefreshing)
        }

        // Runs on first composition and again on each tab change, so the tab is tracked and pushed
        // to the child view models for the initial tab too.
        LaunchedEffect(viewState1.selectedTab) {
            val tab = viewState1.selectedTab
            analytics.trackCommunityTab(tab)
            inviteViewModel.onTabSelected(tab)
            inviteesViewModel.onTabSelected(tab)
            leaderboardViewModel.onTabSelected(tab)
            // Launched in the composition scope so a quick second tab change, which cancels this
            // effect, does not cancel the pending scroll. All three lists go back to the top, not
            // only the newly selected one.
            scope.launch {
                lazyListStateInvite.scrollToItem(0)
                lazyListStateInvitees.scrollToItem(0)
                lazyListStateLeaderboard.scrollToItem(0)
            }
        }

        // Back returns to the invite tab before leaving the screen
        BackHandler(viewState1.selectedTab != CommunityTab.INVITE) {
            viewModel.onTabClick(CommunityTab.INVITE)
        }

        CommunityScreen(
            viewState = viewState1,
            viewState2 = viewState2,
            viewState3 = viewState3,
            viewState4 = viewState4,
            viewState5 = viewState5,
            viewState6 = viewState6,
            lazyListStateInvite = lazyListStateInvite,
            lazyListStateInvitees = lazyListStateInvitees,
            lazyListStateLeaderboard = lazyListStateLeaderboard,
            onTabClick = viewModel::onTabClick,
            onEmailCopyClick = inviteViewModel::onEmailClick,
            onEmailShareClick = inviteViewModel::onSharingClick,
            onInviteClick = inviteesViewModel::onInviteClick,
            onRefreshInvitees = inviteesViewModel::onRefreshInvitees,
            onSearchChange = inviteesViewModel::onSearchChange,
            onReedemClick = {
                inviteesViewModel.onReedemClick()
            },
            onRefreshLeaderboard = leaderboardViewModel::onRefreshLeaderboard,
            onHistoryLeaderboardClick = leaderboardViewModel::onUserHistoryClick,
            onFilterByPeriodLeaderboardClick = leaderboardViewModel::onFilterByPeriodClick,
            onBackBalance = {
                sharedViewModel.onEventFS(FSMonthlyBalanceEvent.OnBackBalance)
            },
            onMessageShareClick = inviteViewModel::onMessageSharingClick,
            onRefreshInvite = inviteViewModel::onRefresh,
            onReferClick = referDialogViewModel::onReferClick,
            onCopyLinkClick = {
                inviteViewModel.copyInviteLink(context)
            },
            onShareOptionClick = { option ->
                inviteViewModel.onShareOptionClick(context, option)
                referDialogViewModel.onDismissDialog()
            },
            onDismissDialog = inviteViewModel::onDismissDialog
        )
    }
}
