/*
 * Forwards each TrackableAction unchanged to the CommunityActionTracker supplied at construction.
 * Unlike the other handlers here, it needs no view model.
 */
package com.galdavex.android.ui.main.community.invite.socialpost

import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.ui.main.CommunityActionTracker

internal class TrackActionHandler(
    private val tracker: CommunityActionTracker
) : Function1<TrackableAction, Unit> {
    override fun invoke(action: TrackableAction) {
        tracker.trackAction(action)
    }
}
