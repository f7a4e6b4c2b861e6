/*
 * One shared ComposableLambdaImpl, created when the class loads, that wraps ErrorSheetContent
 * variant 2.
 */
package com.galdavex.android.utils;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LambdaHolder {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-376981282, new ErrorSheetContent(2), false);
}
