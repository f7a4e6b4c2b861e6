/*
 * Two required integer ids, serialized under the snake_case keys image_id and text_id.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendPokeInviteeRequest(
    @SerialName("image_id")
    val imageId: Int,
    @SerialName("text_id")
    val textId: Int,
)
