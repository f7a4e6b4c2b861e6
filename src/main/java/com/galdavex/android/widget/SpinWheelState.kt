package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

/**
 * The turning of a spin wheel of [sectionCount] equal sections: [rotation] in degrees, section 0
 * under the pointer at 0. Its caller is the wheel screen's state handler.
 */
class SpinWheelState(val sectionCount: Int) {
    val rotation = Animatable(0f)

    /** Turns at a steady pace (one turn a second) for [duration] ms, while the result is awaited. */
    suspend fun spin(duration: Int, easing: Easing) {
        rotation.animateTo(rotation.value + 360f * duration / 1000f, tween(duration, easing = easing))
    }

    /** Turns a few more times and stops with section [targetIndex] under the pointer, then [onSpinEnd]. */
    suspend fun spin(targetIndex: Int, duration: Int, onSpinEnd: () -> Unit) {
        val section = 360f / sectionCount.coerceAtLeast(1)
        val turned = rotation.value - rotation.value % 360f
        rotation.animateTo(turned + 5 * 360f - targetIndex * section, tween(duration, easing = FastOutSlowInEasing))
        onSpinEnd()
    }

    suspend fun reset() {
        rotation.snapTo(rotation.value % 360f)
    }
}
