/*
 * Sends a parsed deep-link event to the session, then logs a deeplink_parsed analytics event with
 * the event text and source, except for EventNone.
 */
package com.galdavex.android.events

import analytics.EventAnalytics
import androidx.core.os.bundleOf
import com.galdavex.android.manager.SessionManager

fun trackDeeplinkEvent(
    event: AirbridgeEvent?,
    sessionManager: SessionManager,
    source: EventSource,
    onAfterEvent: (() -> Unit)?
) {
    if (event != null) {
        sessionManager.emitEvent(event)
        if (event != EventNone) {
            val bundle = bundleOf(
                "deeplink_event" to event.toString(),
                "deeplink_source" to source.value
            )
            EventAnalytics.getInstance().logEvent("deeplink_parsed", bundle)
        }
    }
    // Runs even when event is null, so the follow-up callback is never skipped.
    onAfterEvent?.invoke()
}
