/*
 * Builds one shared content object when the class loads, from SharedLambdas(5) under a fixed key.
 */
package com.galdavex.android.widget;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.a_2 singletonContent;

    static {
        SharedLambdas lambda = new SharedLambdas(5);
        singletonContent = new androidx.compose.runtime.internal.a_2(1888239856, lambda, false);
    }
}
