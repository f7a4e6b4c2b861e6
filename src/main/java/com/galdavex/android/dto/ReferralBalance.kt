/*
 * Serializable record of current and pending Double amounts and an Int invited count.
 */
package com.galdavex.android.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReferralBalance(
    val current: Double,
    val pending: Double,
    val invitedReferralsAmount: Int,
) {
    companion object {
        /**
         * Shared instance with every field set to zero.
         */
        val EMPTY = ReferralBalance(
            current = 0.0,
            pending = 0.0,
            invitedReferralsAmount = 0,
        )
    }
}
