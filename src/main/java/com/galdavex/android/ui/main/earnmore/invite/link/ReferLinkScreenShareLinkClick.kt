/*
 * Records SHARE_REFERRAL and then runs the share-link callback. This is the same tracked action
 * the invite button's click handler sends.
 */
package com.galdavex.android.ui.main.earnmore.invite.link

import com.galdavex.android.network.api.pawns.request.TrackableAction

internal class ReferLinkScreenShareLinkClick(
    private val onShareLinkClick: () -> Unit,
    private val trackAction: (TrackableAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        trackAction(TrackableAction.SHARE_REFERRAL)
        onShareLinkClick()
    }

}
