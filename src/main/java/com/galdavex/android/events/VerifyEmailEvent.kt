/*
 * Signed-in event whose request verifies the e-mail; success marks it verified in preferences.
 */
package com.galdavex.android.events

import com.galdavex.android.network.api.pawns.request.VerifyEmailFromDeeplinkRequest

data class VerifyEmailEvent(
    val request: VerifyEmailFromDeeplinkRequest
) : AirbridgeEvent() {
    override fun toString() = "VerifyEmail"
}
