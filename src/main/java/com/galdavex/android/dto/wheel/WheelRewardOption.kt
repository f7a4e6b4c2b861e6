/*
 * Holds one reward option that a wheel item decodes into its "options" list.
 */
package com.galdavex.android.dto.wheel

import com.galdavex.android.dto.ApiImage
import kotlinx.serialization.Serializable

/**
 * Only id must be present; other missing fields become null, or UNKNOWN for type.
 */
@Serializable
data class WheelRewardOption(
    val id: Int,
    val amount: Int? = null,
    val text: String? = null,
    val image: ApiImage? = null,
    val type: WheelRewardType = WheelRewardType.UNKNOWN
)
