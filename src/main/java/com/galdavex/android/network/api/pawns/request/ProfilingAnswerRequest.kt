package com.galdavex.android.network.api.pawns.request

import com.galdavex.android.dto.profiling.ProfilingAnswer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Request to submit answers to survey questions.
 *
 * @property hash User hash
 * @property answers Answers to submit
 * @property surveyId Optional survey ID (null if not available)
 */
@Serializable
data class ProfilingAnswerRequest(
    val hash: String?,
    val answers: List<ProfilingAnswer>,
    @SerialName("survey_id")
    val surveyId: String? = null
)
