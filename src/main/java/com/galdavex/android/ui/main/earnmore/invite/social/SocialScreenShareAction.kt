/*
 * Share button action for the GENERATED step: it records SHARE_REFERRAL first, then hands the
 * stored context to onShareClick.
 */
package com.galdavex.android.ui.main.earnmore.invite.social

import android.content.Context
import com.galdavex.android.network.api.pawns.request.TrackableAction

class SocialScreenShareAction(
    private val trackAction: (TrackableAction) -> Unit,
    private val onShareClick: (Context) -> Unit,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        trackAction(TrackableAction.SHARE_REFERRAL)
        onShareClick(context)
    }
}
