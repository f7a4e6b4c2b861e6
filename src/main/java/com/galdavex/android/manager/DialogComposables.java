/*
 * Builds one Compose lambda in a static initializer from a fresh DialogComposables$composable$1
 * and keeps it in a public static field for the class's lifetime.
 */
package com.galdavex.android.manager;

public abstract class DialogComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composable;

    static {
        DialogComposables$composable$1 content;
        content = new DialogComposables$composable$1();
        composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(339475063, false, content);
    }
}
