/*
 * Holds an offer's reward amounts, decoded from snake_case JSON keys and passed between Android
 * components as a Parcelable.
 */
package com.galdavex.android.dto.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if any of the three amounts is missing; currency, boost percent and gems fall
 * back to their defaults.
 */
@Serializable
@Parcelize
data class OfferRewardDetails(
    val currency: String = "$",
    @SerialName("total_amount") val totalAmount: Double,
    @SerialName("offer_amount") val offerAmount: Double,
    @SerialName("boost_amount") val boostAmount: Double,
    @SerialName("boost_percent") val boostPercent: Int = 0,
    @SerialName("gems_amount") val gemsAmount: Int = 0
): Parcelable {

    /**
     * Builds a reward with no boost or gems, all zero; unlike the primary constructor, the
     * currency must be given.
     */
    constructor(currency: String, totalAmount: Double, offerAmount: Double) : this(currency, totalAmount, offerAmount, 0.0, 0, 0)
}
