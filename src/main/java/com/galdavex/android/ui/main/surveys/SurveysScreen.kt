package com.galdavex.android.ui.main.surveys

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
 * Stateless screen: every state and callback comes from the caller, and nothing is held here
 * beyond the refresh indicator state.
 */
object SurveysScreen {

    @Composable
    @OptIn(ExperimentalMaterial3Api::class)
    fun Content(
        stateSurveys: SurveysScreenState,
        stateBalance: BalanceState,
        statePromo: PromoState,
        stateStreak: StreakState,
        stateClaimReferral: ClaimReferralState,
        stateEmbeddedMessages: EmbeddedMessagesState,
        stateShortcuts: ShortcutsState,
        scrollState: LazyListState,
        showFineLocation: Boolean,
        hasClickId: Boolean,
        showPermissionsToasts: Boolean,
        onFineLocationChanged: (Boolean) -> Unit,
        onPullToRefresh: (Boolean) -> Unit,
        onBalanceWalletClick: () -> Unit,
        onOsDeprecationNoticeClick: () -> Unit,
        onAppUpdateClick: () -> Unit,
        onPromoClick: (ActionConfig.Promo) -> Unit,
        onStreakClick: () -> Unit,
        onSurveyClick: (Offer) -> Unit,
        onSurveyImpression: (String) -> Unit,
        onAskLocationPermissionClick: () -> Unit,
        onAppSettingsClick: () -> Unit,
        onLocationSettingsClick: () -> Unit,
        onProfilingClick: () -> Unit,
        onRefreshSurveysClick: () -> Unit,
        onClaimReferralClick: () -> Unit,
        onShortcutCloseClick: (ActionConfig.AbstractShortcut) -> Unit,
        onShortcutClick: (ActionConfig.AbstractShortcut) -> Unit,
        onEmbeddedMessageClick: (ActionConfig.AbstractEmbeddedMessage) -> Unit,
        onEmbeddedMessageImpression: (ActionConfig.AbstractEmbeddedMessage, String) -> Unit,
        onSurveysCarouselShown: (parentId: String) -> Unit
    ) {
        // Refresh is allowed only when nothing is loading or refreshing, fine location is shown
        // and a click id exists. A restricted refresh still passes once isRefreshAllowed is true.
        // For example, restricted=true with allowed=false blocks it.
        val pullRefreshEnabled = !stateSurveys.isLoading && !stateSurveys.isRefreshing && !statePromo.isLoading && !stateEmbeddedMessages.isLoading && !stateShortcuts.isLoading && showFineLocation && hasClickId && (stateSurveys.isRefreshAllowed || !stateSurveys.isRefreshRestricted)
        val pullToRefreshState = rememberPullToRefreshState()

        // The indicator follows stateSurveys.isRefreshing, so it stays visible until the caller
        // clears that flag, not when onRefresh returns.
        PullToRefreshBox(
            isRefreshing = stateSurveys.isRefreshing,
            onRefresh = remember(onPullToRefresh, pullRefreshEnabled) {
                {
                    // The gesture always reaches onPullToRefresh, and the flag tells the caller
                    // whether to act. The lambda is remembered with the flag as a key, so it is
                    // rebuilt when the flag changes and never passes a stale value.
                    onPullToRefresh(pullRefreshEnabled)
                }
            },
           modifier = e0.p1_2.w(e0.c2_2.c(Modifier, 1.0f)),
           state = pullToRefreshState
        ) {
            // All states and callbacks are forwarded unchanged; this box adds only the pull
            // gesture around the content.
            SurveysContentLambda(
                scrollState = scrollState,
                onOsDeprecationNoticeClick = onOsDeprecationNoticeClick,
                onAppSettingsClick = onAppSettingsClick,
                onLocationSettingsClick = onLocationSettingsClick,
                onAskLocationPermissionClick = onAskLocationPermissionClick,
                onRefreshSurveysClick = onRefreshSurveysClick,
                onAppUpdateClick = onAppUpdateClick,
                onClaimReferralClick = onClaimReferralClick,
                onProfilingClick = onProfilingClick,
                onStreakClick = onStreakClick,
                onBalanceWalletClick = onBalanceWalletClick,
                onEmbeddedMessageImpression = onEmbeddedMessageImpression,
                stateClaimReferral = stateClaimReferral,
                stateEmbeddedMessages = stateEmbeddedMessages,
                statePromo = statePromo,
                stateShortcuts = stateShortcuts,
                stateBalance = stateBalance,
                stateStreak = stateStreak,
                stateSurveys = stateSurveys,
                onFineLocationChanged = onFineLocationChanged,
                onShortcutCloseClick = onShortcutCloseClick,
                onShortcutClick = onShortcutClick,
                onPromoClick = onPromoClick,
                onEmbeddedMessageClick = onEmbeddedMessageClick,
                onSurveyClick = onSurveyClick,
                onSurveyImpression = onSurveyImpression,
                onSurveysCarouselShown = onSurveysCarouselShown,
                showFineLocation = showFineLocation,
                hasClickId = hasClickId,
                showPermissionsToasts = showPermissionsToasts
            )
        }
    }
}
