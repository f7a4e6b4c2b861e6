/*
 * Each call moves the SMS verification state to the step given by NumberInfoStep, by passing that
 * class to VerifySmsStateReducers.
 */
package com.galdavex.android.ui.main.verify.sms

internal class ShowPhoneInfoAction(
    private val viewModel: VerifySmsViewModel
) : @Suppress("ktlint:standard:function-naming") () -> Unit {

    override fun invoke() {
        viewModel.updateState(
            VerifySmsStateReducers(
                statusUpdate = NumberInfoStep::class
            )
        )
    }
}
