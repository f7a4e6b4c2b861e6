/*
 * Maps lowercase JSON values to referral video states.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReferralVideoStatus {
    @SerialName("generating")
    GENERATING,
    @SerialName("generated")
    GENERATED,
    @SerialName("expired")
    EXPIRED,

    /**
     * Has no serial name, so it is serialized as NO_REQUEST.
     */
    NO_REQUEST,
}
