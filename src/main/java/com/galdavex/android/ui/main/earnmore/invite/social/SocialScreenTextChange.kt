/*
 * Wraps onScreenChange for the GENERATED layout, always marking the move as backward before
 * passing the target screen on.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import com.microsoft.clarity.Z.U

class SocialScreenTextChange(
    private val isGoingForward: U<Boolean>,
    private val onScreenChange: (ReferSocialScreenState) -> Unit
) : (ReferSocialScreenState) -> Unit {
    override fun invoke(screen: ReferSocialScreenState) {
        isGoingForward.value = false
        onScreenChange(screen)
    }
}
