/*
 * Maps incoming events for the two-factor screen to navigation: a CloseEvent goes back through the
 * view model's navigator, and every other event is ignored.
 */
package com.galdavex.android.ui.main.profile.more.account.twofactor

import com.galdavex.android.events.CloseEvent
import com.galdavex.android.events.Event
import com.galdavex.android.navigator.navigateBack

class TwoFactorAuthEventHandler(private val viewModel: TwoFactorAuthViewModel) {
    suspend fun handle(event: Event) {
        when (event) {
            is CloseEvent -> navigateBack(viewModel.navigator)
            else -> {}
        }
    }
}
