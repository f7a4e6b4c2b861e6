/*
 * Holds a decodable reward warning with all fields optional.
 */
package com.galdavex.android.dto.quests

import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire keys map differently: title goes to upperTitle, headline to title, and body to description.
 */
@Serializable
data class QuestsRewardWarning(
    val image: ApiImage? = null,
    @SerialName("title")
    val upperTitle: String? = null,
    @SerialName("headline")
    val title: String? = null,
    @SerialName("body")
    val description: String? = null
)
