/*
 * Handles a click on an embedded message by passing its button URL, which is null when the message
 * has no button, to EventTracker with the EMBEDDED_MESSAGE source and this view model's analytics,
 * then notifying the embedded messaging component.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.EmbeddedMessage
import com.galdavex.android.events.EventSource
import com.galdavex.android.events.EventTracker

class EmbeddedMessageClick(private val _this_: EarnViewModel) :
    Function1<EmbeddedMessage, Unit> {
    override fun invoke(message: EmbeddedMessage) {
        EventTracker.handleUrl(
            url = message.button?.url,
            source = EventSource.EMBEDDED_MESSAGE,
            providedAnalytics = _this_.analytics,
        )
        // Reports the click to Iterable when embedded messaging is enabled
        _this_.embeddedMessaging.onMessageClick(message)
    }
}
