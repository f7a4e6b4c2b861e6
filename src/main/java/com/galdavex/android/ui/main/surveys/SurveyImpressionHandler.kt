/*
 * Records a SHOW impression for a survey through the surveys use case, using the survey id as its
 * hash. It only records while the state says survey impressions are available; otherwise the call
 * is dropped.
 */
package com.galdavex.android.ui.main.surveys

import com.galdavex.android.dto.surveys.SurveyImpression
import com.galdavex.android.dto.surveys.SurveyImpressionType

internal class SurveyImpressionHandler(private val receiver: SurveysViewModel) {
    fun onSurveyImpressionClick(surveyId: String) {
        if (receiver.state.value.isSurveyImpressionsAvailable) {
            receiver.surveysUseCase.addImpression(
                SurveyImpression(
                    hash = surveyId,
                    type = SurveyImpressionType.SHOW,
                ),
            )
        }
    }
}
