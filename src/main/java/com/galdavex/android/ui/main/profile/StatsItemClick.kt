/*
 * Forwards a tapped stats item's deeplink to the event factory, tagged as coming from profile
 * stats, along with the session manager.
 */
package com.galdavex.android.ui.main.profile

import com.galdavex.android.events.EventFactory
import com.galdavex.android.events.EventSource

internal class StatsItemClick(private val viewModel: ProfileViewModel) : (String?) -> Unit {
    override fun invoke(deeplink: String?) {
        deeplink?.let {
            // Null, empty and whitespace-only deeplinks are dropped here without any event.
            if (deeplink.isNotBlank()) {
                EventFactory.handleDeeplink(
                    deeplink,
                    EventSource.PROFILE_STATS,
                    viewModel.sessionManager
                )
            }
        }
    }
}
