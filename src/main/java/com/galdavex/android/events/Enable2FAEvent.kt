/*
 * Event whose request enables two-factor auth for a signed-in user, followed by a success dialog.
 */
package com.galdavex.android.events

import com.galdavex.android.network.api.pawns.request.Enable2FAFromDeeplinkRequest

data class Enable2FAEvent(
    val request: Enable2FAFromDeeplinkRequest
) : AirbridgeEvent() {
    override fun toString() = "Enable2FA"
}
