/*
 * Click callback that first reports TrackableAction.SHARE_REFERRAL through trackAction, then calls
 * onShareVideoClick; if trackAction throws, the share callback is not reached.
 */
package com.galdavex.android.ui.main.earnmore.invite.video

import com.galdavex.android.network.api.pawns.request.TrackableAction

internal class StageShareClick(
    private val onShareVideoClick: () -> Unit,
    private val trackAction: (TrackableAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
        trackAction.invoke(com.galdavex.android.network.api.pawns.request.TrackableAction.SHARE_REFERRAL)
        onShareVideoClick.invoke()
    }
}
