/*
 * Builds the surveys tab's screen: a header row above a lazy list whose items come from
 * SurveysLazyListContent. SurveysScreenBody passes almost all of its data and callbacks to that
 * content builder, caches the result, and hands it, the list state and the header to
 * PawnsScreenLazy. SurveysHeader uses only the streak, balance and two click callbacks. balance
 * feeds both the list content and the header's wallet.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.widget.grid.GridLocationActions
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.galdavex.android.R
import com.galdavex.android.theme.PawnsTheme
import com.galdavex.android.ui.main.balance.State as BalanceState
import com.galdavex.android.ui.main.streak.StreakState
import com.galdavex.android.ui.main.streak.widget.StreakBox
import com.galdavex.android.widget.GapWeight
import com.galdavex.android.widget.grid.GridWallet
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
import com.galdavex.android.dto.grid.GridItem

/**
 * The surveys tab's body (SurveysScreenBody.java, in Kotlin because the lazy screen takes Dp and
 * Color values): the lazy screen inside the status bar, on the tab's list state, with the grid's
 * list content remembered until one of its inputs changes, under the Java's top bar (its shrinker
 * lambda's class is missing; [SurveysHeader] draws it as the Offers tab's OffersScreenLambda does).
 */
@Composable
internal fun SurveysScreenBody(
    lazyListState: LazyListState,
    state: SurveysScreenState,
    onOsDeprecationNoticeClick: () -> Unit,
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
    streak: StreakState,
    onStreakClick: () -> Unit,
    balance: BalanceState,
    onWalletClick: () -> Unit,
    onProfilingClick: () -> Unit,
    onSurveysCarouselShown: (GridItem) -> Unit,
) {
    // The content is rebuilt only when one of these keys changes. streak, onStreakClick,
    // onWalletClick and lazyListState are not keys because the content never reads them. A caller
    // that passes new callback instances on every recomposition rebuilds the content each time.
    val content = remember(state, onOsDeprecationNoticeClick, balance, onProfilingClick, onSurveysCarouselShown, onSurveyClick, onSurveyImpression, promo, isPromoLoading, onPromoClick, shortcuts, onShortcutCloseClick, onShortcutClick, onUpdateClick, claimReferral, onClaimReferralClick, embeddedMessages, onEmbeddedMessageClick, onEmbeddedMessageImpression, location) {
        // These arguments are positional, so their order must match SurveysLazyListContent's
        // parameters. Here balance, onProfilingClick and onSurveysCarouselShown come after
        // location, not in this function's own parameter order. Reordering them can compile yet
        // swap same-typed callbacks such as onSurveyClick and onSurveyImpression.
        SurveysLazyListContent(
            state, onOsDeprecationNoticeClick, onSurveyClick, onSurveyImpression, promo, isPromoLoading, onPromoClick,
            shortcuts, onShortcutCloseClick, onShortcutClick, onUpdateClick, claimReferral, onClaimReferralClick,
            embeddedMessages, onEmbeddedMessageClick, onEmbeddedMessageImpression, location,
            balance, onProfilingClick, onSurveysCarouselShown,
        )
    }
    // UI tests find the list by the "SurveysList" tag. The status-bar padding keeps the header and
    // list out from under the system bar.
    PawnsScreenLazy(
        modifier = Modifier.testTag("SurveysList"),
        applyStatusBarsPadding = true,
        state = lazyListState,
        topBar = { SurveysHeader(streak, onStreakClick, balance, onWalletClick) },
        content = content,
    )
}

/**
 * The tab's header: its title, then the streak box (while the streak is enabled) and the wallet;
 * the box opens the streak, the wallet the balance.
 */
@Composable
private fun SurveysHeader(streak: StreakState, onStreakClick: () -> Unit, balance: BalanceState, onWalletClick: () -> Unit) {
    // The row spans the full width inside the theme's screen padding, and its children are centred
    // vertically.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = PawnsTheme.dimens.screenPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title stays on one line and is cut with an ellipsis instead of wrapping.
        Text(
            text = stringResource(R.string.title_surveys),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = PawnsTheme.typography.title,
        )
        GapWeight()
        // When the streak is disabled only the wallet is drawn, so this spacing applies only while
        // both widgets are present.
        Row(horizontalArrangement = Arrangement.spacedBy(PawnsTheme.dimens.itemSpacing), verticalAlignment = Alignment.CenterVertically) {
            if (streak.isEnabled) {
                // The box shows its refreshing state from isLoadingRefresh, and its onRefresh runs
                // onStreakClick.
                StreakBox(streak = streak.streak, isRefreshing = streak.isLoadingRefresh, onRefresh = onStreakClick)
            }
            // The wallet is always drawn, whatever the streak state. A tap on it runs
            // onWalletClick.
            GridWallet(stateBalance = balance, onClick = onWalletClick)
        }
    }
}
