package com.galdavex.android.ui.main.offers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galdavex.android.ui.main.ClaimReferralState
import com.galdavex.android.ui.main.EmbeddedMessagesState
import com.galdavex.android.ui.main.PromoState
import com.galdavex.android.ui.main.ShortcutsState
import com.galdavex.android.ui.main.balance.BalanceState
import com.galdavex.android.ui.main.streak.StreakState

/**
 * PullToRefreshBox and rememberPullToRefreshState are experimental Material3 API and need this
 * opt-in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OffersScreen(
    stateOffers: OffersState,
    stateBalance: BalanceState,
    statePromo: PromoState,
    stateStreak: StreakState,
    stateClaimReferral: ClaimReferralState,
    stateEmbeddedMessages: EmbeddedMessagesState,
    stateShortcuts: ShortcutsState,
    scrollState: LazyListState,
    isActive: Boolean,
    isResumed: Boolean,
    isFineLocationGranted: Boolean,
    managePlayer: (String, ManagePlayerItemAction) -> Unit,
    isPlayerLoading: (String) -> Unit,
    onFineLocationChanged: (Boolean) -> Unit,
    onPullToRefresh: (enabled: Boolean) -> Unit,
    onBalanceWalletClick: () -> Unit,
    onOsDeprecationNoticeClick: () -> Unit,
    onAppUpdateClick: () -> Unit,
    onPreferencesClick: () -> Unit,
    onPromoClick: (String) -> Unit,
    onStreakClick: () -> Unit,
    onOfferImpression: (String, String) -> Unit,
    onOfferwallImpression: (String) -> Unit,
    onOfferClick: (String) -> Unit,
    onOfferGatedClick: (String?) -> Unit,
    onOfferwallClick: (String, String) -> Unit,
    onAskLocationPermissionClick: () -> Unit,
    onAppSettingsClick: () -> Unit,
    onLocationSettingsClick: () -> Unit,
    onRefreshOffersOfferwallsClick: () -> Unit,
    onClearOfferwallOpenedState: () -> Unit,
    onClaimReferralClick: () -> Unit,
    onShortcutCloseClick: (String) -> Unit,
    onShortcutClick: (String) -> Unit,
    onEmbeddedMessageClick: (String?) -> Unit,
    onEmbeddedMessageImpression: (String, Int) -> Unit,
) {
    // Pull is allowed only when no grid, pull-down, promo, shortcut or embedded-message load is
    // running, the screen is active and resumed, there are no gated offers, and either data has
    // loaded or offers are unavailable.
    val isPullEnabled = !stateOffers.isLoadingGrid
            && !stateOffers.isLoadingPullDownRefresh
            && !statePromo.isLoadingForOffers
            && !stateShortcuts.isLoadingForOffers
            && !stateEmbeddedMessages.isLoading
            && isActive
            && isResumed
            && (stateOffers.offersGated.isNullOrEmpty())
            && (stateOffers.isDataLoaded || !stateOffers.isAvailable)

    // Kept across recompositions so the indicator's drag progress survives state changes.
    val state = rememberPullToRefreshState()
    // The gesture always reaches onPullToRefresh with the current enablement flag, leaving the
    // caller to decide. Keying on isPullEnabled rebuilds the lambda when the flag flips, so a
    // stale flag is never passed.
    val onRefresh = remember(onPullToRefresh, isPullEnabled) {
        { onPullToRefresh(isPullEnabled) }
    }

    // The spinner follows only the pull-down refresh flag, not grid or other loading.
    PullToRefreshBox(
        isRefreshing = stateOffers.isLoadingPullDownRefresh,
        onRefresh = onRefresh,
        modifier = e0.p1_2.w(Modifier.fillMaxSize()),
        state = state,
    ) {
        // All state and callbacks are forwarded unchanged; the pull-enable rule above is not
        // passed down.
        OffersPullToRefreshContent(
            scrollState = scrollState,
            onOsDeprecationNoticeClick = onOsDeprecationNoticeClick,
            onAppSettingsClick = onAppSettingsClick,
            onLocationSettingsClick = onLocationSettingsClick,
            onAskLocationPermissionClick = onAskLocationPermissionClick,
            onRefreshOffersOfferwallsClick = onRefreshOffersOfferwallsClick,
            onAppUpdateClick = onAppUpdateClick,
            onClaimReferralClick = onClaimReferralClick,
            onClearOfferwallOpenedState = onClearOfferwallOpenedState,
            onPreferencesClick = onPreferencesClick,
            onStreakClick = onStreakClick,
            onBalanceWalletClick = onBalanceWalletClick,
            managePlayer = managePlayer,
            onOfferImpression = onOfferImpression,
            onEmbeddedMessageImpression = onEmbeddedMessageImpression,
            onOfferwallClick = onOfferwallClick,
            stateClaimReferral = stateClaimReferral,
            stateEmbeddedMessages = stateEmbeddedMessages,
            statePromo = statePromo,
            stateShortcuts = stateShortcuts,
            stateBalance = stateBalance,
            stateOffers = stateOffers,
            stateStreak = stateStreak,
            onFineLocationChanged = onFineLocationChanged,
            isPlayerLoading = isPlayerLoading,
            onOfferGatedClick = onOfferGatedClick,
            onPromoClick = onPromoClick,
            onShortcutCloseClick = onShortcutCloseClick,
            onShortcutClick = onShortcutClick,
            onEmbeddedMessageClick = onEmbeddedMessageClick,
            onOfferClick = onOfferClick,
            onOfferwallImpression = onOfferwallImpression,
            isActive = isActive,
            isResumed = isResumed,
            isFineLocationGranted = isFineLocationGranted,
        )
    }
}
