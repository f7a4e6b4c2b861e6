/*
 * Builds the community screen in Compose by collecting the state of several view models and
 * handing their current values, along with their click handlers, to CommunityContent. The
 * community view model's tab drives two things: a scroll reset of the shared list state and the
 * isActive flag on the invite, invitee and leaderboard view models. The showInvites value from the
 * graph-scoped balance view model is forwarded into the community view model. The balance is
 * refreshed each time the fragment resumes.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import com.galdavex.android.analytics.ConfluenceScreenKeys
import com.galdavex.android.dialog.balance.BalanceViewModel
import com.galdavex.android.dialog.sharekit.ShareKitViewModel
import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.dto.Screen
import com.galdavex.android.extensions.navGraphViewModels
import com.galdavex.android.ui.main.community.invite.InviteViewModel
import com.galdavex.android.ui.main.community.invite.link.InviteLinkViewModel
import com.galdavex.android.ui.main.community.invite.qr.InviteQrViewModel
import com.galdavex.android.ui.main.community.invitees.InviteeListViewModel
import com.galdavex.android.ui.main.community.leaderboard.LeaderboardViewModel
import k5.CommunityContent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class CommunityFragment : ComposeFragment() {
    override val screenKeys = ConfluenceScreenKeys.ScreenCommunity

    /**
     * Holds the selected tab, which sets the isActive flags below and triggers the scroll-to-top
     * effect.
     */
    private val communityViewModel by viewModels<CommunityViewModel>()
    // Shared with the home navigation graph
    private val balanceViewModel: BalanceViewModel by navGraphViewModels(Screen.GraphHome)

    /**
     * These use the androidx viewModels delegate, so they are scoped to this fragment, unlike the
     * balance view model.
     */
    private val inviteViewModel by viewModels<InviteViewModel>()
    private val inviteeListViewModel by viewModels<InviteeListViewModel>()
    private val leaderboardViewModel by viewModels<LeaderboardViewModel>()
    private val inviteLinkViewModel by viewModels<InviteLinkViewModel>()
    private val shareKitViewModel by viewModels<ShareKitViewModel>()
    private val inviteQrViewModel by viewModels<InviteQrViewModel>()

    @Composable
    override fun GetContent() {
        val viewModel = communityViewModel
        // Collecting on Dispatchers.Main.immediate delivers emissions without an extra dispatch
        // when already on the main thread, so composition sees new values promptly.
        val state = viewModel.state.collectAsState(Dispatchers.Main.immediate)
        val inviteUiState = inviteViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val inviteeUiState = inviteeListViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val leaderboardUiState = leaderboardViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val balanceUiState = balanceViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val inviteLinkUiState = inviteLinkViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val shareKitUIState = shareKitViewModel.state.collectAsState(Dispatchers.Main.immediate)
        // One list state is shared by every tab, so its position carries over between tabs unless
        // the effect below resets it.
        val scrollState = rememberLazyListState()
        val coroutineScope = rememberCoroutineScope()
        // Keyed on Unit, so the collector is set up once per entry into composition. drop(1) skips
        // the tab present at start, so the first display keeps its scroll. For example, going from
        // INVITE to LEADERBOARD scrolls to item 0, while a repeated LEADERBOARD is filtered out by
        // distinctUntilChanged. The collection runs in the remembered scope, which is cancelled
        // when GetContent leaves composition.
        LaunchedEffect(Unit) {
            communityViewModel.state
                .map { it.tab }
                .distinctUntilChanged()
                .drop(1)
                .onEach { scrollState.scrollToItem(0) }
                .launchIn(coroutineScope)
        }

        // Restarts whenever showInvites changes, and also runs on first composition, so the
        // community view model receives the initial value and each later one.
        LaunchedEffect(balanceUiState.value.showInvites) {
            communityViewModel.setShowInvites(balanceUiState.value.showInvites)
        }

        // Tell each tab's view model whether its tab is the active one
        inviteViewModel.updateState(inviteViewModel.state.value.copy(isActive = state.value.tab == CommunityTab.INVITE))
        // These calls run on every recomposition, not inside an effect, and each one copies the
        // current state with only isActive recomputed. At most one of the three flags is true for
        // any tab value.
        inviteeListViewModel.updateState(inviteeListViewModel.state.value.copy(isActive = state.value.tab == CommunityTab.INVITEES))
        leaderboardViewModel.updateState(leaderboardViewModel.state.value.copy(isActive = state.value.tab == CommunityTab.LEADERBOARD))

        // Receives snapshot values, so the whole content recomposes when any collected state
        // emits. Both onTabTabClick and onTabSelected end in setActiveTab on the community view
        // model.
        CommunityContent(
            state = state.value,
            inviteState = inviteUiState.value,
            inviteeListState = inviteeUiState.value,
            leaderboardState = leaderboardUiState.value,
            balanceState = balanceUiState.value,
            inviteLinkState = inviteLinkUiState.value,
            shareKitUIState = shareKitUIState.value,
            scrollState = scrollState,
            onTabTabClick = viewModel::setActiveTab,
            onLinkClick = inviteViewModel::onLinkClick,
            onQrClick = inviteViewModel::onQrClick,
            onSocialPostClick = inviteViewModel::onSocialPostClick,
            onReferralGiftsInviterLearnMoreClick = inviteViewModel::onReferralGiftsInviterLearnMoreClick,
            onAffiliateCodeClick = inviteViewModel::onAffiliateCodeClick,
            onInviteClick = { communityViewModel.onInviteClick(it) },
            onTabSelected = { tab, source -> communityViewModel.setActiveTab(tab, source) },
            onAction = mainViewModel::trackAction,
            onInviteeClick = inviteeListViewModel::onInviteeClick,
            onPokeAllClick = inviteeListViewModel::onPokeAllClick,
            onPokeClick = inviteeListViewModel::onPokeClick,
            onClaimUsageRewardsClick = { inviteeListViewModel.handleClaimRewards() },
            onHistoryClick = leaderboardViewModel::onHistoryClick,
            onHowItWorksClick = leaderboardViewModel::onHowItWorksClick,
            onPeriodClick = leaderboardViewModel::onPeriodClick,
            onClaimRewardsClick = { leaderboardViewModel.handleClaimRewards() },
            onShareLinkClick = inviteLinkViewModel::onShareLinkClick,
            onInviteLinkHowItWorksClick = inviteLinkViewModel::onHowItWorksClick,
            setLoadingTarget = shareKitViewModel::setLoadingTarget,
            onLaunchReferralQuiz = { communityViewModel.onLaunchReferralQuiz() },
            onTransactionClick = { communityViewModel.onTransactionClick(it) },
            onEnlargeQrClick = inviteQrViewModel::onEnlargeQrClick,
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, so the shared balance
        // state is reloaded each time.
        balanceViewModel.refresh(false)
    }
}
