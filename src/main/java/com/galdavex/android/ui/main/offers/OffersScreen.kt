/*
 * Wraps the offers body in a pull-to-refresh container and forwards every state object and
 * callback to OffersScreenBody unchanged. The only logic here decides whether a pull may refresh,
 * from loading flags in four separate states plus the screen's lifecycle flags. A pull gesture is
 * never blocked: the computed flag is handed to onPullToRefresh, which decides what to do. The
 * spinner follows stateOffers.isLoadingPullDownRefresh alone.
 */
package com.galdavex.android.ui.main.offers

import com.galdavex.android.widget.grid.GridLocationActions
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.ui.main.ClaimReferralState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.offers.Offer
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.StateFlow
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.ui.main.EmbeddedMessagesState
import com.galdavex.android.ui.main.PromoViewModel
import com.galdavex.android.ui.main.ShortcutsViewModel

/**
 * Keeps no state of its own apart from the pull-to-refresh state. Every value and callback comes
 * from the caller, and header defaults to drawing nothing.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun OffersScreen(
    stateOffers: OffersState,
    statePromo: PromoViewModel.State,
    stateShortcuts: ShortcutsViewModel.State,
    stateEmbeddedMessages: EmbeddedMessagesState,
    scrollState: LazyListState,
    isActive: Boolean,
    isResumed: Boolean,
    onPullToRefresh: (enabled: Boolean) -> Unit,
    onOsDeprecationNoticeClick: () -> Unit,
    onOfferClick: (Offer) -> Unit,
    onOfferwallClick: (Offerwall) -> Unit,
    onPlaytimeClick: (Offerwall) -> Unit,
    onOfferImpression: (Offer, Boolean) -> Unit,
    managePlayer: (String?, Boolean, Float) -> ExoPlayer?,
    isPlayerLoading: (String?) -> StateFlow<Boolean>,
    onOfferwallImpression: (Offerwall) -> Unit,
    onPreferencesClick: () -> Unit,
    onClearOfferwallOpenedState: () -> Unit,
    stateClaimReferral: ClaimReferralState,
    onUpdateClick: () -> Unit,
    onClaimReferralClick: () -> Unit,
    onPromoClick: (Promo) -> Unit,
    onShortcutCloseClick: (Shortcut) -> Unit,
    onShortcutClick: (Shortcut) -> Unit,
    onEmbeddedMessageClick: (EmbeddedMessage) -> Unit,
    onEmbeddedMessageImpression: DisposableEffectScope.(EmbeddedMessage) -> DisposableEffectResult,
    location: GridLocationActions,
    header: @Composable () -> Unit = {},
) {
    // True only when offers, promos, shortcuts and embedded messages are all idle, the screen is
    // active and resumed, and no gated offers are pending (null and empty both count as none).
    // Offers must also be loaded or marked unavailable. For example, data not yet loaded with
    // isAvailable false still allows a pull, while the same case with isAvailable true does not.
    val isPullEnabled = !stateOffers.isLoadingGrid
            && !stateOffers.isLoadingPullDownRefresh
            && !statePromo.isLoadingForOffers
            && !stateShortcuts.isLoadingForOffers
            && !stateEmbeddedMessages.isLoading
            && isActive
            && isResumed
            && (stateOffers.offersGated.isNullOrEmpty())
            && (stateOffers.isDataLoaded || !stateOffers.isAvailable)

    // Remembered across recompositions so the indicator's drag position survives recomposition.
    val state = rememberPullToRefreshState()
    // Keyed on both the callback and the flag so the lambda is rebuilt whenever either changes.
    // Without the key on isPullEnabled, a refresh would report the flag captured at first
    // composition.
    val onRefresh = remember(onPullToRefresh, isPullEnabled) {
        { onPullToRefresh(isPullEnabled) }
    }

    // isRefreshing comes from the offers state, so the indicator stays visible until the view
    // model clears isLoadingPullDownRefresh, even if the pull was reported as disabled.
    PullToRefreshBox(
        isRefreshing = stateOffers.isLoadingPullDownRefresh,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize(),
        state = state,
    ) {
        // The grid's lazy list (OffersScaffoldContent, in Kotlin: OffersScreenBody).
        OffersScreenBody(
            scrollState = scrollState,
            stateOffers = stateOffers,
            onOsDeprecationNoticeClick = onOsDeprecationNoticeClick,
            onOfferClick = onOfferClick,
            onOfferwallClick = onOfferwallClick,
            onPlaytimeClick = onPlaytimeClick,
            onOfferImpression = onOfferImpression,
            managePlayer = managePlayer,
            isPlayerLoading = isPlayerLoading,
            onOfferwallImpression = onOfferwallImpression,
            onPreferencesClick = onPreferencesClick,
            onClearOfferwallOpenedState = onClearOfferwallOpenedState,
            statePromo = statePromo,
            stateShortcuts = stateShortcuts,
            stateEmbeddedMessages = stateEmbeddedMessages,
            stateClaimReferral = stateClaimReferral,
            onUpdateClick = onUpdateClick,
            onClaimReferralClick = onClaimReferralClick,
            onPromoClick = onPromoClick,
            onShortcutCloseClick = onShortcutCloseClick,
            onShortcutClick = onShortcutClick,
            onEmbeddedMessageClick = onEmbeddedMessageClick,
            onEmbeddedMessageImpression = onEmbeddedMessageImpression,
            location = location,
            header = header,
        )
    }
}
