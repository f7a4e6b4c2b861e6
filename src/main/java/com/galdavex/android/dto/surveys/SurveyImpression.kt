/*
 * Pairs an impression hash with its type, and type defaults to SHOW.
 */
package com.galdavex.android.dto.surveys

import kotlinx.serialization.Serializable

@Serializable
data class SurveyImpression(
    val hash: String,
    val type: SurveyImpressionType
) {
    constructor(hash: String) : this(hash, SurveyImpressionType.SHOW)
}
