/*
 * Request body that carries answers to qualification questions; surveyId is serialized under the
 * key survey_id, and the other properties keep their own names.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QualificationAnswerRequest(
    @SerialName("survey_id") val surveyId: String?,
    val hash: String?,
    val answers: List<QualificationAnswer>
)
