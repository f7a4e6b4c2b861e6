/*
 * Two shared composable lambdas with fixed keys: the title lambda wraps a ProfileScreenContent2
 * instance and the content lambda a ProfileItemContent instance. Both stability fields are 0.
 */
package com.galdavex.android.ui.main.profile;

public abstract class ProfileSingletons {
    public static final int stability = 0;
    public static final int lambdaStability = 0;
    public static final androidx.compose.runtime.internal.a_2 titleLambda = new androidx.compose.runtime.internal.a_2(-1083871901, new ProfileScreenContent2(), false);
    public static final androidx.compose.runtime.internal.a_2 contentLambda = new androidx.compose.runtime.internal.a_2(1547642984, new ProfileItemContent(), false);
}
