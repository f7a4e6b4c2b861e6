/*
 * Fills a lazy list with the surveys screen. An optional OS deprecation notice comes first, then
 * one item for each entry of the state's gridItems, which the view model fills from the fetched
 * surveys grid. GridItemKeyFactory keys each grid item, and the item's type sets its content type.
 * SurveysGridItemContent draws each one with the promo, shortcut, referral, message, location,
 * balance and click values this object captured.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.widget.grid.GridLocationActions
import androidx.compose.foundation.lazy.LazyListScope
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.ui.main.ClaimReferralState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage
import com.galdavex.android.dto.grid.GridItem
import com.galdavex.android.ui.main.balance.State as BalanceState

internal class SurveysLazyListContent(
    private val state: SurveysScreenState,
    private val onOsDeprecationNoticeClick: () -> Unit,
    private val onSurveyClick: (Survey) -> Unit,
    private val onSurveyImpression: (Survey) -> Unit,
    private val promo: Promo?,
    private val isPromoLoading: Boolean,
    private val onPromoClick: (Promo) -> Unit,
    private val shortcuts: List<Shortcut>?,
    private val onShortcutCloseClick: (Shortcut) -> Unit,
    private val onShortcutClick: (Shortcut) -> Unit,
    private val onUpdateClick: () -> Unit,
    private val claimReferral: ClaimReferralState,
    private val onClaimReferralClick: () -> Unit,
    private val embeddedMessages: List<EmbeddedMessage>?,
    private val onEmbeddedMessageClick: (EmbeddedMessage) -> Unit,
    private val onEmbeddedMessageImpression: DisposableEffectScope.(EmbeddedMessage) -> DisposableEffectResult,
    private val location: GridLocationActions,
    private val balance: BalanceState,
    private val onProfilingClick: () -> Unit,
    private val onSurveysCarouselShown: (GridItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        // The flag follows the stored OS deprecation warning preference through the view model.
        // The notice's fixed key contains no underscore, so it never equals a grid key, which
        // always contains one.
        if (state.isOsDeprecationNoticeVisible) {
            scope.item(key = "OsDeprecationNotice") {
                // Inside the item block, this is the item's LazyItemScope, which GridItemContent
                // needs in order to render the notice.
                GridItemContent(onOsDeprecationNoticeClick)(this)
            }
        }

        // The factory holds no state, so a fresh one on each call yields the same keys.
        val itemKeys = GridItemKeyFactory()

        // Key and contentType both look up the item by index in the same gridItems list. Items
        // that share a type let Compose reuse compositions between them. For example, a SURVEYS
        // entry at index 0 is keyed from 0 and SURVEYS.
        scope.items(
            count = state.gridItems.size,
            key = { index ->
                itemKeys(
                    index,
                    state.gridItems[index],
                )
            },
            contentType = { index -> state.gridItems[index].type }
        ) { index ->
            SurveysGridItemContent(
                index = index,
                item = state.gridItems[index],
                state = state,
                onSurveyClick = onSurveyClick,
                onSurveyImpression = onSurveyImpression,
                promo = promo,
                isPromoLoading = isPromoLoading,
                onPromoClick = onPromoClick,
                shortcuts = shortcuts,
                onShortcutCloseClick = onShortcutCloseClick,
                onShortcutClick = onShortcutClick,
                onUpdateClick = onUpdateClick,
                claimReferral = claimReferral,
                onClaimReferralClick = onClaimReferralClick,
                embeddedMessages = embeddedMessages,
                onEmbeddedMessageClick = onEmbeddedMessageClick,
                onEmbeddedMessageImpression = onEmbeddedMessageImpression,
                location = location,
                balance = balance,
                onProfilingClick = onProfilingClick,
                onSurveysCarouselShown = onSurveysCarouselShown,
            )
        }

    }
}
