/*
 * Holds a quest group decoded from JSON, with an optional id and header.
 */
package com.galdavex.android.dto.quests

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null, or to an empty quest list.
 */
@Serializable
data class QuestsGroup(
    @SerialName("id")
    val id: String? = null,
    @SerialName("header")
    val header: QuestsGroupHeader? = null,
    @SerialName("quests")
    val quests: List<Quest> = emptyList()
)
