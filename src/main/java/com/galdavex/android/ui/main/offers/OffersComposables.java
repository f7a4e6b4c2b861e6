/*
 * Holds one composable lambda, built once when the class loads, whose content forwards the
 * animated scope, back-stack entry, composer and change flags to the home entry from
 * OffersNavContentKt.
 */
package com.galdavex.android.ui.main.offers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public abstract class OffersComposables {
    public static final ComposableLambdaImpl offersLambda;

    static {
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> screenContent = (scope, entry, composer, changed) -> {
            // getHomeEntry is called on every invocation rather than captured once. Whatever the
            // entry returns is dropped in favour of Unit.
            OffersNavContentKt.getHomeEntry().invoke(scope, entry, composer, changed);
            return Unit.INSTANCE;
        };
        offersLambda = new ComposableLambdaImpl(1949758813, false, screenContent);
    }
}
