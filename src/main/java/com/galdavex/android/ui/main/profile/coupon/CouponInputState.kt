package com.galdavex.android.ui.main.profile.coupon

import app.navigation.isError
import app.navigation.ScreenKeyBase

/**
 * isApplyEnabled is computed at construction, so every copy re-evaluates it from the new values.
 */
data class CouponInputState(
    val coupon: Pair<String, ScreenKeyBase>,
    val isLoading: Boolean,
) {
    // Apply is possible only for a non-blank code that is not marked invalid
    val isApplyEnabled: Boolean = with(coupon.first) {
        (this != null && !isBlank()) &&
        !coupon.second.isError()
    }

    override fun toString(): String {
        return "State(isLoading=$isLoading, coupon=$coupon)"
    }
}
