/*
 * On invoke, builds a stopFilling block for the animatable and passes it, with the scope, to
 * kotlinx.coroutines.d0_2.A. When resetOnStop is true, it then passes a resetFilling block for the
 * same animatable to the same call. The variant value is stored at construction and checked in
 * invoke.
 */
package com.galdavex.android.widget;

public final class FillingResetCallback implements as.a_2 {
    public final boolean resetOnStop;
    public final kotlinx.coroutines.c0_2 scope;
    public final androidx.compose.animation.core.b_2 animatable;
    public final int variant;

    public FillingResetCallback(boolean resetOnStop, kotlinx.coroutines.c0_2 coroutineScope, androidx.compose.animation.core.b_2 animatable, int variant) {
        this.variant = variant;
        this.resetOnStop = resetOnStop;
        this.scope = coroutineScope;
        this.animatable = animatable;
    }

    @Override
    public final Object invoke() {
        if (variant == 0) {
            PawnsButtonFillingKt$PawnsButtonFilling$stopFilling$1 stopFilling = new PawnsButtonFillingKt$PawnsButtonFilling$stopFilling$1(animatable, null);
            kotlinx.coroutines.c0_2 coroutineScope = scope;
            // The stop block is always submitted before the reset block, and both go to the same
            // scope.
            kotlinx.coroutines.d0_2.A(coroutineScope, null, null, stopFilling, 3);
            // When resetOnStop is false, only the stop block is submitted and the animatable is
            // left for other code to reset.
            if (resetOnStop) {
                kotlinx.coroutines.d0_2.A(coroutineScope, null, null, new PawnsButtonFillingKt$PawnsButtonFilling$resetFilling$1(animatable, null), 3);
            }
            return mr.q_2.a;
        } else {
            PawnsButtonFillingKt$PawnsButtonFilling$stopFilling$1 stopFilling = new PawnsButtonFillingKt$PawnsButtonFilling$stopFilling$1(animatable, null);
            kotlinx.coroutines.c0_2 coroutineScope = scope;
            kotlinx.coroutines.d0_2.A(coroutineScope, null, null, stopFilling, 3);
            if (resetOnStop) {
                kotlinx.coroutines.d0_2.A(coroutineScope, null, null, new PawnsButtonFillingKt$PawnsButtonFilling$resetFilling$1(animatable, null), 3);
            }
            return mr.q_2.a;
        }
    }
}
