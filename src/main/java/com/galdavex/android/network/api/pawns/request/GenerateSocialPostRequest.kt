/*
 * Carries text, visual and language identifiers as one serializable value, whose keys are renamed
 * to text_id, visual_id and language.
 */
package com.galdavex.android.network.api.pawns.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenerateSocialPostRequest(
    @SerialName("text_id")
    val textId: String,
    @SerialName("visual_id")
    val visualId: String,
    @SerialName("language")
    val languageCode: String,
)
