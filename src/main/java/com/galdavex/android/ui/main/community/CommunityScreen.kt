/*
 * Composes the community tab screen from the state holders and callbacks it receives: a top bar
 * with the referral balance, a tab row, a bottom poke-all action, and one LazyColumn per tab whose
 * items come from a remembered content lambda. The caller owns the three LazyListStates, one per
 * tab, so each tab keeps its scroll position across switches, and the tab row can scroll the
 * active one back to the top. The only state kept here is the top bar's balance baseline and
 * animation flag; everything else is read from the arguments on each recomposition.
 */
package com.galdavex.android.ui.main.community

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import com.galdavex.android.R
import com.galdavex.android.dialog.sharekit.ShareKitState
import com.galdavex.android.dto.CommunityTab
import com.galdavex.android.dto.PawnsImageSource
import com.galdavex.android.dto.ShareTarget
import com.galdavex.android.dto.invitees.Invitee
import com.galdavex.android.dto.leaderboard.LeaderboardPeriod
import com.galdavex.android.extensions.formatPrice
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.main.balance.State as BalanceState
import com.galdavex.android.ui.main.community.invitees.CommunityInviteesState
import com.galdavex.android.widget.AppScaffold
import com.galdavex.android.widget.PawnsButtonPrimary
import com.galdavex.android.widget.PawnsText
import com.galdavex.android.widget.PawnsToolbarWallet
import com.galdavex.android.widget.ScreenAnimatedTabsScaffold
import com.galdavex.android.widget.SelectableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.galdavex.android.ui.main.community.invite.State as InviteState
import com.galdavex.android.ui.main.community.leaderboard.State as LeaderboardState

/**
 * The community tab (CommunityScreenUtils.CommunityScreen on the kit): the title with the balance
 * wallet, the invite / invitees / leaderboard tabs, the active tab's list and, on every tab, the
 * poke-all button while the invitees are loaded, not empty and may all be poked. Each resume asks
 * for a refresh.
 */
@Composable
internal fun CommunityScreen(
    state: CommunityState,
    inviteState: InviteState,
    inviteesState: CommunityInviteesState,
    leaderboardState: LeaderboardState,
    balanceState: BalanceState,
    shareKitState: ShareKitState,
    inviteListState: LazyListState,
    inviteesListState: LazyListState,
    leaderboardListState: LazyListState,
    onTabChange: (CommunityTab) -> Unit,
    onCopyReferralClick: () -> Unit,
    onShareReferralClick: () -> Unit,
    onPokeAllClick: () -> Unit,
    onInviteeClick: (Invitee) -> Unit,
    onPokeInvitee: (Invitee) -> Unit,
    onLoadMoreInvitees: () -> Unit,
    onLeaderboardPeriodClick: (LeaderboardPeriod) -> Unit,
    onLeaderboardInfoClick: () -> Unit,
    onLeaderboardHistoryClick: () -> Unit,
    onBalanceClick: () -> Unit,
    onShareTargetClick: (ShareTarget) -> Unit,
    onRefresh: (Any?) -> Unit,
    onGiftsClick: () -> Unit,
    onHowItWorksClick: () -> Unit,
) {
    // Fires on every ON_RESUME, the first one included, so data is requested when the screen
    // appears and again each time it returns to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { onRefresh(null) }
    // This scope is cancelled when CommunityScreen leaves composition, which also stops any
    // scroll-to-top that a tab tap started.
    val scope = rememberCoroutineScope()
    AppScaffold(
        topBar = { CommunityTopBar(balanceState, onBalanceClick) },
        bottomAction = { PokeAllButton(inviteesState, onPokeAllClick) },
        tabs = {
            CommunityTabs(state, scope, inviteListState, onTabChange, inviteesState, inviteesListState, leaderboardState, leaderboardListState)
        },
        content = { padding ->
            ScreenAnimatedTabsScaffold(state.activeTab.ordinal) { tab, _ ->
                when (CommunityTab.entries[tab]) {
                    // CommunityTab.entries[tab] turns the animated index back into a tab, which
                    // holds because activeTab.ordinal is the index passed in.
                    CommunityTab.INVITE -> {
                        // Keyed on the two states only: the content is rebuilt when either
                        // changes, and the callbacks it captured stay those from the last rebuild.
                        val content = remember(inviteState, shareKitState) {
                            CommunityInviteLazyColumnContent(
                                inviteState, shareKitState, { inviteState.referralLink.orEmpty() }, onShareTargetClick,
                                onShareReferralClick, onCopyReferralClick, onHowItWorksClick, onGiftsClick, { onShareTargetClick(ShareTarget.QR) }
                            )
                        }
                        // contentPadding applies the scaffold's padding inside the list, so items
                        // scroll through the padded area rather than the list being shrunk.
                        LazyColumn(state = inviteListState, contentPadding = padding, content = content)
                    }
                    CommunityTab.INVITEES -> {
                        // CommunityState is a key too, since the invitees content reads
                        // inviteesAmount from it for its loading placeholders.
                        val content = remember(inviteesState, state) {
                            CommunityInviteesDrawLazyColumnContent(
                                inviteesState, state, onPokeAllClick, onInviteeClick, onPokeInvitee, onLoadMoreInvitees, onTabChange
                            )
                        }
                        LazyColumn(state = inviteesListState, contentPadding = padding, content = content)
                    }
                    CommunityTab.LEADERBOARD -> {
                        // The leaderboard content reads only leaderboardState, so that is its sole
                        // key.
                        val content = remember(leaderboardState) {
                            CommunityLeaderboardLazyColumnContent(
                                leaderboardState, onLeaderboardPeriodClick, onLeaderboardInfoClick, onLeaderboardHistoryClick
                            )
                        }
                        LazyColumn(state = leaderboardListState, contentPadding = padding, content = content)
                    }
                }
            }
        },
    )
}

