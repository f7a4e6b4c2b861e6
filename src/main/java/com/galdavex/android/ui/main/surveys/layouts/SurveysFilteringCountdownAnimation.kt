/*
 * Drives an Animatable linearly down to zero over timeLeft seconds, as a suspend block given a
 * coroutine scope.
 */
package com.galdavex.android.ui.main.surveys.layouts

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope

internal class SurveysFilteringCountdownAnimation(
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val timeLeft: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val animatable = animatable
        val finalValue = 0f
        // 1 second for every remaining time unit
        val animationSpec = tween<Float>(durationMillis = timeLeft * 1000, easing = LinearEasing)

        // Suspends until done, starting from the animatable's current value.
        animatable.animateTo(finalValue, animationSpec)
    }
}
