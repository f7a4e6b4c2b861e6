/*
 * Draws the onboarding survey screen by handing PawnsScreen the shared surveyOptionsLambda as its
 * content, leaving every other argument null, false or zero. It registers SurveyScreenLambda so
 * the function can run again on recomposition.
 */
package com.galdavex.android.ui.onboarding.survey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;

import com.galdavex.android.widget.PawnsScreenKt;

import kotlin.jvm.functions.Function3;

public abstract class SurveyScreen {

    public static final void SurveyContent(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1904968437);
        // Any non-zero flag value forces the body to run; only 0 lets the composer skip it.
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            PawnsScreenKt.PawnsScreen(null, null, null, false, 0.0f, false, false, false, false, null, 0L, null, null, null, false, null, null, null, null, null, null,
                    (Function3) SurveySingletons.surveyOptionsLambda, composerImpl, 0, 0, 384, 4194303);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SurveyScreenLambda());
        }
    }

}
