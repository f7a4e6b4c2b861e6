/*
 * Starts the reward box outline animations on the given scope when isAnimated is true, giving each
 * its own coroutine so the 800 ms padding growth overlaps the 1200 ms opacity fade.
 */
package com.galdavex.android.ui.main.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the padding and opacity animations side by side.
internal fun StreakRewardBoxAnimationLauncher(
    isAnimated: Boolean,
    coroutineScope: CoroutineScope,
    animatedOutlinePadding: Animatable<Dp, AnimationVector1D>,
    animatedOutlineOpacity: Animatable<Float, AnimationVector1D>,
) {
    // When false nothing is launched, so both Animatables keep the values they already hold.
    if (isAnimated) {
        coroutineScope.launch { StreakRewardBoxOutlinePadding(animatedOutlinePadding) }
        coroutineScope.launch { StreakRewardBoxOutlineOpacity(animatedOutlineOpacity) }
    }
}
