/*
 * Holds the referral share of a balance as three optional amounts decoded with
 * kotlinx.serialization. isBreakdown is computed once when the object is built, and equality,
 * hashing and text form leave it out.
 */
package com.galdavex.android.dto.balance

import kotlinx.serialization.Serializable

@Serializable
class ReferralBalanceDetails(
    val program: Double? = null,
    val commissions: Double? = null,
    val upcoming: Double? = null,
) {
    // True when the program or commission part is non-zero.
    val isBreakdown: Boolean = (program ?: 0.0) != 0.0 || (commissions ?: 0.0) != 0.0
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReferralBalanceDetails) return false
        // The cast to Any? makes == use Double.equals rather than IEEE comparison. Two NaN amounts
        // therefore match and 0.0 differs from -0.0, which keeps equals in line with hashCode.
        if (program as Any? != other.program) return false
        if (commissions as Any? != other.commissions) return false
        if (upcoming as Any? != other.upcoming) return false
        return true
    }

    override fun hashCode(): Int {
        var result = program?.hashCode() ?: 0
        result = 31 * result + (commissions?.hashCode() ?: 0)
        result = 31 * result + (upcoming?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ReferralBalanceDetails(program=$program, commissions=$commissions, upcoming=$upcoming)"
    }
}
