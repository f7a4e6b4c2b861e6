/*
 * Two shared ComposableLambdaImpl constants, created once when the class loads, that wrap
 * ErrorSheetContent variants 0 and 1.
 */
package com.galdavex.android.utils;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {
    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(1713944051, new ErrorSheetContent(0), false);
    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(2139772083, new ErrorSheetContent(1), false);
}
