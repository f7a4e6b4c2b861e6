/*
 * Holds the authentication form, where each field pairs its text with a validation result. The
 * derived flags are recomputed on every copy, because copy runs the constructor.
 */
package com.galdavex.android.ui.authentication

import app.navigation.EmptyValidation
import app.navigation.ScreenKeyBase
import app.navigation.UtmParams
import app.navigation.isError
import app.navigation.isValid

/**
 * isTermsAndPrivacyPolicyVisible takes its default from authType only when built; copy keeps the
 * existing value.
 */
data class State(
    val initialAuthType: AuthType,
    val authType: AuthType,
    val isCouponEnabled: Boolean,
    val email: Pair<String, ScreenKeyBase> = Pair("", EmptyValidation),
    val password: Pair<String, ScreenKeyBase> = Pair("", EmptyValidation),
    val isAlreadyChecked: Boolean = false,
    val coupon: Pair<String, ScreenKeyBase> = Pair("", EmptyValidation),
    val isCouponValidating: Boolean = false,
    val referralUTM: UtmParams = UtmParams(),
    val isLoading: Boolean = false,
    val isTermsAndPrivacyPolicyVisible: Boolean = authType == AuthType.SIGNUP
) {
    /**
     * isFormFilled gates login and needs only a valid e-mail and any password. isFormValid also
     * needs a valid password, no coupon error and no coupon check in progress.
     */
    val isFormFilled: Boolean = email.second.isValid() && password.first.isNotEmpty()
    val isFormValid: Boolean = email.second.isValid()
            && password.second.isValid()
            && !coupon.second.isError()
            && !isCouponValidating
}
