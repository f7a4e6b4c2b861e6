/*
 * Assembles the home screen column from top to bottom: an animated claim-referral button, the
 * balance box, and the share box. Next comes either the referral-bonus box or the earn-more box,
 * followed by the tips and social boxes. It keeps no state of its own. It reads HomeState and the
 * logged-in state and sends every user action to the caller's callbacks, and the earn-more and
 * tips boxes share onLinkClick.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.ui.main.LoggedInViewModel

@Composable
internal fun ColumnScope.HomeScreenContent(
    state: HomeViewModel.HomeState,
    loggedInViewState: LoggedInViewModel.State,
    onRequestPayoutClick: () -> Unit,
    onCancelPayoutClick: () -> Unit,
    onRefreshBalanceClick: () -> Unit,
    onShareInternetClick: (Boolean) -> Unit,
    onEnsureBackgroundSharingClick: (Boolean) -> Unit,
    onReferralBonusBoxMoreInfoClick: () -> Unit,
    onLinkClick: (Int, Int) -> Unit,
    onOpenSocialClick: (Int) -> Unit,
    onClaimReferralClick: () -> Unit,
) {
    // The claim button animates in and out as showClaimReferral changes, instead of appearing or
    // vanishing at once.
    AnimatedVisibility(
        visible = state.showClaimReferral,
    ) {
        HomeScreenClaimReferral(state, onClaimReferralClick)
    }
    // Unlike the boxes below it, the balance box gets no top padding.
    balanceBox(
        state = state,
        loggedInViewState = loggedInViewState,
        onRequestPayoutClick = onRequestPayoutClick,
        onCancelPayoutClick = onCancelPayoutClick,
        onRefreshBalanceClick = onRefreshBalanceClick,
    )
    shareBox(
        modifier = Modifier
            .padding(top = LocalDimens.current.spaceLarge),
        state = state,
        loggedInViewState = loggedInViewState,
        onShareInternetClick = onShareInternetClick,
        onEnsureBackgroundSharingClick = onEnsureBackgroundSharingClick,
    )
    // The bonus box appears only while the bonus is shown and still unclaimed; in every other
    // case, such as a claimed bonus, the earn-more box takes its place.
    if (state.showReferralBonus && !state.isReferralBonusClaimed) {
        ReferralBonusBox(
            modifier = Modifier
                .padding(top = LocalDimens.current.spaceLarge),
            state = state,
            onMoreInfoClick = onReferralBonusBoxMoreInfoClick,
        )
    } else {
        EarnMoreBox(
            modifier = Modifier
                .padding(top = LocalDimens.current.spaceLarge),
            state = state,
            onLinkClick = onLinkClick,
        )
    }
    tipsBox(
        modifier = Modifier
            .padding(top = LocalDimens.current.spaceLarge),
        onLinkClick = onLinkClick,
    )
    socialBox(
        modifier = Modifier
            .padding(top = LocalDimens.current.spaceLarge),
        onOpenSocialClick = onOpenSocialClick,
    )
}
