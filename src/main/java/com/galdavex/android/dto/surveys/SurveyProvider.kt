/*
 * Survey provider identifiers, serialized through kotlinx.serialization under lowercase snake_case
 * names.
 */
package com.galdavex.android.dto.surveys

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class SurveyProvider {
    @SerialName("lucid")
    LUCID,

    @SerialName("pollfish")
    POLLFISH,

    @SerialName("inbrain")
    INBRAIN,

    @SerialName("precision_sample")
    PRECISION_SAMPLE,

    @SerialName("pure_spectrum")
    PURE_SPECTRUM,

    @SerialName("toluna")
    TOLUNA,

    @SerialName("cpx")
    CPX,

    @SerialName("prime_insight")
    PRIME_INSIGHT,

    @SerialName("bitlabs")
    BITLABS,

    /**
     * OTHER has no SerialName, so its serial name is "OTHER" itself rather than a lowercase form.
     */
    OTHER,
}
