/*
 * Creates one shared ComposableLambdaImpl around a NicknameContentLambda under key -297936831 when
 * the class loads, kept in contentLambda.
 */
package com.galdavex.android.ui.main.profile.nickname;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NicknameComposableSingletons {
    public static final int stable = 0;
    public static final int stableLambda = 0;
    public static final ComposableLambdaImpl contentLambda;

    static {
        NicknameContentLambda content = new NicknameContentLambda();
        contentLambda = new ComposableLambdaImpl(-297936831, content, false);
    }
}
