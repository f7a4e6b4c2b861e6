/*
 * Wraps a ComposeDialog's dismissAllowingStateLoss as a no-argument function, the first of two
 * such dismiss actions.
 */
package com.galdavex.android.ui.main.surveys.fill

import com.galdavex.android.dialog.ComposeDialog

internal class SurveyFillViewModelShowSurveyCloseDismissFirst(
    private val receiver: ComposeDialog,
) : () -> Unit {
    override fun invoke() {
        receiver.dismissAllowingStateLoss()
    }
}
