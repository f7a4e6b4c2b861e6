package com.galdavex.android.events

import com.galdavex.android.dto.ApiButton

data class MessageEvent(
    val title: String?,
    val subtitle: String?,
    val body: String?,
    val footer: String?,
    val caption: String?,
    val button: ApiButton?
) : AirbridgeEvent() {
    /**
     * Null fields print as empty, so an all-null message still ends with five separating spaces.
     */
    override fun toString() =
        "Message - ${title ?: ""} ${subtitle ?: ""} ${body ?: ""} ${footer ?: ""} ${
            caption ?: ""
        } ${button ?: ""}"
}
