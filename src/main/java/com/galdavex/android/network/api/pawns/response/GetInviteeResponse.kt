/*
 * Decodes a response whose data field holds a single invitee record.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.invitees.Invitee
import kotlinx.serialization.Serializable

@Serializable
data class GetInviteeResponse(
    val data: Invitee
)
