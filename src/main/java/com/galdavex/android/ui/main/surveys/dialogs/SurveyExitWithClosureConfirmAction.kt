/*
 * Confirms a survey exit with the chosen closing option, then calls the dismiss callback.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import com.galdavex.android.dto.surveys.SurveyClosingOption
import com.microsoft.clarity.Z.U

internal class SurveyExitWithClosureConfirmAction(
    private val selectedReason: U<SurveyClosingOption?>,
    private val onDismiss: () -> Unit,
    private val onConfirmClick: (SurveyClosingOption) -> Unit
) : () -> Unit {
    override fun invoke() {
        // If no option is chosen, this returns early, so neither onConfirmClick nor onDismiss
        // runs.
        val value = selectedReason.value ?: return
        onConfirmClick(value)
        onDismiss()
    }
}
