/*
 * Serializable post text with an id plus title and body as string-keyed maps, all nullable and
 * null by default.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

@Serializable
data class SocialMediaPostText(
    val id: String? = null,
    val title: Map<String, String>? = null,
    val body: Map<String, String>? = null,
)
