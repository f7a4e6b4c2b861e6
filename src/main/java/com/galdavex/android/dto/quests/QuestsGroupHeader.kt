/*
 * Describes a quest group's header decoded from JSON, with its title, image and text color.
 */
package com.galdavex.android.dto.quests

import com.galdavex.android.dto.ApiColor
import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an empty JSON object still decodes.
 */
@Serializable
data class QuestsGroupHeader(
    @SerialName("title")
    val title: String? = null,
    @SerialName("image")
    val image: ApiImage? = null,
    @SerialName("text_color")
    val textColor: ApiColor? = null
)
