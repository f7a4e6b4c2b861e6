/*
 * Animates the outline padding from the Animatable's current value to 8.dp over 800 ms and
 * suspends until it finishes, so it ends while the outline is still fading out.
 */
package com.galdavex.android.ui.main.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Grows the outline padding to 8.dp.
internal suspend fun StreakRewardBoxOutlinePadding(animatedOutlinePadding: Animatable<Dp, AnimationVector1D>) {
    animatedOutlinePadding.animateTo(8.dp, animationSpec = tween(800))
}
