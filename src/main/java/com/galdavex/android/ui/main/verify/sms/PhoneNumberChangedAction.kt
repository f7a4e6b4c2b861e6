/*
 * Handles each raw phone-number edit by storing the text together with a validity flag in the view
 * model's state.
 */
package com.galdavex.android.ui.main.verify.sms

internal class PhoneNumberChangedAction(
    private val viewModel: VerifySmsViewModel
) : @Suppress("ktlint:standard:function-naming") (String) -> Unit {

    override fun invoke(newPhoneNumberRaw: String) {
        val phoneUtil = viewModel.phoneUtil
        // Any exception from parsing or checking makes the number invalid, so malformed input
        // gives false instead of crashing.
        val isPhoneValid = try {
            phoneUtil.l(phoneUtil.r(newPhoneNumberRaw))
        } catch (e: Exception) {
            false
        }

        // Both fields change in a single copy, so the flag always matches the stored number.
        viewModel.updateState {
            copy(
                isPhoneNumberValid = isPhoneValid,
                phoneNumber = newPhoneNumberRaw
            )
        }
    }
}
