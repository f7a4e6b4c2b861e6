package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.ApiImage
import com.galdavex.android.dto.user.Notifications
import com.galdavex.android.dto.user.TwoFactorAuth
import com.galdavex.android.dto.user.UserDemographics
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in user as `users/me` returns it; `User(response)` turns it into the app's user.
 */
@Serializable
data class GetUserResponse(
    val id: Int,
    val email: String,
    @SerialName("email_masked")
    val emailMasked: String? = null,
    val nickname: String? = null,
    val image: ApiImage? = null,
    @SerialName("email_verified_at")
    @Contextual
    val emailVerifiedAt: Instant? = null,
    @SerialName("app_hash")
    val appHash: String? = null,
    @SerialName("affiliate_name")
    val affiliateName: String? = null,
    @SerialName("affiliate_rate")
    val affiliateRate: Int? = null,
    val notifications: Notifications? = null,
    val authentication: TwoFactorAuth? = null,
    @SerialName("is_referral_claimable")
    val isReferralClaimable: Boolean? = null,
    val demographics: UserDemographics? = null,
    @SerialName("joined_at")
    @Contextual
    val joinedAt: Instant? = null,
    @SerialName("country_code")
    val countryCode: String? = null,
)
