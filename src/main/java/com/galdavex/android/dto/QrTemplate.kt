/*
 * Holds a QR template's id and image URL, decoded from snake_case JSON keys.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class QrTemplate(
    @SerialName("id") val id: String,
    @SerialName("image_url") val imageUrl: String,
)
