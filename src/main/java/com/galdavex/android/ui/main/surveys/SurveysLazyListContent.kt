package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.lazy.LazyListScope
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.ui.main.ClaimReferralState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage

/**
 * Builds the list content: one item per grid item. (The OS deprecation notice that goes before
 * them is widget/grid's OsDeprecatedCard, not in the build yet.)
 */
internal class SurveysLazyListContent(
    private val state: SurveysScreenState,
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
    private val location: SurveysLocationCallbacks,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {

        val itemKeys = GridItemKeyFactory()

        // Keys pair the index with the type, so repeated types stay unique, but an item that
        // changes position gets a new key. Giving contentType the item type lets Compose reuse
        // compositions between items of the same type.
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
            )
        }

    }
}
