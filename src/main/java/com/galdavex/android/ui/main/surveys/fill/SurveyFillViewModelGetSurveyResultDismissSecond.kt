package com.galdavex.android.ui.main.surveys.fill

import dialogs.ComposeModalDialog

/**
 * Callback for the surveys action; closes the success dialog, allowing state loss.
 */
internal class SurveyFillViewModelGetSurveyResultDismissSecond(
    private val receiver: ComposeModalDialog,
) : () -> Unit {
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}
