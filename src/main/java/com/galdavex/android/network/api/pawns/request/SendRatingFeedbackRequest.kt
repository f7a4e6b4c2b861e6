/*
 * Serializable payload of an integer rating and a comment, both required when decoding.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.Serializable

@Serializable
data class SendRatingFeedbackRequest(
    val rating: Int,
    val comment: String
)
