/*
 * Button action for the VISUAL step: marks the move as forward, then asks onScreenChange for TEXT.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import com.microsoft.clarity.Z.U

class SocialScreenVisualToTextAction(
    private val isGoingForward: U<Boolean>,
    private val onScreenChange: (ReferSocialScreenState) -> Unit,
) : () -> Unit {
    override fun invoke() {
        isGoingForward.value = true
        onScreenChange(ReferSocialScreenState.TEXT)
    }
}
