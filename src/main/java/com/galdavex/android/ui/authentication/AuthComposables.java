/*
 * Holds Compose lambda wrappers that are built once, when the class loads. The content wrapper
 * wraps the block returned by AuthenticationScreenRouteKt.getAuthenticationScreenRoute(). The
 * header wrapper wraps AuthPreviews kind 0, which draws PawnsWidgets.header. The static block
 * builds two more wrappers, for AuthPreviews kinds 1 and 2.
 */
package com.galdavex.android.ui.authentication;

public abstract class AuthComposables {
    public static final int stable = 0;
    public static final int stableExtra = 0;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl authContentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(68731585, false, AuthenticationScreenRouteKt.getAuthenticationScreenRoute());
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl authHeaderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-107365181, false, new AuthPreviews(0));

    static {
        new androidx.compose.runtime.internal.ComposableLambdaImpl(134662526, false, new AuthPreviews(1));
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1121373811, false, new AuthPreviews(2));
    }
}
