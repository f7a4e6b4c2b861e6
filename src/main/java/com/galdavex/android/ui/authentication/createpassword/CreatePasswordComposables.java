package com.galdavex.android.ui.authentication.createpassword;

import androidx.compose.runtime.internal.a_2;

public abstract class CreatePasswordComposables {
    public static final int zeroFlags = 0;
    public static final int zeroChanged = 0;

    /**
     * Built once when the class loads, so every reader shares this one instance.
     */
    public static final a_2 content = new a_2(1317796572, new CreatePasswordScreenRoute(), false);

    static {
        // The preview lambda is created but not kept in a field.
        new a_2(-1768665344, new CreatePasswordContentLambda(), false);
    }
}
