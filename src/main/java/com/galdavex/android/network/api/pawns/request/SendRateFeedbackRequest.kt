/*
 * Pairs an integer rating with text whose JSON key is comment, not review.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SendRateFeedbackRequest(
    @SerialName("rating")
    val rating: Int,
    @SerialName("comment")
    val review: String,
)
