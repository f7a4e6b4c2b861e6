/*
 * Serializable lottery entry; image, title and description each default to null when absent from
 * input.
 */
package com.galdavex.android.dto.quests

import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.Serializable

@Serializable
data class QuestsLotteryItem(
    val image: ApiImage? = null,
    val title: String? = null,
    val description: String? = null,
)
