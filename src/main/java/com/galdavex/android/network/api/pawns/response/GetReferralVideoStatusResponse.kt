/*
 * Decodes a referral video status payload; absent keys fall back to a null url and NO_REQUEST
 * status.
 */
package com.galdavex.android.network.api.pawns.response

import com.galdavex.android.dto.ReferralVideoStatus
import kotlinx.serialization.Serializable

@Serializable
data class GetReferralVideoStatusResponse(
    val url: String? = null,
    val status: ReferralVideoStatus = ReferralVideoStatus.NO_REQUEST
)
