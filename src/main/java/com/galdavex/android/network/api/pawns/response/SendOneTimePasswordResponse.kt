/*
 * Wraps the one-time-password result decoded from the required JSON key "data".
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.SendOneTimePasswordData
import kotlinx.serialization.Serializable

@Serializable
data class SendOneTimePasswordResponse(
    val data: SendOneTimePasswordData,
)
