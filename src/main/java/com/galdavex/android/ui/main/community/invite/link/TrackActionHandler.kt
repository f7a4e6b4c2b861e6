/*
 * Callback that passes each trackable action straight to the community action tracker, with no
 * filtering.
 */
package com.galdavex.android.ui.main.community.invite.link

import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.ui.main.CommunityActionTracker

private class TrackActionHandler(private val tracker: CommunityActionTracker) :
    (TrackableAction) -> Unit {
    override fun invoke(action: TrackableAction) {
        tracker.trackAction(action)
    }
}
