/*
 * After a pause, springs the shared animatable toward the latest target with low bounce and a
 * starting velocity of 2, then snaps it to the target.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import kotlinx.coroutines.delay

internal class PawnsTextRollAnimation(
    private val anim: Animatable<Float, AnimationVector1D>,
    private val latestTarget: State<Float>
) {

    suspend operator fun invoke() {
        // The target is read after this pause, so changes made during it are used.
        delay(300)
        anim.animateTo(
            targetValue = latestTarget.value,
            animationSpec = spring(
                dampingRatio = Spring.DampingRatioLowBouncy,
                stiffness = Spring.StiffnessLow
            ),
            initialVelocity = 2f
        )
        // This reads the target again, landing on its newest value if it changed during the
        // spring.
        anim.snapTo(latestTarget.value)
    }
}
