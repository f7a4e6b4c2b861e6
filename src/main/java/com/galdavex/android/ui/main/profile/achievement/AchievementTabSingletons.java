/*
 * Shared composable lambda for the achievements tab, wrapping an AchievementsNavComposable
 * instance under a fixed key; both stability fields are 0.
 */
package com.galdavex.android.ui.main.profile.achievement;

public abstract class AchievementTabSingletons {
    public static final int stability = 0;
    public static final int lambdaStability = 0;
    public static final androidx.compose.runtime.internal.a_2 tabLambda = new androidx.compose.runtime.internal.a_2(1422674636, new AchievementsNavComposable(), false);
}
