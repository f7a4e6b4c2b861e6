/*
 * Signed-out event that opens CreatePassword; toString leaves out e-mail and password.
 */
package com.galdavex.android.events

data class CreatePasswordEvent(
    val email: String,
    val password: String
) : AirbridgeEvent() {
    override fun toString() = "CreatePassword"
}
