/*
 * Decoded provider entry: slug, appearance and url are required, while name and user_action
 * default to null.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class SocialMediaProvider(
    val name: String? = null,
    val slug: String,
    val appearance: SocialMediaProviderAppearance,
    val url: String,
    @SerialName("user_action")
    val userAction: String? = null
)
