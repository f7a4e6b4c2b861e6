/*
 * Forwards an embedded message's button click to the embedded messages view model, which tracks
 * it.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage
import com.galdavex.android.ui.main.EmbeddedMessagesViewModel

internal class EmbeddedButtonClickHandler(private val receiver: EmbeddedMessagesViewModel) {
    fun onButtonClicked(item: EmbeddedMessage) {
        receiver.trackButtonClick(item)
    }
}
