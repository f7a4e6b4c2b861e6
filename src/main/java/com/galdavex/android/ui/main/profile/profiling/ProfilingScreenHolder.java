package com.galdavex.android.ui.main.profile.profiling;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Single shared wrapper around ProfilingComposableLambda kind 0, created at class load.
 */
public abstract class ProfilingScreenHolder {
    public static final ComposableLambdaImpl contentLambda;

    static {
        ProfilingComposableLambda content = new ProfilingComposableLambda(0);
        contentLambda = new ComposableLambdaImpl(-89505653, content, false);
    }
}
