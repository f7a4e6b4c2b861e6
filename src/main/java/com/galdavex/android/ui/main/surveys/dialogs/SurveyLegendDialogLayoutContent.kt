/*
 * Captures the dismiss callback so SurveyLegendDialogLayout can be handed over as a no-argument
 * composable lambda.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable

private class SurveyLegendDialogLayoutContent(
    private val onDismiss: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SurveyLegendDialogLayout(
            onDismiss = onDismiss,
        )
    }
}
