/*
 * Wraps onScreenChange for the TEXT layout. It marks the move as forward only when the target is
 * GENERATED, and as backward for every other screen.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import com.microsoft.clarity.Z.U

class SocialScreenGeneratedChange(
    private val isGoingForward: U<Boolean>,
    private val onScreenChange: (ReferSocialScreenState) -> Unit
) : (ReferSocialScreenState) -> Unit {
    override fun invoke(screen: ReferSocialScreenState) {
        isGoingForward.value = screen == ReferSocialScreenState.GENERATED
        onScreenChange(screen)
    }
}
