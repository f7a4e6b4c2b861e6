/*
 * Holds three wrapper objects built when the class loads, each pairing a fixed integer key with
 * StreakContentLambda variant 0, 1 or 2 and false, plus previewPadding and previewSpacing, which
 * are both 0.
 */
package com.galdavex.android.ui.main.streak;

public abstract class StreakComposables {
   public static final int previewPadding = 0;
   public static final int previewSpacing = 0;
   public static final androidx.compose.runtime.internal.a_2 streakBadgeContent = new androidx.compose.runtime.internal.a_2(2095481526, new StreakContentLambda(0), false);
   public static final androidx.compose.runtime.internal.a_2 streakDialogContent = new androidx.compose.runtime.internal.a_2(1115521933, new StreakContentLambda(1), false);
   public static final androidx.compose.runtime.internal.a_2 streakStatusContent = new androidx.compose.runtime.internal.a_2(-1546124234, new StreakContentLambda(2), false);
}
