/*
 * Holds two view-model actions behind one Function0. Kind 0 applies SurveysStateReducer(3) and
 * then launches the cached-impression send in AppCoroutineScope.INSTANCE. Any other kind launches
 * a survey fetch in the view model's own scope.
 */
package com.galdavex.android.ui.main.surveys;

import com.galdavex.android.AppCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.d0_2;

public final class SurveysLoadAction implements Function0 {
    public final int kind;
    public final SurveysViewModel viewModel;

    public SurveysLoadAction(SurveysViewModel surveysViewModel, int i) {
        this.kind = i;
        this.viewModel = surveysViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The state update runs before the launch, so the reducer's change is already
                // applied when the send coroutine starts.
                this.viewModel.updateState(new SurveysStateReducer(3));
                d0_2.A(AppCoroutineScope.INSTANCE, null, null, new SurveysViewModel$sendCachedSurveyImpressions$2(this.viewModel, null), 3);
                return Unit.INSTANCE;
            default:
                SurveysViewModel surveysViewModel = this.viewModel;
                // A non-null loadingItemIdentifier skips the fetch entirely, and the action just
                // returns Unit.
                if (((SurveysScreenState) surveysViewModel.state.getValue()).loadingItemIdentifier == null) {
                    d0_2.A(androidx.lifecycle.w_2.g(surveysViewModel), null, null, new SurveysViewModel$fetchSurveys$1(surveysViewModel, null), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
