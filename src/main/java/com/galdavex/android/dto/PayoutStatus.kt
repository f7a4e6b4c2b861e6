/*
 * Maps JSON payout status strings, such as in-progress, onto constants.
 */
package com.galdavex.android.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PayoutStatus {
    @SerialName("paid")
    PAID,

    @SerialName("in-progress")
    IN_PROGRESS,

    @SerialName("rejected")
    REJECTED,

    @SerialName("cancelled")
    CANCELED,

    /**
     * Without SerialName, this decodes only from UNKNOWN.
     */
    UNKNOWN;
}
