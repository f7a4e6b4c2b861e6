/*
 * Holds the next survey and the dismiss callback, forwarding both unchanged to
 * SurveyVerificationInProgressDialogLayout whenever this object is invoked as a composable lambda.
 */
package com.galdavex.android.ui.main.surveys.dialogs

import androidx.compose.runtime.Composable
import com.galdavex.android.dto.NextSurvey

private class SurveyVerificationInProgressDialogContent(
    private val nextSurvey: NextSurvey,
    private val onDismissClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        SurveyVerificationInProgressDialogLayout(
            nextSurvey = nextSurvey,
            onDismissClick = onDismissClick,
        )
    }
}
