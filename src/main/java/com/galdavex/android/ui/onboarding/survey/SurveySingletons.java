/*
 * Holds two shared composable lambdas, created once when the class loads. One renders
 * SurveyValidatingContent inside a column and serves as SurveyScreen's content. The other renders
 * OnboardingSurveyRoute for a navigation back-stack entry.
 */
package com.galdavex.android.ui.onboarding.survey;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public abstract class SurveySingletons {
    public static final ComposableLambdaImpl surveyOptionsLambda = new ComposableLambdaImpl(120497511, false,
            (Function3<ColumnScope, Composer, Integer, Unit>) (scope, composer, changed) -> {
                // Masking with 14 keeps only bits 1–3, the flags for the scope argument, before
                // passing them on.
                SurveyValidatingContentKt.SurveyValidatingContent(scope, composer, changed & 14);
                return Unit.INSTANCE;
            });

    public static final ComposableLambdaImpl surveyContentLambda = new ComposableLambdaImpl(
            -2032571748, false,
            (Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit>) (scope, entry, composer, changed) -> {
                // 126 keeps bits 1–6, the flags for both scope and entry.
                OnboardingSurveyRouteKt.OnboardingSurveyRoute(scope, entry, composer, changed & 126);
                return Unit.INSTANCE;
            });

}
