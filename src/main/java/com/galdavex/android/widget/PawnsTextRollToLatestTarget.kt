/*
 * Jumps the shared animatable straight to the latest target's current value, with no animation,
 * and cancels any animation already running on it.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.State

internal class PawnsTextRollToLatestTarget(
    private val anim: Animatable<Float, AnimationVector1D>,
    private val latestTarget: State<Float>
) {

    suspend operator fun invoke() {
        anim.snapTo(latestTarget.value)
    }
}
