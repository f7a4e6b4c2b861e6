/*
 * Handles a tap on the invite-link option. It records an analytics event named "link" and then
 * navigates to the invite link screen, so the event is sent before the screen changes.
 */
package com.galdavex.android.ui.main.community

import com.galdavex.android.analytics.AnalyticsEvent
import com.galdavex.android.analytics.AnalyticsTracker
import com.galdavex.android.dto.Screen
import com.galdavex.android.ui.main.community.invite.InviteViewModel

internal class InviteLinkClickRef(
    private val receiver: InviteViewModel
) : () -> Unit {
    override fun invoke() {
        AnalyticsTracker.track(
            receiver.tracker,
            AnalyticsEvent("link")
        )
        receiver.navigator.navigate(Screen.InviteLink())
    }
}
