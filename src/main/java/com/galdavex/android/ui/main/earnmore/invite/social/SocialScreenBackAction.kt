/*
 * Handles back presses by stepping one screen back: GENERATED goes to TEXT and TEXT goes to
 * VISUAL. From VISUAL it leaves the flow through the dispatcher.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import androidx.activity.OnBackPressedDispatcher
import com.microsoft.clarity.La.f
import com.microsoft.clarity.Z.U

class SocialScreenBackAction(
    private val isGoingForward: U<Boolean>,
    private val state: f,
    private val backDispatcher: OnBackPressedDispatcher?,
    private val onScreenChange: (ReferSocialScreenState) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // The flag is set before the screen changes so that the transition slides right.
        isGoingForward.value = false
        when (state.h) {
            ReferSocialScreenState.VISUAL -> backDispatcher?.onBackPressed()
            ReferSocialScreenState.TEXT -> onScreenChange(ReferSocialScreenState.VISUAL)
            ReferSocialScreenState.GENERATED -> onScreenChange(ReferSocialScreenState.TEXT)
        }
    }
}
