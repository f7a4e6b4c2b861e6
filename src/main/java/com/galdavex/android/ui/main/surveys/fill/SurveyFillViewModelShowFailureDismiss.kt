/*
 * Wraps a DialogFactory's dismissAllowingStateLoss as a no-argument function that closes that
 * dialog.
 */
package com.galdavex.android.ui.main.surveys.fill

import com.galdavex.android.dialog.DialogFactory

internal class SurveyFillViewModelShowFailureDismiss(
    private val receiver: DialogFactory,
) : () -> Unit {
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}
