package com.galdavex.android.ui.authentication;

public abstract class AuthComposables {
    public static final int stable = 0;
    public static final int stableExtra = 0;
    /**
     * Each wrapper pairs a Function2 body with a fixed int key; preview body 0 is the header.
     */
    public static final androidx.compose.runtime.internal.a_2 authContentLambda = new androidx.compose.runtime.internal.a_2(68731585, new AuthenticationScreenRoute(), false);
    public static final androidx.compose.runtime.internal.a_2 authHeaderLambda = new androidx.compose.runtime.internal.a_2(-107365181, new AuthPreviews(0), false);

    static {
        // Preview bodies 1 and 2 are wrapped here but kept in no field.
        new androidx.compose.runtime.internal.a_2(134662526, new AuthPreviews(1), false);
        new androidx.compose.runtime.internal.a_2(1121373811, new AuthPreviews(2), false);
    }
}
