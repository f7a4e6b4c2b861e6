/*
 * Builds the community tab destination as a composable lambda that receives an
 * AnimatedContentScope and its back stack entry. Five view models feed five state flows, collected
 * on the immediate main dispatcher and passed unchanged into CommunityScreen. The screen's
 * callbacks are routed back to the view model that owns each action. The active tab is held by the
 * community view model: the route argument sets it, and the tab row and the back press change it.
 * Each tab change resets the three list states remembered here. Every resume runs the screen-view
 * tracker first and then the balance refresh.
 */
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
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galdavex.android.base.BaseActivity
import com.galdavex.android.dialog.sharekit.ShareKitState
import com.galdavex.android.dto.balance.BalanceType

import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.balance.BalanceViewModel as BalanceSharedViewModel
import com.galdavex.android.ui.main.community.invite.CommunityInviteViewModel as InviteViewModel
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesViewModel as InviteesViewModel
import com.galdavex.android.ui.main.community.leaderboard.CommunityLeaderboardViewModel as LeaderboardViewModel
import com.galdavex.android.widget.NavArgsEvent

import com.galdavex.android.theme.LocalAnalyticsManager as LocalAnalytics
import app.navigation.LocalNavController

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Community tab destination: the community and balance view models are shared through the home
 * graph's entry; the invite, invitees and leaderboard ones belong to this destination. Each resume
 * reports the screen view and refreshes the balance.
 */
internal val CommunityNavigation: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val context = LocalContext.current
        val analytics = LocalAnalytics.current
        val lazyListStateInvite = rememberLazyListState()
        val lazyListStateInvitees = rememberLazyListState()
        val lazyListStateLeaderboard = rememberLazyListState()

        val scope = rememberCoroutineScope()
        // Community and balance view models are scoped to the home graph entry
        val navController = LocalNavController.current
        val graphHomeEntry = remember(backStackEntry) { navController.getBackStackEntry(Screen.GraphHome) }
        val viewModel = hiltViewModel<CommunityViewModel>(graphHomeEntry)

        val balanceNavController = LocalNavController.current
        val balanceGraphHomeEntry = remember(backStackEntry) { balanceNavController.getBackStackEntry(Screen.GraphHome) }
        val sharedViewModel: BalanceSharedViewModel =
            hiltViewModel(balanceGraphHomeEntry)
        val inviteViewModel: InviteViewModel = hiltViewModel()
        val inviteesViewModel: InviteesViewModel = hiltViewModel()
        val leaderboardViewModel: LeaderboardViewModel = hiltViewModel()
        val viewState1 by viewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        val viewState2 by inviteViewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        val viewState3 by inviteesViewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        val viewState4 by leaderboardViewModel.publicState.collectAsState(Dispatchers.Main.immediate)
        val viewState5 by sharedViewModel.publicState.collectAsState(Dispatchers.Main.immediate)

        // Fires on every resume, including the first: the screen view is reported and the
        // balance reloads whenever the screen returns to the foreground.
        val activity = context as BaseActivity
        val onResume = remember(backStackEntry, analytics, activity) { CommunityScreenViewTracker(backStackEntry, analytics, activity) }
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // The tracker is remembered against backStackEntry, analytics and activity, so later
            // resumes reuse the same instance unless one of those keys changes.
            onResume()
            // The balance view model is resolved from the home graph entry, not this destination,
            // so any other screen using that entry reads the same refreshed state.
            sharedViewModel.refreshBalance()
        }

        NavArgsEvent(backStackEntry) {
            // The tab is decoded from this entry's typed route. Writing it into the view model
            // changes viewState1.activeTab, which restarts the scroll reset below and decides
            // whether the back handler is enabled.
            viewModel.setActiveTab(backStackEntry.toRoute<Screen.Community>().tab)
        }

        // Runs on first composition and again on each tab change; every list goes back to the top.
        LaunchedEffect(viewState1.activeTab) {
            // The scrolls run in the composition's scope rather than in the effect's own
            // coroutine. A second tab change therefore does not cancel a scroll already in
            // progress; that scope is cancelled only when this composable leaves composition.
            scope.launch {
                // The lists are reset one after another, including the two that are off screen.
                // For example, switching from LEADERBOARD to INVITE leaves the invite, invitees
                // and leaderboard lists all at item 0, so returning to any tab starts at its top.
                lazyListStateInvite.scrollToItem(0)
                lazyListStateInvitees.scrollToItem(0)
                lazyListStateLeaderboard.scrollToItem(0)
            }
        }

        // Back returns to the invite tab before leaving the screen
        BackHandler(viewState1.activeTab != CommunityTab.INVITE) {
            // Setting INVITE also disables this handler on the next recomposition and triggers the
            // scroll reset above. For example, from LEADERBOARD the first back press shows INVITE
            // with its list at the top, and the second back press is left to the navigation host.
            viewModel.setActiveTab(CommunityTab.INVITE)
        }

        CommunityScreen(
            state = viewState1,
            inviteState = viewState2,
            inviteesState = viewState3,
            leaderboardState = viewState4,
            balanceState = viewState5,
            shareKitState = remember { ShareKitState() },
            inviteListState = lazyListStateInvite,
            inviteesListState = lazyListStateInvitees,
            leaderboardListState = lazyListStateLeaderboard,
            onTabChange = viewModel::setActiveTab,
            onCopyReferralClick = { inviteViewModel.copyInviteCode(context) },
            onShareReferralClick = { inviteViewModel.copyInviteLink(context) },
            onPokeAllClick = inviteesViewModel::onPokeAllClick,
            onInviteeClick = { inviteesViewModel.onInviteeClick(it) },
            onPokeInvitee = { inviteesViewModel.onPokeClick(it) },
            onLoadMoreInvitees = { inviteesViewModel.refresh() },
            onLeaderboardPeriodClick = leaderboardViewModel::onPeriodClick,
            onLeaderboardInfoClick = leaderboardViewModel::onLegendClick,
            onLeaderboardHistoryClick = leaderboardViewModel::onHistoryClick,
            onBalanceClick = { sharedViewModel.onBalanceWalletClick(BalanceType.REFERRAL_EARNINGS) },
            onShareTargetClick = { inviteViewModel.onShareTargetClick(context, it) },
            // The banner opens the inviter's gifts stories.
            onRefresh = { inviteesViewModel.refresh() },
            onGiftsClick = remember(inviteViewModel) { StoriesClickRef(inviteViewModel) },
            onHowItWorksClick = inviteViewModel::onHowItWorksClick,
        )
}
