/*
 * Copies the UTM parameters of a referral navigation event into the welcome state, where the login
 * tasks read them.
 */
package com.galdavex.android.ui.welcome

import com.galdavex.android.events.AirbridgeEvent
import com.galdavex.android.events.ReferralNavigation

internal class ReferralNavigationHandler(
    private val viewModel: WelcomeViewModel,
) {
    suspend fun run(event: AirbridgeEvent) {
        // Other event types leave the state unchanged.
        when (event) {
            is ReferralNavigation -> viewModel.setState(
                viewModel.state.value.copy(
                    referralUTM = event.referral,
                )
            )
            else -> Unit
        }
    }
}
