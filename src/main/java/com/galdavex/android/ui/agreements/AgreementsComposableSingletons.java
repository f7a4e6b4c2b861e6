/*
 * Holds one shared composable lambda, built once in the static initializer. It forwards its
 * animated scope, back stack entry, composer and change flags unchanged to
 * AgreementsScreenComposable.
 */
package com.galdavex.android.ui.agreements;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public abstract class AgreementsComposableSingletons {
    public static final int defaultElevation = 0;
    public static final int defaultSpacing = 0;
    public static final ComposableLambdaImpl agreementsLambda;

    static {
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> screenContent = (scope, entry, composer, changed) -> {
            AgreementsScreenComposableKt.AgreementsScreenComposable(scope, entry, composer, changed);
            return Unit.INSTANCE;
        };
        // Key 538914382 identifies the lambda in composition, and false marks it as untracked.
        agreementsLambda = new ComposableLambdaImpl(538914382, false, screenContent);
    }
}