/**
 * CommunityScreenContent kind 0: the title, then the wallet with the visible balance; when the
 * balance rises (BalanceAnimationEffect) the wallet is highlighted and plays the money animation once.
 */
@Composable
private fun CommunityTopBar(balanceState: BalanceState, onBalanceClick: () -> Unit) {
    // weight(1f) leaves the wallet its natural width and gives the title the rest, cut to one line
    // with an ellipsis.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        PawnsText(
            stringResource(R.string.title_community),
            Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = PawnsTheme.typography.titleStyle
        )
        val balance = balanceState.balanceDataVisible.referralBalance.current
        // The baseline is the first balance shown; only a rise above it animates.
        val balanceToRemember = remember { mutableStateOf(balance) }
        // Both remember calls have no key, so these values survive recompositions and start over
        // only when the top bar re-enters composition.
        val isAnimatingEndIcon = remember { mutableStateOf(false) }
        // Keyed on balance: each new value starts the effect again and cancels one still running
        // for the previous value.
        LaunchedEffect(balance) { BalanceAnimationEffect(balance, balanceToRemember, isAnimatingEndIcon) }
        // While isAnimatingEndIcon is true, the animation is asked to play once and the wallet is
        // highlighted; onFinish sets the flag back to false, ending both.
        PawnsToolbarWallet(
            text = balance.formatPrice(),
            trailingImage = PawnsImageSource.Lottie(
                resource = R.raw.lottie_balance_money,
                iterations = if (isAnimatingEndIcon.value) 1 else Int.MAX_VALUE,
                isPlaying = isAnimatingEndIcon.value,
                onFinish = { isAnimatingEndIcon.value = false },
            ),
            highlighted = isAnimatingEndIcon.value,
            onClick = onBalanceClick,
        )
    }
}

/** CommunityScreenContent kind 1: poke all, once the invitees are loaded and may all be poked. */
@Composable
internal fun PokeAllButton(state: CommunityInviteesState, onPokeAllClick: () -> Unit) {
    // All four must hold: not loading, poke-all enabled, pokeAll available and at least one
    // invitee. During a reload the button disappears even if the others hold, and while a poke-all
    // request runs it stays visible with isLoading set.
    if (!state.isLoadingInvitees && state.isPokeAllEnabled && state.pokeAll.isAvailable && state.invitees.isNotEmpty()) {
        PawnsButtonPrimary(
            stringResource(R.string.earn_more_invitees_poke_all_button),
            onPokeAllClick,
            Modifier.padding(bottom = PawnsTheme.dimens.contentSpacing),
            isLoading = state.pokeAll.isLoading,
            leadingIcon = R.drawable.ic_send
        )
    }
}

/**
 * CommunityTabsContent: invite always; invitees with the feature and any sign of invitees;
 * leaderboard when enabled. A tap on the selected tab scrolls its list to the top.
 */
@Composable
private fun CommunityTabs(
    state: CommunityState,
    scope: CoroutineScope,
    inviteListState: LazyListState,
    onTabChange: (CommunityTab) -> Unit,
    inviteesState: CommunityInviteesState,
    inviteesListState: LazyListState,
    leaderboardState: LeaderboardState,
    leaderboardListState: LazyListState,
) {
    Row(Modifier.fillMaxWidth()) {
        CommunityTabItem(R.string.earn_more_invite_tab, CommunityTab.INVITE, state, scope, inviteListState, onTabChange)
        // Needs the feature flag plus any one sign of invitees: loaded items, a positive
        // inviteesAmount or isActive; with the flag off, the tab never shows.
        if (inviteesState.isInviteesEnabled && (inviteesState.invitees.isNotEmpty() || state.inviteesAmount > 0 || inviteesState.isActive)) {
            CommunityTabItem(R.string.earn_more_referred_tab, CommunityTab.INVITEES, state, scope, inviteesListState, onTabChange)
        }
        if (leaderboardState.isLeaderboardEnabled) {
            CommunityTabItem(R.string.community_leaderboard_tab, CommunityTab.LEADERBOARD, state, scope, leaderboardListState, onTabChange)
        }
    }
}

// CommunityTabClickAction: reselecting the active tab scrolls its list; otherwise the tab changes.
@Composable
private fun androidx.compose.foundation.layout.RowScope.CommunityTabItem(
    title: Int,
    tab: CommunityTab,
    state: CommunityState,
    scope: CoroutineScope,
    listState: LazyListState,
    onTabChange: (CommunityTab) -> Unit,
) {
    SelectableItem(title, state.activeTab == tab) {
        // Comparing against activeTab decides between scrolling and switching; the scroll runs in
        // the screen's scope because a click callback is not a coroutine.
        if (state.activeTab == tab) {
            scope.launch { listState.animateScrollToItem(0) }
        } else {
            onTabChange(tab)
        }
    }
}
