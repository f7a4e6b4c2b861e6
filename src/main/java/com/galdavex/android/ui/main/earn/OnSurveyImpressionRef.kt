/*
 * Tracks the given string as a SurveyImpression through the surveys use case, only when survey
 * impressions are enabled.
 */
package com.galdavex.android.ui.main.earn

import com.galdavex.android.dto.surveys.SurveyImpression

internal class OnSurveyImpressionRef(private val receiver: EarnViewModel) : (String) -> Unit {
    override fun invoke(p0: String) {
        if (receiver.state.value.surveyImpressionsEnabled) {
            receiver.surveysUseCase.trackImpression(SurveyImpression(p0))
        }
    }
}
