package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.EmbeddedMessage

class EmbeddedMessageImpression(private val _this_: EarnViewModel) :
    Function2<EmbeddedMessage, Boolean, Unit> {
    /**
     * visible is true when the message comes into view and false when it leaves.
     */
    override fun invoke(
        message: EmbeddedMessage,
        visible: Boolean
    ) {
        // Starts or ends the Iterable impression session for the message
        _this_.embeddedMessaging.onMessageImpression(message, visible)
    }
}
