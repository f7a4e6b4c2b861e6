/*
 * Session event whose type is tracked as an action when signed in.
 */
package com.galdavex.android.events

data class ActionOpenEvent(
    val type: String,
    val url: String?,
    val data: String?
) : AirbridgeEvent() {
    override fun toString() = "ActionOpen - $type"
}
