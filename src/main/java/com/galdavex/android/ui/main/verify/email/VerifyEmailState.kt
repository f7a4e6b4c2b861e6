/*
 * Holds the email to show, which is null when absent, and one loading flag for each button.
 */
package com.galdavex.android.ui.main.verify.email

data class VerifyEmailState(
    val email: String?,
    val isLoadingLogout: Boolean,
    val isLoadingResend: Boolean,
    val isLoadingDone: Boolean,
) {
    /**
     * The output is labelled State rather than using the class name.
     */
    override fun toString(): String =
        "State(email=$email, isLoadingLogout=$isLoadingLogout, isLoadingResend=$isLoadingResend, isLoadingDone=$isLoadingDone)"
}
