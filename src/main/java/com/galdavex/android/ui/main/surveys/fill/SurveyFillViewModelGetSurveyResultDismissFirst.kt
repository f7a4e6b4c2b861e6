package com.galdavex.android.ui.main.surveys.fill

import dialogs.ComposeModalDialog

/**
 * Callback for the next-survey action; closes the success dialog, allowing state loss.
 */
internal class SurveyFillViewModelGetSurveyResultDismissFirst(
    private val receiver: ComposeModalDialog,
) : () -> Unit {
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}
