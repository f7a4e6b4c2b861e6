/*
 * Creates five ComposableLambdaImpl singletons once, when the class initializes. One wraps
 * AvatarNavContent.INSTANCE and four wrap AvatarPlaceholderLambda kinds 0 to 3: the title text, a
 * 90-size warning box, a square placeholder and a 70%-width warning box. AvatarContentLambda
 * passes titleLambda as the payout card's title.
 */
package com.galdavex.android.ui.main.profile.avatar;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AvatarLambdas {
    public static final int stable = 0;
    public static final int stableSingleton = 0;
    public static final ComposableLambdaImpl emptyContentLambda;
    public static final ComposableLambdaImpl titleLambda;
    public static final ComposableLambdaImpl warningIconLambda;
    public static final ComposableLambdaImpl scrimLambda;
    public static final ComposableLambdaImpl warningBoxLambda;

    static {
        AvatarNavContent navContent = AvatarNavContent.INSTANCE;
        emptyContentLambda = new ComposableLambdaImpl(289737814, navContent, false);
        // Each kind number here must match the branch in AvatarPlaceholderLambda.invoke that draws
        // it.
        AvatarPlaceholderLambda title = new AvatarPlaceholderLambda(0);
        titleLambda = new ComposableLambdaImpl(418371672, title, false);
        AvatarPlaceholderLambda warningIcon = new AvatarPlaceholderLambda(1);
        warningIconLambda = new ComposableLambdaImpl(857604656, warningIcon, false);
        AvatarPlaceholderLambda scrim = new AvatarPlaceholderLambda(2);
        scrimLambda = new ComposableLambdaImpl(837698213, scrim, false);
        AvatarPlaceholderLambda warningBox = new AvatarPlaceholderLambda(3);
        warningBoxLambda = new ComposableLambdaImpl(2073378150, warningBox, false);
    }
}
