/*
 * Breaks a regular balance down by source (shared, surveys, offers, gifts) plus two upcoming
 * amounts. Each is optional, and two are read under snake_case JSON names. isBreakdown is fixed at
 * construction, where a null counts as 0.0, -0.0 counts as zero and NaN counts as non-zero.
 * equals, hashCode and toString cover only the constructor fields.
 */
package com.galdavex.android.dto.balance

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RegularBalanceDetails(
    val shared: Double? = null,
    val surveys: Double? = null,
    val offers: Double? = null,
    val gifts: Double? = null,
    @SerialName("future_gifts")
    val upcomingGifts: Double? = null,
    @SerialName("upcoming_surveys_compensations")
    val upcomingCompensations: Double? = null,
) {
    // True when any part of the balance is non-zero.
    val isBreakdown: Boolean = (surveys ?: 0.0) != 0.0
            || (offers ?: 0.0) != 0.0
            || (shared ?: 0.0) != 0.0
            || (gifts ?: 0.0) != 0.0
            || (upcomingGifts ?: 0.0) != 0.0
            || (upcomingCompensations ?: 0.0) != 0.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegularBalanceDetails) return false
        // Casting to Any? makes == use Double.equals, so null matches only null, NaN matches NaN
        // and 0.0 differs from -0.0. This keeps equals consistent with hashCode.
        if (shared as Any? != other.shared) return false
        if (surveys as Any? != other.surveys) return false
        if (offers as Any? != other.offers) return false
        if (gifts as Any? != other.gifts) return false
        if (upcomingGifts as Any? != other.upcomingGifts) return false
        if (upcomingCompensations as Any? != other.upcomingCompensations) return false
        return true
    }

    override fun hashCode(): Int {
        // A null part adds 0, so six nulls give 0. Each later part first multiplies the running
        // value by 31, which makes the order of the parts matter.
        var result = shared?.hashCode() ?: 0
        result = 31 * result + (surveys?.hashCode() ?: 0)
        result = 31 * result + (offers?.hashCode() ?: 0)
        result = 31 * result + (gifts?.hashCode() ?: 0)
        result = 31 * result + (upcomingGifts?.hashCode() ?: 0)
        result = 31 * result + (upcomingCompensations?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RegularBalanceDetails(shared=$shared, surveys=$surveys, offers=$offers, gifts=$gifts, upcomingGifts=$upcomingGifts, upcomingCompensations=$upcomingCompensations)"
    }
}
