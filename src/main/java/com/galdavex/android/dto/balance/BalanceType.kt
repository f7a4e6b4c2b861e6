/*
 * Tells regular earnings apart from earnings that come from referrals.
 */
package com.galdavex.android.dto.balance

enum class BalanceType {
    REGULAR_EARNINGS,
    REFERRAL_EARNINGS
}
