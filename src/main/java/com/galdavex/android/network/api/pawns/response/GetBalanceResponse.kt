/*
 * Maps the balance payload's snake_case keys onto regular and referral earnings fields. Numeric
 * fields are nullable but default to zero, so an absent key decodes as 0 while an explicit JSON
 * null stays null.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.balance.ReferralBalanceDetails
import com.galdavex.android.dto.balance.RegularBalanceDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both detail objects are non-nullable, so a JSON null under either details key fails decoding
 * unless the Json instance coerces it to the default.
 */
@Serializable
data class GetBalanceResponse(
    @SerialName("balance")
    val balance: Double? = 0.0,

    @SerialName("traffic_sold")
    val trafficSold: Double? = 0.0,

    @SerialName("traffic_rate")
    val trafficRate: Double? = 0.0,

    @SerialName("traffic_shared_time")
    val trafficTime: Int? = 0,

    @SerialName("pending_balance_amount")
    val pendingBalanceAmount: Double? = 0.0,

    @SerialName("money_details")
    val regularDetails: RegularBalanceDetails = RegularBalanceDetails(),

    @SerialName("referral_earnings")
    val balanceReferral: Double? = 0.0,

    @SerialName("pending_referral_earnings")
    val pendingBalanceReferralAmount: Double? = 0.0,

    @SerialName("invited_users_count")
    val invitedReferralsAmount: Int? = 0,

    @SerialName("referral_money_details")
    val referralDetails: ReferralBalanceDetails = ReferralBalanceDetails(null, null, null)
)
