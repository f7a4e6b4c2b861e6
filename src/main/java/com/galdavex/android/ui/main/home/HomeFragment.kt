/*
 * Hosts the home screen as a Compose-based fragment and wires it to six view models: its own home
 * and promo models, a balance model scoped to the home navigation graph, and main, referral and
 * internet-spin models reached through the base class. Each resume refreshes balances, re-checks
 * the internet spin and recomputes internet-sharing availability. GetContent collects every
 * model's state into one HomeScreen call and passes the user actions back to the matching view
 * model or fragment helper.
 */
package com.galdavex.android.ui.main.home

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import com.galdavex.android.dto.Screen
import com.galdavex.android.dto.balance.BalanceType
import com.galdavex.android.extensions.navGraphViewModels
import com.galdavex.android.ui.main.BalanceViewModel
import com.galdavex.android.ui.main.BaseFragment
import com.galdavex.android.ui.main.PromoViewModel
import com.galdavex.android.utils.InternetSharingHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HomeFragment : BaseFragment() {
    /**
     * Filled in by Hilt before the fragment's lifecycle callbacks run, so onViewCreated and
     * onResume can use it directly.
     */
    @Inject
    lateinit var internetSharingHelper: InternetSharingHelper

    override fun getTheme() = 2132017785
    val homeViewModel: HomeViewModel by viewModels()
    // Shared with the other screens of the home navigation graph
    val balanceViewModel: BalanceViewModel by navGraphViewModels(Screen.GraphHome)
    private val promoViewModel: PromoViewModel by viewModels()

    override fun onResume() {
        super.onResume()
        // The availability check is a suspending call, so it runs in uiScope; the result goes to
        // mainViewModel rather than to this fragment.
        uiScope.launch {
            mainViewModel.setInternetSharingAvailable(
                internetSharingHelper.isSharingAvailable(requireActivity(), true)
            )
        }
        // Runs on every resume, including the first one after onViewCreated, so balances reload
        // each time the screen comes back into view.
        balanceViewModel.loadBalances(true)
        internetSpinViewModel.checkInternetSpin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Same check as in onResume but with false as the second argument; both results go to the
        // same setter, so whichever finishes last wins.
        uiScope.launch {
            mainViewModel.setInternetSharingAvailable(
                internetSharingHelper.isSharingAvailable(requireActivity(), false)
            )
        }
        // The balance model is shared across the graph, so this resets the selection to regular
        // earnings whenever this view is recreated, overriding any type chosen through the
        // setBalanceType callback.
        balanceViewModel.setBalanceType(BalanceType.REGULAR_EARNINGS)
    }

    @Composable
    override fun GetContent() {
        // Main.immediate delivers state updates without an extra dispatch when already on the main
        // thread.
        val state by homeViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val mainState by mainViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val referralState by referralViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val balanceState by balanceViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val promoState by promoViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val internetSpinState by internetSpinViewModel.state.collectAsState(Dispatchers.Main.immediate)
        val lazyListState = rememberLazyListState()
        // Gives scrollManager the list state together with a scope tied to this composition.
        scrollManager.attach(lazyListState, rememberCoroutineScope())

        // The Unit key runs this once each time GetContent enters composition; the method
        // reference lets homeViewModel toggle sharing through mainViewModel.
        LaunchedEffect(Unit) {
            homeViewModel.initEventShortcutToggleInternetSharing(mainViewModel::setSharingInternet)
        }

        // Keyed on scrollToId, so it reruns only when the id changes; a null id means no scroll
        // was requested.
        LaunchedEffect(state.scrollToId) {
            if (state.scrollToId != null) {
                homeViewModel.scrollToRequestedSection()
            }
        }

        // All arguments are positional, so their order must match HomeScreen's parameters;
        // swapping two callbacks of the same type would compile but route clicks to the wrong
        // handler.
        HomeScreen(
            state,
            mainState,
            balanceState,
            referralState,
            promoState,
            internetSpinState,
            lazyListState,
            balanceViewModel::onRequestPayoutClick,
            balanceViewModel::onCancelRegularPayoutClick,
            balanceViewModel::onRefreshBalanceClick,
            { url: String -> openUrl(url) },
            { screen: Screen -> navigate(screen) },
            homeViewModel::onCommunityInviteClick,
            { title: String, text: String -> shareText(title, text) },
            { screen: Screen, popUpToRoute: String? -> navigate(screen, popUpToRoute) },
            referralViewModel::onClaimReferralClick,
            homeViewModel::onBoostCardClick,
            balanceViewModel::setBalanceType,
            homeViewModel::onReferralGiftsInvitedLearnMoreClick,
            homeViewModel::onReferralGiftsInvitedDismissClick,
            mainViewModel::trackAction,
            balanceViewModel::updateVisibleBalance,
            homeViewModel::onAffiliateCodeClick,
            promoViewModel::onPromoCardClick,
            homeViewModel::onLeaderboardPeriodSelected,
            homeViewModel::onOpenLeaderboardClick,
            internetSpinViewModel::loadAndShowInternetSpin
        )
    }
}
