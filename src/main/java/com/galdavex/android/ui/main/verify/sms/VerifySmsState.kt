/*
 * Holds one immutable snapshot of the SMS verification screen: the current status, per-action
 * loading flags, phone and code input, validity and toast flags, and a resend-availability count.
 * Changes are made by copying, and toString prints every field, including phoneNumber and code.
 */
package com.galdavex.android.ui.main.verify.sms

/**
 * isForced is nullable, so it can be true, false or unset.
 */
data class VerifySmsState(
    val isForced: Boolean?,
    val screenState: SmsVerifyStatus,

    val isLoadingResend: Boolean,
    val isLoadingLogout: Boolean,
    val isLoadingVerifying: Boolean,

    val isPhoneNumberValid: Boolean,
    val isToastVisible: Boolean,

    val sendCodeAvailableIn: Int,
    val phoneNumber: String,
    val code: String
) {
    // The string form is labelled "State"
    override fun toString(): String =
        "State(isForced=$isForced, screenState=$screenState, isLoadingResend=$isLoadingResend, " +
            "isLoadingLogout=$isLoadingLogout, isLoadingVerifying=$isLoadingVerifying, " +
            "isPhoneNumberValid=$isPhoneNumberValid, isToastVisible=$isToastVisible, " +
            "sendCodeAvailableIn=$sendCodeAvailableIn, phoneNumber=$phoneNumber, code=$code)"
}
