package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Data has no default, so a response lacking it fails to decode.
 */
@Serializable
data class GetSurveyClosureTypeResponse(
    val data: List<@Contextual Any>
)
