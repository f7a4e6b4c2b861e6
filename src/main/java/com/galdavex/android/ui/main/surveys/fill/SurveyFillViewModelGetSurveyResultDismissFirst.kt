/*
 * Wraps a dialog's dismissAllowingStateLoss as a no-argument function, used for the success
 * modal's next-survey button.
 */
package com.galdavex.android.ui.main.surveys.fill

import com.galdavex.android.dialog.DialogFactory

internal class SurveyFillViewModelGetSurveyResultDismissFirst(
    private val receiver: DialogFactory,
) : () -> Unit {
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}
