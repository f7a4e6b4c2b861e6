/*
 * Event whose request deletes the account, handled signed in or out, then a dialog.
 */
package com.galdavex.android.events

import com.galdavex.android.network.api.pawns.request.UserDeleteFromDeeplinkRequest

data class UserDeleteEvent(
    val request: UserDeleteFromDeeplinkRequest
) : AirbridgeEvent() {
    override fun toString() = "UserDelete"
}
