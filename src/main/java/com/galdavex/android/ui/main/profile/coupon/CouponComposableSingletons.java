package com.galdavex.android.ui.main.profile.coupon;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function4;

/**
 * Holds one content lambda, built when the class loads and shared by every caller.
 */
public abstract class CouponComposableSingletons {
    public static final int stable = 0;
    public static final int stableLambda = 0;
    public static final ComposableLambdaImpl contentLambda;

    static {
        Function4 content = EditPayoneerNavDestinationKt.getEditPayoneerNavDestination();
        // Wraps EditPayoneerNavDestination once; the boolean marks it as not tracked for recomposition.
        contentLambda = new ComposableLambdaImpl(-1100260279, false, content);
    }
}
