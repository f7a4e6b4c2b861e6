/*
 * Records SHARE_REFERRAL before running the invite callback, so the tracking call happens even if
 * the callback throws.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.network.api.pawns.request.TrackableAction

internal class ReferLinkScreenShareClick(
    private val onInviteClick: () -> Unit,
    private val trackAction: (TrackableAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        trackAction(TrackableAction.SHARE_REFERRAL)
        onInviteClick()
    }

}
