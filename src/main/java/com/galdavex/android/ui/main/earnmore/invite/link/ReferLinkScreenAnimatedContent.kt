/*
 * Builds the invite button shown inside the animated area. Its count and earnings come from the
 * state's l list and e_2 rate, and its click handler is kept across calls.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.microsoft.clarity.Z.f
import com.microsoft.clarity.Z.g
import com.microsoft.clarity.sd.c

internal class ReferLinkScreenAnimatedContent(
    private val state: com.microsoft.clarity.Ja.c,
    private val trackAction: (TrackableAction) -> Unit,
    private val onInviteClick: () -> Unit,
) : c {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as g
        val contactCount = state.l.size.toDouble()
        // The list size is multiplied by e_2 and truncated toward zero. For example, 3 contacts at
        // 2.5 give 7.5, which becomes 7.
        val earnAmount = (contactCount * state.e_2).toInt()
        val userCount = state.l.size
        val composerImpl = composer as androidx.compose.runtime.d
        composerImpl.X(-1079871745)
        val callbacksChanged = composerImpl.h(trackAction) or composerImpl.h(onInviteClick)
        var onClick = composerImpl.L()
        // Reuses the remembered click handler unless a callback changed
        if (callbacksChanged || onClick == f.a) {
            // A new ReferLinkScreenShareClick is built only in this case and passed to i0.
            // Otherwise the value from L() is reused as the click handler.
            onClick = ReferLinkScreenShareClick(onInviteClick, trackAction)
            composerImpl.i0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val inviteClick = onClick as () -> Unit
        composerImpl.u(false)
        InviteButton(userCount, earnAmount, inviteClick, composerImpl, 0)
        return Unit
    }

}
