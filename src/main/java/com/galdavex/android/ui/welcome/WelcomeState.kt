/*
 * Immutable snapshot of what the welcome screen shows: the enabled login buttons, their loading
 * flags, terms visibility, referral UTM data and the initial flow.
 */
package com.galdavex.android.ui.welcome

import com.galdavex.android.dto.InitialFlow
import app.navigation.UtmParams

data class WelcomeState(
    val isFacebookLoginEnabled: Boolean,
    val isGoogleLoginEnabled: Boolean,
    val referralUTM: UtmParams,
    val isGoogleLoginLoading: Boolean,
    val isFacebookLoginLoading: Boolean,
    val isTermsAndPrivacyPolicyVisible: Boolean,
    val initialFlow: InitialFlow?
) {
    /**
     * Computed once at construction, and copy() recomputes it. For example, Google false and
     * Facebook true gives true.
     */
    val hasSocialLogin: Boolean = isGoogleLoginEnabled || isFacebookLoginEnabled

    /**
     * The output is labelled State instead of WelcomeState and leaves out hasSocialLogin.
     */
    override fun toString(): String =
        "State(isFacebookLoginEnabled=$isFacebookLoginEnabled, isGoogleLoginEnabled=$isGoogleLoginEnabled, " +
            "referralUTM=$referralUTM, isGoogleLoginLoading=$isGoogleLoginLoading, " +
            "isFacebookLoginLoading=$isFacebookLoginLoading, " +
            "isTermsAndPrivacyPolicyVisible=$isTermsAndPrivacyPolicyVisible, initialFlow=$initialFlow)"
}
