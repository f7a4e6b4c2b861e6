/*
 * Pointer-input handler that passes its pointer scope to y0_2.g together with a new
 * SpinWheelRotationHandler built from the six captured values. Each invocation builds a fresh
 * rotation handler, but all of them work on the same shared d1_2 holders, threshold and callbacks.
 * Those values are not read here except to build that handler.
 */
package com.galdavex.android.widget;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class DragGestureHandler implements PointerInputEventHandler {
    public final androidx.compose.runtime.d1_2 $offsetState;
    public final androidx.compose.runtime.d1_2 $dragState;
    public final float $threshold;
    public final SpinWheelState $onDragStart;
    public final androidx.compose.runtime.d1_2 $lastPosition;
    public final Function1 $onDragEnd;

    public DragGestureHandler(androidx.compose.runtime.d1_2 offsetState, androidx.compose.runtime.d1_2 dragState, float threshold, SpinWheelState onDragStart, androidx.compose.runtime.d1_2 lastPosition, Function1 onDragEnd) {
        this.$offsetState = offsetState;
        this.$dragState = dragState;
        this.$threshold = threshold;
        this.$onDragStart = onDragStart;
        this.$lastPosition = lastPosition;
        this.$onDragEnd = onDragEnd;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.w_2 pointerScope, qr.b_2 continuation) {
        // The handler is rebuilt on each invoke rather than kept, so any state that must survive
        // between invocations has to live in the passed-in holders.
        Object result = androidx.compose.foundation.gestures.y0_2.g(
                pointerScope,
                new SpinWheelRotationHandler(
                        this.$offsetState,
                        this.$dragState,
                        this.$threshold,
                        this.$onDragStart,
                        this.$lastPosition,
                        this.$onDragEnd
                ),
                continuation
        );
        // When the call suspends, the suspension marker is handed back so the coroutine can be
        // resumed; otherwise mr.q_2.a is returned to signal completion.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) return result;
        return mr.q_2.a;
    }
}
