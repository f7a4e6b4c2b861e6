/*
 * Serializable body carrying a list of impression strings under the key impressions.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Serializable

@Serializable
data class SurveyImpressionsRequest(
    val impressions: List<String>
)
