/*
 * Renders the claim-referral entry as a navigation button with a trailing arrow and passes clicks
 * straight to the caller. Its AnimatedVisibilityScope receiver means it can only be called inside
 * an AnimatedVisibility block, as HomeScreenContent does.
 */
package com.galdavex.android.ui.main.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galdavex.android.R
import com.galdavex.android.theme.LocalDimens
import com.galdavex.android.widget.PawnsNavigationButton

@Composable
internal fun AnimatedVisibilityScope.HomeScreenClaimReferral(
    state: HomeViewModel.HomeState,
    onClaimReferralClick: () -> Unit,
) {
    // The button stays on screen but cannot be clicked when the state disables claiming.
    PawnsNavigationButton(
        icon = R.drawable.ic_claim_referral,
        text = stringResource(R.string.claim_referral_button),
        endIcon = R.drawable.ic_arrow_right,
        onClick = onClaimReferralClick,
        modifier = Modifier
            .padding(bottom = LocalDimens.current.spaceLarge),
        isEnabled = state.isClaimReferralEnabled,
    )
}
