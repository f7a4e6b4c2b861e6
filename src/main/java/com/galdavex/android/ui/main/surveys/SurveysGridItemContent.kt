package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.dto.grid.GridItemType
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.ui.main.ClaimReferralState
import com.galdavex.android.ui.main.balance.State as BalanceState
import com.galdavex.android.widget.grid.GridEmbeddedMessage
import com.galdavex.android.widget.grid.claimReferralItem
import com.galdavex.android.widget.grid.maintenanceItem
import com.galdavex.android.widget.grid.promoItem
import com.galdavex.android.widget.grid.shortcutsPager
import com.galdavex.android.widget.grid.GridLocationActions
import com.galdavex.android.widget.grid.surveysItem
import com.galdavex.android.widget.grid.surveysLocationUnavailableItem
import com.galdavex.android.widget.grid.updateAvailableItem

/**
 * One grid cell, chosen by the item's type (SurveysGridItemContent.java's switch, in Kotlin because
 * its widgets take Dp values). The surveys cell is widget/grid's surveysItem: the slice of the
 * survey list this item holds (a skeleton while the list loads), or the profiling card while
 * profiling is asked for; a shown slice reports its carousel as viewed. The promo cell is widget/grid's banner of
 * the surveys' promo (moving while it loads), the shortcuts cell its pager of the surveys'
 * shortcuts (close and click go to the shortcuts view model). The maintenance notice, the app
 * update button and the referral claim button are widget/grid's GridItemKt cells; the embedded
 * message cell shows the message of the item's placement (its button's tap and its impression go
 * to the embedded messages view model). A survey item also gets, above it, the location cell
 * (location off, no permission, a location mismatch or a VPN) or the empty cell (no surveys).
 */
@Composable
internal fun LazyItemScope.SurveysGridItemContent(
    index: Int,
    item: GridItem,
    state: SurveysScreenState,
    onSurveyClick: (Survey) -> Unit,
    onSurveyImpression: (Survey) -> Unit,
    promo: Promo?,
    isPromoLoading: Boolean,
    onPromoClick: (Promo) -> Unit,
    shortcuts: List<Shortcut>?,
    onShortcutCloseClick: (Shortcut) -> Unit,
    onShortcutClick: (Shortcut) -> Unit,
    onUpdateClick: () -> Unit,
    claimReferral: ClaimReferralState,
    onClaimReferralClick: () -> Unit,
    embeddedMessages: List<EmbeddedMessage>?,
    onEmbeddedMessageClick: (EmbeddedMessage) -> Unit,
    onEmbeddedMessageImpression: DisposableEffectScope.(EmbeddedMessage) -> DisposableEffectResult,
    location: GridLocationActions,
    balance: BalanceState,
    onProfilingClick: () -> Unit,
    onSurveysCarouselShown: (GridItem) -> Unit,
) {
    if (item.type in SurveysViewModel.surveysGridTypes) {
        surveysLocationUnavailableItem(
            index, state, location.hasLocationPermission, location.isLocationEnabled, location.fineLocationEnabled,
            location.onFineLocationChanged, location.onAppSettingsClick, location.onLocationSettingsClick,
            location.onAskLocationPermissionClick, location.onRefreshClick,
        )
    }
    when (item.type) {
        GridItemType.SURVEYS -> surveysItem(
            index, item, state, balance, onProfilingClick, onSurveyClick, onSurveyImpression, onSurveysCarouselShown,
        )

        GridItemType.MAINTENANCE -> maintenanceItem(state.maintenanceNotice)

        GridItemType.APP_UPDATE -> updateAvailableItem(state.appUpdateInfo, onUpdateClick)

        GridItemType.REFERRAL_CODE_CLAIM -> claimReferralItem(claimReferral, onClaimReferralClick)

        GridItemType.PROMO -> promoItem(promo, isPromoLoading, onPromoClick)

        GridItemType.SHORTCUTS -> shortcutsPager(shortcuts, onShortcutCloseClick, onShortcutClick)

        GridItemType.EMBEDDED_MESSAGE -> GridEmbeddedMessage(item, embeddedMessages, onEmbeddedMessageClick, onEmbeddedMessageImpression)

        else -> Unit
    }
}
