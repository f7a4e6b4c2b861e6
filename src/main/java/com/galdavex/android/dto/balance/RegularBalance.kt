/*
 * Carries a regular balance: current and pending amounts, a per-source breakdown in
 * RegularBalanceDetails, and traffic figures, all of which must be present when decoded. Equality
 * and hashing cover every field and hand the details part to that class. EMPTY supplies an
 * all-zero value.
 */
package com.galdavex.android.dto.balance

import kotlinx.serialization.Serializable

@Serializable
class RegularBalance(
    val current: Double,
    val pending: Double,
    val details: RegularBalanceDetails,
    val trafficShared: Double,
    val trafficRate: Double,
    val trafficTime: Int,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegularBalance) return false
        // compareTo counts NaN as equal to itself and -0.0 as less than 0.0, which matches the
        // bit-based Double.hashCode used below.
        if (current.compareTo(other.current) != 0) return false
        if (pending.compareTo(other.pending) != 0) return false
        if (details != other.details) return false
        if (trafficShared.compareTo(other.trafficShared) != 0) return false
        if (trafficRate.compareTo(other.trafficRate) != 0) return false
        if (trafficTime != other.trafficTime) return false
        return true
    }

    override fun hashCode(): Int {
        // Each term is multiplied into the running value by 31 in field order. Balances that pass
        // equals therefore give the same hash, because every term follows the same rule as its
        // test.
        var result = current.hashCode()
        result = 31 * result + pending.hashCode()
        result = 31 * result + details.hashCode()
        result = 31 * result + trafficShared.hashCode()
        result = 31 * result + trafficRate.hashCode()
        result = 31 * result + trafficTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "RegularBalance(current=$current, pending=$pending, details=$details, trafficShared=$trafficShared, trafficRate=$trafficRate, trafficTime=$trafficTime)"
    }

    companion object {
        /**
         * A single shared all-zero instance. Both upcoming amounts in its details are null, so
         * details.isBreakdown is false.
         */
        val EMPTY = RegularBalance(
            current = 0.0,
            pending = 0.0,
            details = RegularBalanceDetails(
                shared = 0.0,
                surveys = 0.0,
                offers = 0.0,
                gifts = 0.0,
                upcomingGifts = null,
                upcomingCompensations = null,
            ),
            trafficShared = 0.0,
            trafficRate = 0.0,
            trafficTime = 0,
        )
    }
}
