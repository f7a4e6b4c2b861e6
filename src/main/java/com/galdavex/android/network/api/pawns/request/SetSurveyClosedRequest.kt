/*
 * Wraps a single type string in a serializable request object.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Serializable

@Serializable
data class SetSurveyClosedRequest(
    val type: String,
)
