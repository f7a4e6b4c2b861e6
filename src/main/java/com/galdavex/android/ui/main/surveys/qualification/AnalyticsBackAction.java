/*
 * Runs a survey back action. When a NextSurvey is present, it reports a PredefinedEvents built
 * from that survey's id and the code 22 through the view model's AnalyticsManager. It then asks
 * the view model's AppNavigator to go back. The three fields are fixed at construction and read on
 * each invoke, so one instance can serve repeated taps.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import com.galdavex.android.analytics.AnalyticsManager;
import com.galdavex.android.analytics.PredefinedEvents;
import com.galdavex.android.navigator.AppNavigator;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.navigation.NextSurvey;

public final class AnalyticsBackAction implements Function0 {
    public final int variant;
    public final NextSurvey analyticsEvent;
    public final QualificationViewModel viewModel;

    public AnalyticsBackAction(NextSurvey nextSurvey, QualificationViewModel qualificationViewModel, int i) {
        this.variant = i;
        this.analyticsEvent = nextSurvey;
        this.viewModel = qualificationViewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 and every other variant run identical steps, so the value passed as i does not
        // change the outcome.
        switch (this.variant) {
            case 0:
                {
                    NextSurvey nextSurvey = this.analyticsEvent;
                    QualificationViewModel qualificationViewModel = this.viewModel;
                    // A null NextSurvey skips only the event; navigation back still happens.
                    if (nextSurvey != null) {
                        AnalyticsManager.dispatchEvent(qualificationViewModel.getAnalyticsManager(), new PredefinedEvents(nextSurvey.getSurvey().getId(), 22));
                    }
                    AppNavigator.Companion.navigateBack(qualificationViewModel.getAppNavigator());
                    break;
                }
            default:
                {
                    NextSurvey nextSurvey = this.analyticsEvent;
                    QualificationViewModel qualificationViewModel = this.viewModel;
                    if (nextSurvey != null) {
                        AnalyticsManager.dispatchEvent(qualificationViewModel.getAnalyticsManager(), new PredefinedEvents(nextSurvey.getSurvey().getId(), 22));
                    }
                    AppNavigator.Companion.navigateBack(qualificationViewModel.getAppNavigator());
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
