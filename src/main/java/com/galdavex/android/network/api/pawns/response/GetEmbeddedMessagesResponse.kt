/*
 * Wraps embedded messages under data, which is null when the field is absent or sent as null.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.embeddedmessages.EmbeddedMessage

import kotlinx.serialization.Serializable

@Serializable
data class GetEmbeddedMessagesResponse(
    val data: List<EmbeddedMessage>? = null,
)
