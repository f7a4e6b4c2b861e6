package com.galdavex.android.ui.onboarding.survey;

import androidx.compose.runtime.internal.a_2;

/**
 * Both lambdas are built once at class load and shared by every caller.
 */
public abstract class SurveySingletons {
    public static final a_2 surveyOptionsLambda = new a_2(120497511, new SurveyValidatingContent(), false);

    public static final a_2 surveyContentLambda = new a_2(
            -2032571748,
            new OnboardingSurveyRoute(), false);

}
