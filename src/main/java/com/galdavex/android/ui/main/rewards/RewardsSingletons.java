/*
 * Holds one shared lambda wrapper, built once at class initialization around a new
 * RewardsNavContent and keyed by a fixed integer.
 */
package com.galdavex.android.ui.main.rewards;

public abstract class RewardsSingletons {
    public static final androidx.compose.runtime.internal.a_2 rewardsLambda;

    static {
        RewardsNavContent rewardsNavContent = new RewardsNavContent();
        rewardsLambda = new androidx.compose.runtime.internal.a_2(40935742, rewardsNavContent, false);
    }
}
