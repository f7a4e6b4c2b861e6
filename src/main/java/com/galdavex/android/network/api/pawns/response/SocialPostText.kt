/*
 * Decodes post text for use inside this module; title and body map string keys to strings, and
 * every field defaults to null.
 */
package com.galdavex.android.network.api.pawns.response

import kotlinx.serialization.Serializable

@Serializable
internal data class SocialPostText(
    val id: String? = null,
    val title: Map<String, String>? = null,
    val body: Map<String, String>? = null,
)
