/*
 * Wraps a list of impression strings in one serializable object under the key impressions.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Serializable

@Serializable
data class OfferImpressionsRequest(
    val impressions: List<String>
)
