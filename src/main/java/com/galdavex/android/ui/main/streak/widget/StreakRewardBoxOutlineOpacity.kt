/*
 * Suspends about 1200 ms in total: 400 ms rising to full opacity, then 800 ms back to zero, with
 * the second call waiting for the first.
 */
package com.galdavex.android.ui.main.streak.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// Fades the outline in, then back out.
internal suspend fun StreakRewardBoxOutlineOpacity(animatedOutlineOpacity: Animatable<Float, AnimationVector1D>) {
    animatedOutlineOpacity.animateTo(1f, tween(400))
    animatedOutlineOpacity.animateTo(0f, tween(800))
}
