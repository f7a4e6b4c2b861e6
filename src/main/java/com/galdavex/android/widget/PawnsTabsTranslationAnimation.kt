/*
 * Moves the translation animatable to the active tab's offset: it jumps there on the first run and
 * animates on later runs.
 */
package com.galdavex.android.widget

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

internal class PawnsTabsTranslationAnimation(
    private val overlaySize: MutableState<IntSize>,
    private val tabSpacing: Int,
    private val translationXAnimatable: Animatable<Float, AnimationVector1D>,
    private val activeTab: IntState,
    private val isInited: MutableState<Boolean>
) {

    suspend operator fun invoke() {
        // With width 100, tab 2 and spacing 16: 200 + 32 + 8 = 240. Spacing 15 halves to 7 because
        // of integer division.
        val target = overlaySize.value.width.toFloat() * activeTab.intValue +
                tabSpacing * activeTab.intValue + tabSpacing / 2
        if (isInited.value) {
            translationXAnimatable.animateTo(target)
        } else {
            // The first run jumps so that nothing slides in from the starting value. Setting the
            // flag afterwards makes later changes animate.
            translationXAnimatable.snapTo(target)
            isInited.value = true
        }
    }
}
