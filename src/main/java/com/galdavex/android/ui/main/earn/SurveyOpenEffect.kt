/*
 * Opens the survey stored in the Earn state, if there is one.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.State

internal suspend fun surveyOpenEffect(
    stateDelegate: State<EarnUiState>,
    viewModel: EarnViewModel
) {
    val survey = stateDelegate.value.survey
    if (survey != null) {
        // Both extra arguments are passed as null.
        viewModel.openSurvey(survey, null, null)
    }
}
