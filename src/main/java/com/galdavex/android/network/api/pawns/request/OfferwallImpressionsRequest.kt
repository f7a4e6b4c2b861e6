package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Request to record offerwall impressions.
 *
 * @property impressions Impressions to report
 */
@Serializable
data class OfferwallImpressionsRequest(
    val impressions: List<String>
)
