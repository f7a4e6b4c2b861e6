/*
 * Exposes the community tracker's action tracking as a callback that takes a trackable action.
 */
package com.galdavex.android.ui.main.community.invite.qr

import com.galdavex.android.network.api.pawns.request.TrackableAction
import com.galdavex.android.ui.main.CommunityActionTracker

class InviteQrTrackAction(tracker: CommunityActionTracker) : (TrackableAction) -> Unit by (tracker::trackAction)
