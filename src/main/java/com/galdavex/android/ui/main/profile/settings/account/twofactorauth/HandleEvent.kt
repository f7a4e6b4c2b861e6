/*
 * Reacts to incoming events: an Enable2FAEvent navigates back out of the screen, and every other
 * event type is ignored.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth

import com.galdavex.android.events.AirbridgeEvent
import com.galdavex.android.events.Enable2FAEvent
import com.galdavex.android.navigator.navigateBack

internal suspend fun EditTwoFactorAuthViewModel.handleEvent(event: AirbridgeEvent) {
    when (event) {
        is Enable2FAEvent -> {
            navigator.navigateBack()
        }

        else -> { /* Do nothing */
        }
    }
}
