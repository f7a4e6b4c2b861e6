/*
 * Creates two ComposableLambdaImpl constants once, at class initialisation. Each wraps a
 * LuckyDrawLambdas of its own kind (0 and 2) with a fixed key and false, so every use shares these
 * two instances.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

public abstract class LuckyDrawComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl itemComposable;

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl headerComposable;

    static {
        LuckyDrawLambdas itemBody = new LuckyDrawLambdas(0);
        itemComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1316189992, itemBody, false);
        LuckyDrawLambdas headerBody = new LuckyDrawLambdas(2);
        headerComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1766865514, headerBody, false);
    }
}
