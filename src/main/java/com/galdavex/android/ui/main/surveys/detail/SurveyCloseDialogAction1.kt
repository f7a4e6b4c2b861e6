/*
 * A zero-argument callback that dismisses the ComposeDialog it was built with when invoked.
 */
package com.galdavex.android.ui.main.surveys.detail

import com.galdavex.android.dialog.ComposeDialog

private class SurveyCloseDialogAction1(
    private val dialog: ComposeDialog
) : Function0<Unit> {
    override operator fun invoke() {
        dialog.dismiss()
    }
}
