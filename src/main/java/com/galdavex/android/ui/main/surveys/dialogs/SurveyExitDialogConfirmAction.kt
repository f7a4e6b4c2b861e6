/*
 * Wraps a no-argument confirm callback so it can be passed as a plain function.
 */
package com.galdavex.android.ui.main.surveys.dialogs

internal class SurveyExitDialogConfirmAction(
    private val onConfirmClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onConfirmClick()
}
