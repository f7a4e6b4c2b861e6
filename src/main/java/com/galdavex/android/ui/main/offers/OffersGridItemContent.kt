package com.galdavex.android.ui.main.offers

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.offers.Offer
import com.galdavex.android.dto.offerwalls.Offerwall
import com.galdavex.android.widget.grid.gridOffersItem
import com.galdavex.android.widget.grid.maintenanceItem
import com.galdavex.android.widget.grid.offersPlaceholderItem
import com.galdavex.android.widget.grid.offerwallItem

/**
 * One cell of the offers grid, chosen by the item's type (OffersGridItemContent.java's switch, in
 * Kotlin because its widgets take Dp values): the maintenance notice, the available offers (the
 * slice of the list this item holds), the offers in progress and the offerwalls, from widget/grid's
 * GridItemKt. The view model has no member to clear the opened-offerwall flag on resume, and the
 * offerwall preferences screen is not registered, so those two callbacks do nothing yet.
 * The offer cards' video header is not drawn, so the player callbacks do nothing, and the view
 * model has no per-offer impression call (a tapped offer reports its own). The other types'
 * widgets (update, promo, referral claim, shortcuts, embedded message, Playtime,
 * sections, the location block) are not joined here yet; they draw nothing.
 */
@Composable
internal fun LazyItemScope.OffersGridItemContent(
    index: Int,
    item: GridItem,
    state: OffersState,
    onOfferClick: (Offer) -> Unit,
    onOfferwallClick: (Offerwall) -> Unit,
    onOfferwallImpression: (Offerwall) -> Unit,
) {
    when (item.type) {
        GridItemType.MAINTENANCE -> maintenanceItem(state.maintenanceNotice)

        GridItemType.OFFERS_AVAILABLE -> gridOffersItem(
            index = index,
            item = item,
            state = state,
            managePlayer = { _, _, _ -> },
            isPlayerLoading = { false },
            onOfferImpression = {},
            onOfferClick = onOfferClick,
        )

        GridItemType.OFFERS_IN_PROGRESS -> offersPlaceholderItem(item, state, onOfferClick)

        GridItemType.OFFERWALLS -> offerwallItem(
            item = item,
            state = state,
            onClearOfferwallOpenedState = {},
            onOfferwallClick = onOfferwallClick,
            onOfferwallImpression = onOfferwallImpression,
            onPreferencesClick = {},
        )

        else -> Unit
    }
}
