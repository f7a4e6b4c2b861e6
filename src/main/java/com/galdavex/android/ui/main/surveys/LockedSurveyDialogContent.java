/*
 * Builds the locked-survey dialog body for a dialog fragment and composer, and hands an image,
 * title, message, optional primary button and close button to AuthenticationPanel. A non-null
 * profilingInfo in the view model's uiState selects the profiling texts and a button that calls
 * onProfilingClick. Otherwise a non-null survey gets a button that runs SurveyClickAction, and a
 * null survey gets no primary button. Each click action is stored in the composer and rebuilt only
 * when its inputs change.
 */
package com.galdavex.android.ui.main.surveys;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.x0_2;

import com.galdavex.android.R;
import com.galdavex.android.dto.DialogText;
import com.galdavex.android.dto.PawnsButtonSource;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.dto.surveys.Survey;
import com.galdavex.android.widget.PawnsWidgets;

import dialog.BaseDialogFragment;

import kotlinx.coroutines.flow.t0_2;

import kotlin.jvm.functions.Function1;

public final class LockedSurveyDialogContent implements as.e_2 {

    public final SurveysViewModel viewModel;

    public final Survey survey;

    public final Function1 callback;

    public LockedSurveyDialogContent(SurveysViewModel viewModel, Survey survey, Function1 callback) {
        this.viewModel = viewModel;
        this.survey = survey;
        this.callback = callback;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        BaseDialogFragment dialogFragment = (BaseDialogFragment) obj;
        Composer composer = (Composer) obj2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The value read back from Q is reused unless dialogChanged is true or that value is the
        // sentinel m.a. In that case a new method reference to this fragment's
        // dismissAllowingStateLoss is built and stored with o0.
        boolean dialogChanged = composerImpl.i(dialogFragment);
        Object dismissAction = composerImpl.Q();
        x0_2 empty = androidx.compose.runtime.m.a;
        if (dialogChanged || dismissAction == empty) {
            SurveysViewModel$onSurveyClick$1$2$1$1 dismissReference = new SurveysViewModel$onSurveyClick$1$2$1$1(0, dialogFragment, BaseDialogFragment.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
            composerImpl.o0(dismissReference);
            dismissAction = dismissReference;
        }
        as.a_2 onDismiss = (as.a_2) dismissAction;
        PawnsImageSource.Drawable drawable = new PawnsImageSource.Drawable(R.drawable.il_surveys_locked_complete);
        SurveysViewModel viewModel = this.viewModel;
        t0_2 uiState = viewModel.uiState;
        // Title and message are picked by the same profilingInfo null check that picks the primary
        // button below.
        String title = ch.b_2.T(((SurveysScreenState) uiState.getValue()).profilingInfo != null ? R.string.surveys_locked_profiling_title : R.string.surveys_locked_title, composerImpl);
        String message = ch.b_2.T(((SurveysScreenState) uiState.getValue()).profilingInfo != null ? R.string.surveys_locked_profiling_message : R.string.surveys_locked_message, composerImpl);
        PawnsButtonSource.Primary primary;
        if (((SurveysScreenState) uiState.getValue()).profilingInfo != null) {
            // Every branch, even the one that builds no button, calls d0 with its own key and
            // closes with q(false), so the calls stay paired whichever branch runs.
            composerImpl.d0(1549325944);
            DialogText.Resource resource = new DialogText.Resource(R.string.surveys_locked_profiling_button_complete);
            boolean viewModelChanged = composerImpl.i(viewModel);
            Object profilingAction = composerImpl.Q();
            if (viewModelChanged || profilingAction == empty) {
                profilingAction = new SurveysViewModel$onSurveyClick$1$2$2$1(0, viewModel, SurveysViewModel.class, "onProfilingClick", "onProfilingClick()V", 0);
                composerImpl.o0(profilingAction);
            }
            primary = new PawnsButtonSource.Primary(resource, false, false, null, null, (as.a_2) profilingAction, null, 3070);
            composerImpl.q(false);
        } else {
            Survey survey = this.survey;
            if (survey != null) {
                composerImpl.d0(1549722031);
                DialogText.Resource resource = new DialogText.Resource(R.string.surveys_locked_button_complete_survey);
                // The survey action is rebuilt when any of viewModel, survey or callback checks as
                // changed, or when nothing is stored yet. The checks are joined with the
                // non-short-circuit |, so all three i calls always run.
                boolean inputsChanged = composerImpl.i(viewModel) | composerImpl.i(survey);
                Function1 callback = this.callback;
                boolean anyChanged = inputsChanged | composerImpl.i(callback);
                Object surveyAction = composerImpl.Q();
                if (anyChanged || surveyAction == empty) {
                    surveyAction = new SurveyClickAction(viewModel, survey, callback);
                    composerImpl.o0(surveyAction);
                }
                primary = new PawnsButtonSource.Primary(resource, false, false, null, null, (as.a_2) surveyAction, null, 3070);
                composerImpl.q(false);
            } else {
                composerImpl.d0(1550360599);
                composerImpl.q(false);
                // This null is passed to AuthenticationPanel as its primary-button argument.
                primary = null;
            }
        }
        PawnsWidgets.AuthenticationPanel(onDismiss, null, false, null, null, drawable, null, title, message, primary, new PawnsButtonSource.Text(new DialogText.Resource(R.string.common_close), false, null, null, 126), null, null, composerImpl, 0, 0, 6238);
        return mr.q_2.a;
    }
}
