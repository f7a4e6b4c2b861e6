/*
 * Decodes a response whose data field holds the invite QR payload.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.InviteQrData
import kotlinx.serialization.Serializable

@Serializable
data class GetInviteQrDataResponse(
    val data: InviteQrData
)
