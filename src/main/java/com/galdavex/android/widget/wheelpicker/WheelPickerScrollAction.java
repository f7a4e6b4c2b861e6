/*
 * Holds a CoroutineScope together with the inputs one scroll block needs. Each invoke creates a
 * fresh WheelPickerKt$WheelPicker$3$1$1$1$2$1$1 block and passes it with the scope to d0_2.A.
 * Repeated invocations therefore hand over separate block instances, all built from the same
 * captured values.
 */
package com.galdavex.android.widget.wheelpicker;

import androidx.compose.foundation.lazy.b0_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.d0_2;

public final class WheelPickerScrollAction implements as.a_2 {

    public final CoroutineScope scope;
    public final Function1 onScrolled;
    /**
     * Passed unchanged to each new block, along with onScrolled and listState; the block's final
     * argument is null.
     */
    public final int originalIndex;
    public final b0_2 listState;

    public WheelPickerScrollAction(CoroutineScope scope, Function1 onScrolled, int originalIndex, b0_2 listState) {
        this.scope = scope;
        this.onScrolled = onScrolled;
        this.originalIndex = originalIndex;
        this.listState = listState;
    }


    @Override
    public final Object invoke() {
        // Launch the scroll handling as a coroutine in the given scope.
        WheelPickerKt$WheelPicker$3$1$1$1$2$1$1 block = new WheelPickerKt$WheelPicker$3$1$1$1$2$1$1(this.onScrolled, this.originalIndex, this.listState, null);
        // The scope, two nulls, the block and the constant 3 are passed exactly as written.
        d0_2.A(this.scope, null, null, block, 3);
        return mr.q_2.a;
    }

}
