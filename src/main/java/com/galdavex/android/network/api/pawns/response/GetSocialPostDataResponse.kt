/*
 * Decodes three optional lists; a missing key yields null, and elements need a registered
 * contextual serializer.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GetSocialPostDataResponse(
    val texts: List<@Contextual Any>? = null,
    val visuals: List<@Contextual Any>? = null,
    val languages: List<@Contextual Any>? = null
)
