/*
 * On invoke, builds a fresh startFilling block from the stored animatable and duration and passes
 * it, with the stored scope, to kotlinx.coroutines.d0_2.A.
 */
package com.galdavex.android.widget;

public final class CoroutineLaunchCallback implements as.a_2 {
    public final kotlinx.coroutines.c0_2 scope;
    public final androidx.compose.animation.core.b_2 animatable;
    public final int durationMillis;
    public final int variant;

    public CoroutineLaunchCallback(kotlinx.coroutines.c0_2 scope, androidx.compose.animation.core.b_2 animatable, int durationMillis, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.animatable = animatable;
        this.durationMillis = durationMillis;
    }

    @Override
    public final Object invoke() {
        // A new block object is created on every invocation, so two calls produce two separate
        // blocks that share one animatable.
        PawnsButtonFillingKt$PawnsButtonFilling$startFilling$1 startFilling =
            new PawnsButtonFillingKt$PawnsButtonFilling$startFilling$1(
                this.animatable, this.durationMillis, null
            );
        kotlinx.coroutines.d0_2.A(this.scope, null, null, startFilling, 3);
        return mr.q_2.a;
    }
}
