package com.galdavex.android.ui.main.surveys

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import com.galdavex.android.dto.promo.Promo
import com.galdavex.android.dto.shortcuts.Shortcut
import com.galdavex.android.dto.surveys.Survey
import com.galdavex.android.widget.PawnsScreenLazy
import com.galdavex.android.ui.main.ClaimReferralState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage

/**
 * The surveys tab's body (SurveysScreenBody.java, in Kotlin because the lazy screen takes Dp and
 * Color values): the lazy screen inside the status bar, on the tab's list state, with the grid's
 * list content remembered until one of its inputs changes. The Java's top bar (streak and wallet,
 * a shrinker lambda whose class is missing) is not drawn yet.
 */
@Composable
internal fun SurveysScreenBody(
    lazyListState: LazyListState,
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
    location: SurveysLocationCallbacks,
) {
    val content = remember(state, onSurveyClick, onSurveyImpression, promo, isPromoLoading, onPromoClick, shortcuts, onShortcutCloseClick, onShortcutClick, onUpdateClick, claimReferral, onClaimReferralClick, embeddedMessages, onEmbeddedMessageClick, onEmbeddedMessageImpression, location) {
        SurveysLazyListContent(
            state, onSurveyClick, onSurveyImpression, promo, isPromoLoading, onPromoClick,
            shortcuts, onShortcutCloseClick, onShortcutClick, onUpdateClick, claimReferral, onClaimReferralClick,
            embeddedMessages, onEmbeddedMessageClick, onEmbeddedMessageImpression, location,
        )
    }
    PawnsScreenLazy(
        modifier = Modifier.testTag("SurveysList"),
        applyStatusBarsPadding = true,
        state = lazyListState,
        content = content,
    )
}
