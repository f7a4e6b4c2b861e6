/*
 * Wraps feedback options under data; an absent field decodes as an empty list, but an explicit
 * null stays null.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.FeedbackOption
import kotlinx.serialization.Serializable

@Serializable
data class GetFeedbackOptionsResponse(
    val data: List<FeedbackOption>? = emptyList()
)
