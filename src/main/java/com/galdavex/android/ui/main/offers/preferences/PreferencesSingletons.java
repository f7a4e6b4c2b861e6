/*
 * Holds a prebuilt composable lambda for the offers-preferences screen. It forwards the animation
 * scope, back-stack entry, composer and changed bits unchanged to the route lambda from
 * OffersPreferencesRouteKt and returns Unit; both stability fields are 0.
 */
package com.galdavex.android.ui.main.offers.preferences;

public abstract class PreferencesSingletons {
    public static final int stability = 0;
    public static final int lambdaStability = 0;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl screenLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-446337345, false,
            (kotlin.jvm.functions.Function4<androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry, androidx.compose.runtime.Composer, Integer, kotlin.Unit>) (scope, entry, composer, changed) -> {
                OffersPreferencesRouteKt.getOffersPreferencesRoute().invoke(scope, entry, composer, changed);
                return kotlin.Unit.INSTANCE;
            });
}
