/*
 * Places the invite button area at the bottom of the referral link screen. It passes a visibility
 * flag, a bottom-padded modifier and ReferLinkScreenAnimatedContent to animation.a.e.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.extensions.isKeyboardVisible
import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.theme.LocalDimens
import com.microsoft.clarity.Cd.F
import com.microsoft.clarity.Ja.c
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.k0.i

internal class ReferLinkScreenContent(
    private val state: c,
    private val trackAction: (TrackableAction) -> Unit,
    private val onInviteClick: () -> Unit,
) : (g, Int) -> Unit {
    override fun invoke(composer: g, changed: Int) {
        // The mask 0xb keeps bits 8, 2 and 1. Changed values such as 2 or 6 (6 and 11 give 2)
        // reach the C() check, while 3 always draws.
        if ((changed and 0xb) != 2 || !(composer as androidx.compose.runtime.d).C()) {
            val modifier = i.b
            val composerImpl = composer as androidx.compose.runtime.d
            composerImpl.n(LocalDimens) as com.microsoft.clarity.Aa.a
            // The bottom padding is the static Aa.a.k, and the other three sides are zero.
            val bottomPadded = androidx.compose.foundation.layout.b.u(modifier, 0.0f, 0.0f, 0.0f, com.microsoft.clarity.Aa.a.k, 7)
            composerImpl.X(-1076280109)
            // Both conditions must hold, so an empty contact list or a visible keyboard gives
            // false.
            val visible = !state.l.isEmpty() && !isKeyboardVisible(composerImpl)
            composerImpl.u(false)
            androidx.compose.animation.a.e(
                visible, bottomPadded, null, null, null,
                F.r(composerImpl, 479577386, ReferLinkScreenAnimatedContent(state, trackAction, onInviteClick)),
                composerImpl, 196608, 28
            )
        } else {
            (composer as androidx.compose.runtime.d).Q()
        }
    }

}
