package com.galdavex.android.ui.main.offers

import com.galdavex.android.widget.grid.GridLocationActions
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.ui.main.ClaimReferralState
import com.galdavex.android.ui.main.EmbeddedMessagesState
import com.galdavex.android.ui.main.PromoViewModel
import com.galdavex.android.ui.main.ShortcutsViewModel
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.galdavex.android.dto.offers.Offer
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.StateFlow
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.widget.PawnsScreenLazy
import com.galdavex.android.widget.grid.OsDeprecatedContent

/**
 * The offers tab's body (OffersScaffoldContent.java, in Kotlin because the lazy screen takes Dp
 * and Color values): the lazy screen inside the status bar, on the tab's list state, one item per
 * grid item keyed by position and type (GridItemKeyFunction) after the OS-deprecation notice while
 * it is visible, under the Java's header ([header]:
 * the title, streak and wallet, OffersScreenLambda's kind 1). Each item's widget is
 * chosen by its type in OffersGridItemContent (widget/grid's GridItemKt cells).
 */
@Composable
internal fun OffersScreenBody(
    scrollState: LazyListState,
    stateOffers: OffersState,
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
    statePromo: PromoViewModel.State,
    stateShortcuts: ShortcutsViewModel.State,
    stateEmbeddedMessages: EmbeddedMessagesState,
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
    val items = stateOffers.gridItems
    val itemKey = GridItemKeyFunction()
    PawnsScreenLazy(
        modifier = Modifier.testTag("OffersList"),
        applyStatusBarsPadding = true,
        state = scrollState,
        topBar = header,
    ) {
        // The notice goes before the grid (as OffersLazyListBuilder builds it), so it is always
        // index 0 when shown.
        if (stateOffers.isOsDeprecationNoticeVisible) {
            item(key = "OsDeprecationNotice") {
                OsDeprecatedContent(onClick = onOsDeprecationNoticeClick)
            }
        }
        items(
            count = items.size,
            key = { index -> itemKey(index, items[index]) },
            contentType = { index -> items[index].type },
        ) { index ->
            OffersGridItemContent(
                index, items[index], stateOffers, onOfferClick, onOfferImpression, managePlayer, isPlayerLoading, onOfferwallClick, onPlaytimeClick, onOfferwallImpression,
                onPreferencesClick, onClearOfferwallOpenedState,
                statePromo, stateShortcuts, stateEmbeddedMessages, stateClaimReferral, onUpdateClick, onClaimReferralClick,
                onPromoClick, onShortcutCloseClick, onShortcutClick, onEmbeddedMessageClick, onEmbeddedMessageImpression, location,
            )
        }
    }
}
