/*
 * Describes how a promo banner looks: optional texts, an image and four colours, each defaulting
 * to null so the JSON may leave out any key.
 */
package com.galdavex.android.dto.promo

import com.galdavex.android.dto.ApiColor
import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The no-argument constructor fills only title and description, so the image and every colour stay
 * null.
 */
@Serializable
data class PromoBanner(
    val title: String? = null,
    @SerialName("body")
    val description: String? = null,
    val image: ApiImage? = null,
    @SerialName("border_color")
    val borderColor: ApiColor? = null,
    @SerialName("border_accent_color")
    val borderAccentColor: ApiColor? = null,
    @SerialName("background_color")
    val backgroundColor: ApiColor? = null,
    @SerialName("text_color")
    val textColor: ApiColor? = null
) {
    // Banner with placeholder texts
    constructor() : this("Promo is on!", "Optional promotion description")
}
