/*
 * Holds one decodable quest reward option.
 */
package com.galdavex.android.dto.quests

import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.Serializable

/**
 * Only id is required; absent fields become null, and an absent type becomes UNKNOWN.
 */
@Serializable
data class QuestsRewardOption(
    val id: Int,
    val amount: Int? = null,
    val text: String? = null,
    val image: ApiImage? = null,
    val type: QuestsRewardType = QuestsRewardType.UNKNOWN
)
