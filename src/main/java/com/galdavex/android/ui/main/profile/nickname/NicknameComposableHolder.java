/*
 * Wraps a NicknameHolderLambda once, at class load, in a ComposableLambdaImpl under key
 * 1952962989, shared through contentLambda.
 */
package com.galdavex.android.ui.main.profile.nickname;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NicknameComposableHolder {
    public static final ComposableLambdaImpl contentLambda;

    static {
        NicknameHolderLambda content = new NicknameHolderLambda();
        contentLambda = new ComposableLambdaImpl(1952962989, content, false);
    }
}
