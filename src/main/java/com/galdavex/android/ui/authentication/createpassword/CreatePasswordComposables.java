package com.galdavex.android.ui.authentication.createpassword;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CreatePasswordComposables {
    public static final int zeroFlags = 0;
    public static final int zeroChanged = 0;

    /**
     * Built once when the class loads, so every reader shares this one instance.
     */
    public static final ComposableLambdaImpl content = new ComposableLambdaImpl(1317796572, false, CreatePasswordScreenRouteKt.getCreatePasswordScreenRoute());

    static {
        // The preview lambda is created but not kept in a field.
        new ComposableLambdaImpl(-1768665344, false, new CreatePasswordContentLambda());
    }
}
