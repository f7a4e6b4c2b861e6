/*
 * Serializable pair of provider and impression type, both required with no defaults.
 */
package com.galdavex.android.dto.offerwalls

import kotlinx.serialization.Serializable

@Serializable
data class OfferwallImpression(
    val provider: String,
    val type: OfferwallImpressionType,
)
