/*
 * Request body for one answer to a qualification question; id serializes as question_id.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QualificationAnswer(
    @SerialName("question_id")
    val id: String,
    val value: String
)
