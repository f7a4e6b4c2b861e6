/*
 * Two shared composable lambdas with fixed keys, each wrapping a y_2 instance built with a
 * different integer: 21 for the item and 22 for the shimmer.
 */
package com.galdavex.android.ui.main.profile.achievement;

import androidx.compose.foundation.lazy.y_2;

public abstract class AchievementSingletons {

    public static final androidx.compose.runtime.internal.a_2 itemLambda = new androidx.compose.runtime.internal.a_2(1849367272, new y_2(21), false);
    public static final androidx.compose.runtime.internal.a_2 shimmerLambda = new androidx.compose.runtime.internal.a_2(-1421591027, new y_2(22), false);
}
