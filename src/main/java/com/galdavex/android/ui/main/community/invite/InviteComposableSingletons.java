/*
 * Builds two composable lambdas once, in the static initializer, each wrapping a
 * PawnsContentLambda chosen by its integer variant (9 and 10). Every reader of these static fields
 * gets the same instance.
 */
package com.galdavex.android.ui.main.community.invite;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import quests.ui.PawnsContentLambda;

public abstract class InviteComposableSingletons {

    public static final ComposableLambdaImpl bannerLambda;
    public static final ComposableLambdaImpl linkRowLambda;

    static {
        PawnsContentLambda bannerContent = new PawnsContentLambda(9);
        bannerLambda = new ComposableLambdaImpl(-678652096, bannerContent, false);
        PawnsContentLambda linkRowContent = new PawnsContentLambda(10);
        linkRowLambda = new ComposableLambdaImpl(-1399571518, linkRowContent, false);
    }
}
