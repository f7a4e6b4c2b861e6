/*
 * Survey kinds, split into qualification versus survey and internal versus external, serialized
 * under snake_case names.
 */
package com.galdavex.android.dto.surveys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SurveyType {
    /**
     * UNKNOWN has no SerialName, so it is encoded and decoded as "UNKNOWN".
     */
    UNKNOWN,

    @SerialName("internal_qualification")
    INTERNAL_QUALIFICATION,

    @SerialName("external_qualification")
    EXTERNAL_QUALIFICATION,

    @SerialName("internal_survey")
    INTERNAL_SURVEY,

    @SerialName("external_survey")
    EXTERNAL_SURVEY,
}
