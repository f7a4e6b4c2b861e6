package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What a one-time confirmation code is requested for; sent as the "action" of the request.
 */
@Serializable
enum class OneTimePasswordAction {
    @SerialName("delete") DELETE,
    @SerialName("payout") PAYOUT,
    @SerialName("referral_payout") REFERRAL_PAYOUT,
    @SerialName("regular_payout") REGULAR_PAYOUT,
    @SerialName("update_payout_data") UPDATE_PAYOUT_DATA,
    @SerialName("update_personal_data") UPDATE_PERSONAL_DATA,
}
