/*
 * Holds every argument of one RegisterLayout call: the state, the scroll state, all input and
 * click callbacks, and two change-flag words. With these, Compose can run RegisterLayout again
 * later given only a Composer. Each run replays the captured values, not newer ones.
 */
package com.galdavex.android.ui.authentication

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class RegisterLayoutContent(
    private val state: AuthenticationViewModel.State,
    private val scrollState: ScrollState,
    private val onGoogleClick: () -> Unit,
    private val onFacebookClick: () -> Unit,
    private val onEmailTyped: (String) -> Unit,
    private val onPasswordTyped: (String) -> Unit,
    private val onPasswordRepeatTyped: (String) -> Unit,
    private val onCouponTyped: (String) -> Unit,
    private val onReferralCodeTyped: (String) -> Unit,
    private val onLinkClick: (String) -> Unit,
    private val onRegisterClick: () -> Unit,
    private val `$changed`: Int,
    private val `$changed1`: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // Only the Composer comes from the call site. The first flag word has its lowest bit set
        // before it goes through updateChangedFlags. The second word goes through as stored.
        RegisterLayout(
            state = state,
            scrollState = scrollState,
            onGoogleClick = onGoogleClick,
            onFacebookClick = onFacebookClick,
            onEmailTyped = onEmailTyped,
            onPasswordTyped = onPasswordTyped,
            onPasswordRepeatTyped = onPasswordRepeatTyped,
            onCouponTyped = onCouponTyped,
            onReferralCodeTyped = onReferralCodeTyped,
            onLinkClick = onLinkClick,
            onRegisterClick = onRegisterClick,
            composer = composer,
            `$changed` = updateChangedFlags(`$changed` or 1),
            `$changed1` = updateChangedFlags(`$changed1`)
        )
    }
}
