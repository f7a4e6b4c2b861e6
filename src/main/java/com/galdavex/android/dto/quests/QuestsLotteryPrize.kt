/*
 * Serializable lottery prize; image and title both default to null when absent from input.
 */
package com.galdavex.android.dto.quests

import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.Serializable

@Serializable
data class QuestsLotteryPrize(
    val image: ApiImage? = null,
    val title: String? = null,
)
