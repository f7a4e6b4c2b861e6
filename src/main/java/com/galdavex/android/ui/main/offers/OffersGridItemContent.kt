package com.galdavex.android.ui.main.offers

import androidx.compose.foundation.lazy.LazyItemScope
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
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.offers.Offer
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.flow.StateFlow
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.widget.grid.GridEmbeddedMessage
import com.galdavex.android.widget.grid.claimReferralItem
import com.galdavex.android.widget.grid.gridOffersItem
import com.galdavex.android.widget.grid.maintenanceItem
import com.galdavex.android.widget.grid.offersPlaceholderItem
import com.galdavex.android.widget.grid.offerwallItem
import com.galdavex.android.widget.grid.GridLocationActions
import com.galdavex.android.widget.grid.offersLocationUnavailableItem
import com.galdavex.android.widget.grid.PlaytimeItem
import com.galdavex.android.widget.grid.promoItem
import com.galdavex.android.widget.grid.renderGridSections
import com.galdavex.android.widget.grid.shortcutsPager
import com.galdavex.android.widget.grid.updateAvailableItem

/**
 * One cell of the offers grid, chosen by the item's type (OffersGridItemContent.java's switch, in
 * Kotlin because its widgets take Dp values): the maintenance notice, the app update and referral
 * claim buttons, the offers' promo banner, shortcuts and embedded message, the available offers
 * (the slice of the list this item holds), the offers in progress and the offerwalls, from
 * widget/grid.
 * An offer card with a video plays it in its header (the view model's players). A shown offer
 * card reports its impression (onOfferImpression, gated or not); the gated offers' item draws the
 * gated section (renderGridSections), the Playtime item its offerwall's cell. An offers or
 * offerwalls item also gets, above it, the location cell (location off, no permission, a location
 * mismatch or a VPN) or the empty cell (nothing to show).
 */
@Composable
internal fun LazyItemScope.OffersGridItemContent(
    index: Int,
    item: GridItem,
    state: OffersState,
    onOfferClick: (Offer) -> Unit,
    onOfferImpression: (Offer, Boolean) -> Unit,
    managePlayer: (String?, Boolean, Float) -> ExoPlayer?,
    isPlayerLoading: (String?) -> StateFlow<Boolean>,
    onOfferwallClick: (Offerwall) -> Unit,
    onPlaytimeClick: (Offerwall) -> Unit,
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
) {
    if (item.type in OffersViewModel.talroRexTypes) {
        offersLocationUnavailableItem(
            index, state, location.hasLocationPermission, location.isLocationEnabled, location.fineLocationEnabled,
            location.onFineLocationChanged, location.onAppSettingsClick, location.onLocationSettingsClick,
            location.onAskLocationPermissionClick, location.onRefreshClick,
        )
    }
    when (item.type) {
        GridItemType.MAINTENANCE -> maintenanceItem(state.maintenanceNotice)

        GridItemType.APP_UPDATE -> updateAvailableItem(state.appUpdateInfo, onUpdateClick)

        GridItemType.PROMO -> promoItem(statePromo.promoForOffers, statePromo.isLoadingForOffers, onPromoClick)

        GridItemType.REFERRAL_CODE_CLAIM -> claimReferralItem(stateClaimReferral, onClaimReferralClick)

        GridItemType.SHORTCUTS -> shortcutsPager(stateShortcuts.shortcutsForOffers, onShortcutCloseClick, onShortcutClick)

        GridItemType.EMBEDDED_MESSAGE ->
            GridEmbeddedMessage(item, stateEmbeddedMessages.embeddedMessages, onEmbeddedMessageClick, onEmbeddedMessageImpression)

        GridItemType.OFFERS_AVAILABLE -> gridOffersItem(
            index = index,
            item = item,
            state = state,
            managePlayer = managePlayer,
            isPlayerLoading = isPlayerLoading,
            onOfferImpression = { id -> state.offersAll.firstOrNull { it.id == id }?.let { onOfferImpression(it, false) } },
            onOfferClick = onOfferClick,
        )

        GridItemType.OFFERS_IN_PROGRESS -> offersPlaceholderItem(item, state, onOfferClick)

        GridItemType.OFFERWALLS -> offerwallItem(
            item = item,
            state = state,
            onClearOfferwallOpenedState = onClearOfferwallOpenedState,
            onOfferwallClick = onOfferwallClick,
            onOfferwallImpression = onOfferwallImpression,
            onPreferencesClick = onPreferencesClick,
        )

        GridItemType.OFFERWALL_PLAYTIME -> PlaytimeItem(item, state, onPlaytimeClick)

        // The gated offers' section (the grid is this item alone while there are any): a gated
        // offer's tap opens its details, as an offer's does.
        GridItemType.OFFERS_GATED -> renderGridSections(
            state = state,
            managePlayer = managePlayer,
            isPlayerLoading = isPlayerLoading,
            initialFlow = state.initialFlow,
            onOfferImpression = onOfferImpression,
            onOfferGatedClick = onOfferClick,
        )

        else -> Unit
    }
}
