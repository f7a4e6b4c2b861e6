/*
 * Decodes a validity check with optional text and reward; only is_valid has no default, so a reply
 * without it fails decoding.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.CouponRewardType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CouponResponse(
    @SerialName("is_valid")
    val isValid: Boolean,
    val text: String? = null,
    @SerialName("reward_type")
    val rewardType: CouponRewardType? = null,
    @SerialName("reward_amount")
    val rewardAmount: Double? = null
)
