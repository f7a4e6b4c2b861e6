package com.galdavex.android.events

/**
 * A link that is recognised but carries nothing usable.
 */
object EventNone : AirbridgeEvent() {
    override fun toString() = "None"
}
