/*
 * Serializable holder for post texts, visuals and language strings, where each list is nullable
 * and defaults to null when missing.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

@Serializable
data class GetSocialMediaPostDataResponse(
    val texts: List<SocialMediaPostText>? = null,
    val visuals: List<SocialMediaPostVisual>? = null,
    val languages: List<String>? = null
)
