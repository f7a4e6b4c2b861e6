/*
 * Describes a quest's header: an optional expiry value plus an image and background and content
 * colors, read from snake_case JSON keys that may all be absent.
 */
package com.galdavex.android.dto.quests

import com.galdavex.android.dto.ApiColor
import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuestHeader(
    @SerialName("expires_in")
    val expiresIn: Int? = null,
    val image: ApiImage? = null,
    @SerialName("background_color")
    val backgroundColor: ApiColor? = null,
    @SerialName("content_color")
    val contentColor: ApiColor? = null
) {
    /**
     * Unlike a decoded header, whose expiresIn stays null without "expires_in", this always sets
     * expiresIn to 60_000.
     */
    constructor(
        backgroundColor: ApiColor?,
        contentColor: ApiColor?,
        image: ApiImage?
    ) : this(
        expiresIn = 60_000,
        image = image,
        backgroundColor = backgroundColor,
        contentColor = contentColor
    )
}
