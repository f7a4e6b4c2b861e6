/*
 * Serializes three required strings to JSON; note languageCode is sent under the key language.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenerateSocialMediaPostRequest(
    @SerialName("text_id") val textId: String,
    @SerialName("visual_id") val visualId: String,
    @SerialName("language") val languageCode: String,
)
