/*
 * Event whose request recovers the account, handled signed in or out, then a dialog.
 */
package com.galdavex.android.events

import com.galdavex.android.network.api.pawns.request.UserRecoverFromDeeplinkRequest

data class UserRecoverEvent(
    val request: UserRecoverFromDeeplinkRequest
) : AirbridgeEvent() {
    override fun toString() = "UserRecover"
}
