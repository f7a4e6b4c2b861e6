/*
 * Creates the leaderboard's composable-lambda wrappers once, in the static initializer:
 * headerLambda wraps a PawnsContentLambda built with 12, and itemLambda wraps one built with 13.
 */
package com.galdavex.android.ui.main.community.leaderboard;

import androidx.compose.foundation.lazy.y_2;

import quests.ui.PawnsContentLambda;

public abstract class LeaderboardComposables2 {
    /**
     * Both fields are assigned exactly once, during class initialization, and are then shared by
     * every reader.
     */
    public static final androidx.compose.runtime.internal.a_2 headerLambda;
    public static final androidx.compose.runtime.internal.a_2 itemLambda;

    static {
        headerLambda = new androidx.compose.runtime.internal.a_2(-1966387068, new PawnsContentLambda(12), false);
        itemLambda = new androidx.compose.runtime.internal.a_2(-788351493, new PawnsContentLambda(13), false);
        new androidx.compose.runtime.internal.a_2(-1974418683, new y_2(19), false);
        new androidx.compose.runtime.internal.a_2(173367744, new y_2(20), false);
    }
}
