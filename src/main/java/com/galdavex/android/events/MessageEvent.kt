/*
 * Event whose image URL, title, description, main text and button fill the message dialog shown
 * when signed in; toString prints nulls as empty.
 */
package com.galdavex.android.events

import com.galdavex.android.dto.ApiButton

data class MessageEvent(
    val imageUrl: String?,
    val mainText: String?,
    val highlightedText: String?,
    val title: String?,
    val description: String?,
    val button: ApiButton?
) : AirbridgeEvent() {
    override fun toString() =
        "Message - ${imageUrl ?: ""} ${mainText ?: ""} ${highlightedText ?: ""} ${title ?: ""} ${
            description ?: ""
        } ${button ?: ""}"
}
