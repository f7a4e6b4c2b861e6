/*
 * Holds a user's account profile, decoded with kotlinx.serialization, and builds it from a user
 * API response through the secondary constructor. joinedAt is marked @Contextual, so a serializer
 * for Instant must be supplied at runtime.
 */
package com.galdavex.android.dto.user

import com.galdavex.android.dto.ApiImage
import com.galdavex.android.network.api.pawns.response.GetUserResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.Instant

/**
 * Every field except id and email defaults to null, so those keys may be missing from the input.
 */
@Serializable
data class User(
    val id: Int,
    val email: String,
    val emailMasked: String? = null,
    val nickname: String? = null,
    val image: ApiImage? = null,
    val isEmailVerified: Boolean? = null,
    val appHash: String? = null,
    val affiliateName: String? = null,
    val affiliateRate: Int? = null,
    val notifications: Notifications? = null,
    val authentication: TwoFactorAuth? = null,
    val isReferralClaimable: Boolean? = null,
    val demographics: UserDemographics? = null,
    @Contextual
    val joinedAt: Instant? = null,
    val countryCode: String? = null
) {
    // Falls back to the user id when no affiliate name is set
    val affiliateCode: String = affiliateName ?: id.toString()

    /**
     * Arguments are positional and must follow the primary constructor's order. isEmailVerified is
     * never null here: any emailVerifiedAt timestamp gives true, and null gives false. A missing
     * notifications value becomes a default Notifications().
     */
    constructor(userResponse: GetUserResponse) : this(
        userResponse.id,
        userResponse.email,
        userResponse.emailMasked,
        userResponse.nickname,
        userResponse.image,
        userResponse.emailVerifiedAt != null,
        userResponse.appHash,
        userResponse.affiliateName,
        userResponse.affiliateRate,
        userResponse.notifications ?: Notifications(),
        userResponse.authentication,
        userResponse.isReferralClaimable,
        userResponse.demographics,
        userResponse.joinedAt,
        userResponse.countryCode
    )
}
