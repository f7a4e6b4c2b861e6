package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Decoding needs a contextual serializer for Any registered in the module.
 */
@Serializable
internal data class GetQuestionsResponse(
    val data: List<@Contextual Any?>
)
