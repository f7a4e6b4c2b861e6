/*
 * Forwards an embedded message and its visibility flag to the embedded messages view model's
 * impression tracking.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage
import com.galdavex.android.ui.main.EmbeddedMessagesViewModel

internal class EmbeddedImpressionHandler(private val receiver: EmbeddedMessagesViewModel) {
    fun onImpressionCalled(item: EmbeddedMessage, isVisible: Boolean) {
        receiver.trackImpression(item, isVisible)
    }

}
