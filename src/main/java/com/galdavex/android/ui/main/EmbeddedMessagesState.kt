/*
 * Holds the list of embedded messages, which stays null until set, and a loading flag, with a
 * short "State(...)" string form.
 */
package com.galdavex.android.ui.main

import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage

internal data class EmbeddedMessagesState(
    val embeddedMessages: List<EmbeddedMessage>?,
    val isLoading: Boolean
) {
    override fun toString(): String =
        "State(embeddedMessages=$embeddedMessages, isLoading=$isLoading)"
}
