/*
 * Decodes a JSON reply whose only field, id, defaults to null when the key is missing.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

@Serializable
data class SetSurveyClosedResponse(
    val id: Int? = null,
)
