/*
 * Survey lengths decoded from lowercase names; UNDEFINED has no serial name, so it keeps its own
 * name.
 */
package com.galdavex.android.dto.surveys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SurveyLength {
    @SerialName("short")
    SHORT,

    @SerialName("medium")
    MEDIUM,

    @SerialName("long")
    LONG,

    UNDEFINED
}
