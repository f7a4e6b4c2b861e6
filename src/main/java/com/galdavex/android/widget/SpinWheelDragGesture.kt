/*
 * Installs spin-wheel drag handling by calling D_2.f with this pointer input scope and a
 * SpinWheelDragHandler built from the box size, top offset, angle offsets, wheel state,
 * spin-trigger angle and spin callback.
 */
package com.galdavex.android.widget

import androidx.compose.foundation.gestures.D_2
import androidx.compose.runtime.V_2
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.handleSpinWheelDrag(
    boxWidth: V_2,
    boxHeight: V_2,
    topOffset: Float,
    startAngleOffset: V_2,
    state: SpinWheelState,
    startAngleOffsetDefault: Float,
    angleToTriggerSpin: Float,
    onSpin: () -> Unit
) {
    D_2.f(
        this,
        SpinWheelDragHandler(
            boxWidth,
            boxHeight,
            topOffset,
            startAngleOffset,
            state,
            startAngleOffsetDefault,
            angleToTriggerSpin,
            onSpin
        )
    )
}
