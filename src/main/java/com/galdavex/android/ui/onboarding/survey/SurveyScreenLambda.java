package com.galdavex.android.ui.onboarding.survey;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import app.compose.d_2;
import mr.q_2;

public final class SurveyScreenLambda implements d_2 {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer is only null-checked by getClass; the call always passes a0_2.L(1).
        SurveyScreen.SurveyContent(a0_2.L(1), composer);
        return q_2.a;
    }

}
