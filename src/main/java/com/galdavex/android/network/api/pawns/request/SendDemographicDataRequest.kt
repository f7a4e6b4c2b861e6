/*
 * Serializable request body with optional gender and age, each defaulting to null when omitted.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Serializable

@Serializable
data class SendDemographicDataRequest(
    val gender: String? = null,
    val age: Int? = null,
)
