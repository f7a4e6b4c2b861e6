/*
 * Wraps ProfilingContentLambda in a ComposableLambdaImpl at class load and keeps it in
 * contentLambda. ProfilingLambda kinds 0 and 1 are also wrapped, each under its own key.
 */
package com.galdavex.android.ui.main.profile.profiling;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProfilingComposableSingletons {
    public static final int stable = 0;
    public static final int stableLambda = 0;
    public static final ComposableLambdaImpl contentLambda;

    static {
        ProfilingContentLambda content = new ProfilingContentLambda();
        contentLambda = new ComposableLambdaImpl(-1292470459, content, false);
        // Kind 0 selects the sample-categories branch of ProfilingLambda.invoke and kind 1 the
        // empty loading branch.
        ProfilingLambda firstLambda = new ProfilingLambda(0);
        new ComposableLambdaImpl(1355510482, firstLambda, false);
        ProfilingLambda secondLambda = new ProfilingLambda(1);
        new ComposableLambdaImpl(-2090074995, secondLambda, false);
    }
}
