package com.galdavex.android.ui.main.surveys.fill

import dialogs.ComposeModalDialog

/**
 * Callback that closes the failure dialog, allowing state loss.
 */
internal class SurveyFillViewModelShowFailureDismiss(
    private val receiver: ComposeModalDialog,
) : () -> Unit {
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}
