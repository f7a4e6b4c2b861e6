/*
 * Runs the plain exit dialog's confirm action and does nothing else.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog

suspend fun surveyExitDialogConfirm(
    onConfirmClick: () -> Unit
) {
    onConfirmClick()
}
