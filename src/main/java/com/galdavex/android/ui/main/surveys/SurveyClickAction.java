/*
 * Holds a view model, a survey and a callback, and when invoked with no arguments calls
 * viewModel.onSurveyClick(survey, callback). The locked-survey dialog uses it as its survey
 * button's action.
 */
package com.galdavex.android.ui.main.surveys;

import com.galdavex.android.dto.surveys.Survey;

import kotlin.jvm.functions.Function1;

public final class SurveyClickAction implements as.a_2 {

    public final SurveysViewModel viewModel;

    public final Survey survey;

    public final Function1 callback;

    public SurveyClickAction(SurveysViewModel viewModel, Survey survey, Function1 callback) {
        this.viewModel = viewModel;
        this.survey = survey;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.viewModel.onSurveyClick(this.survey, this.callback);
        return mr.q_2.a;
    }
}
