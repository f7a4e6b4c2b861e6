/*
 * Maps serialized question kinds to input controls, each constant read from or written as the
 * string in its @SerialName.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class QuestionType {
    @SerialName("numeric_text")
    INPUT_NUMBER,

    @SerialName("text")
    INPUT_TEXT,

    @SerialName("single_check")
    RADIO_BUTTON,

    @SerialName("multi_check")
    CHECK_BOX,

    @SerialName("date")
    INPUT_DATE,

    UNKNOWN;
}
