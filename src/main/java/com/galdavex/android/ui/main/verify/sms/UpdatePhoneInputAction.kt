/*
 * Stores each phone input edit in the state after passing it through removeNonDigits, replacing
 * the previous input.
 */
package com.galdavex.android.ui.main.verify.sms

internal class UpdatePhoneInputAction(
    private val viewModel: VerifySmsViewModel
) : @Suppress("ktlint:standard:function-naming") (String) -> Unit {

    override fun invoke(value: String) {
        viewModel.updateState {
            copy(
                phoneNumberInput = value.removeNonDigits()
            )
        }
    }
}
