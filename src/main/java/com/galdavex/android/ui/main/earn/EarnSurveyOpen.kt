/*
 * Opens the survey held in the earn state, and does nothing when none is set.
 */
package com.galdavex.android.ui.main.earn

import androidx.compose.runtime.State

/** Opens survey from current state. */
internal suspend fun EarnFragment.openSurveyFromState(state: State<EarnState>) {
    val survey = state.value.survey ?: return
    earnViewModel.openSurvey(survey, null, parentFragmentManager = null)
}
