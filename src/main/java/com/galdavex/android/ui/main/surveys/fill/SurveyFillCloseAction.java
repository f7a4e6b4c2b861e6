/*
 * Callback that leaves the survey fill screen. It logs a survey click event when a next survey is
 * known, then navigates back through the view model's navigator. Kind 0, kind 1 and any other
 * value all run these same two steps, so kind has no effect on the outcome.
 */
package com.galdavex.android.ui.main.surveys.fill;

import com.galdavex.android.analytics.AnalyticsManager;
import com.galdavex.android.analytics.SurveyClickEvent;
import com.galdavex.android.navigator.AppNavigator;

import core.Unit;

import functions.Function0;

import app.navigation.NextSurvey;

public final class SurveyFillCloseAction implements Function0 {
    public final int kind;
    /**
     * The next survey whose id is logged. It may be null, in which case no event is sent but
     * navigation back still happens.
     */
    public final NextSurvey analyticsEvent;
    public final SurveyFillViewModel viewModel;

    public SurveyFillCloseAction(NextSurvey nextSurvey, SurveyFillViewModel surveyFillViewModel, int i) {
        this.kind = i;
        this.analyticsEvent = nextSurvey;
        this.viewModel = surveyFillViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NextSurvey nextSurvey = this.analyticsEvent;
                SurveyFillViewModel surveyFillViewModel = this.viewModel;
                if (nextSurvey != null) {
                    // Sends a SurveyClickEvent built from the next survey's id and the fixed value
                    // 22 through the view model's analytics manager. This happens before
                    // navigating back.
                    AnalyticsManager.dispatchEvent(surveyFillViewModel.analyticsManager, new SurveyClickEvent(nextSurvey.survey.id, 22));
                }
                // Runs whether or not an event was sent, so a null next survey still closes the
                // screen.
                AppNavigator.navigateBack(surveyFillViewModel.appNavigator);
                break;
            case 1:
                NextSurvey nextSurvey2 = this.analyticsEvent;
                SurveyFillViewModel surveyFillViewModel2 = this.viewModel;
                if (nextSurvey2 != null) {
                    AnalyticsManager.dispatchEvent(surveyFillViewModel2.analyticsManager, new SurveyClickEvent(nextSurvey2.survey.id, 22));
                }
                AppNavigator.navigateBack(surveyFillViewModel2.appNavigator);
                break;
            default:
                NextSurvey nextSurvey3 = this.analyticsEvent;
                SurveyFillViewModel surveyFillViewModel3 = this.viewModel;
                if (nextSurvey3 != null) {
                    AnalyticsManager.dispatchEvent(surveyFillViewModel3.analyticsManager, new SurveyClickEvent(nextSurvey3.survey.id, 22));
                }
                AppNavigator.navigateBack(surveyFillViewModel3.appNavigator);
                break;
        }
        return Unit.INSTANCE;
    }
}
