/*
 * Decodes a reply with an image, texts, a button and an option id; each field defaults to null, so
 * absent keys never fail decoding.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.ApiButton
import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON title fills upperTitle and headline fills title, so the property names do not match the
 * keys.
 */
@Serializable
data class BuyWheelItemFromGemsResponse(
    val image: ApiImage? = null,
    @SerialName("title")
    val upperTitle: String? = null,
    @SerialName("headline")
    val title: String? = null,
    @SerialName("body")
    val description: String? = null,
    val button: ApiButton? = null,
    @SerialName("option_id")
    val optionId: Int? = null,
)
