/*
 * Clears the loaded survey result by calling loadSurveyResult with null on the view model. Both
 * branches make the same call, so kind does not change the outcome. Returning Unit lets the class
 * serve as a no-argument callback.
 */
package com.galdavex.android.ui.main.surveys.fill;

import core.Unit;

import functions.Function0;

public final class SurveyFillClearAction implements Function0 {
    public final int kind;
    public final SurveyFillViewModel viewModel;

    public SurveyFillClearAction(SurveyFillViewModel surveyFillViewModel, int i) {
        this.kind = i;
        this.viewModel = surveyFillViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.loadSurveyResult(null);
                break;
            default:
                this.viewModel.loadSurveyResult(null);
                break;
        }
        return Unit.INSTANCE;
    }
}
