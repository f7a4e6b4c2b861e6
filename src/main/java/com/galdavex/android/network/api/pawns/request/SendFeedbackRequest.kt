/*
 * Carries one string id, serialized by kotlinx.serialization under the key source_option_id.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendFeedbackRequest(
    @SerialName("source_option_id")
    val id: String,
)
