/*
 * Exposes a LottieAnimatable's progress as a Float supplier, reading it anew on each invoke so
 * callers get the value at call time rather than at construction.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import com.airbnb.lottie.compose.LottieAnimatable;

import kotlin.jvm.functions.Function0;

/**
 * Both variants return the current progress of the Lottie state.
 */
public final class LottieProgressProvider implements Function0<Float> {
    public final int variant;
    public final LottieAnimatable lottieState;

    public LottieProgressProvider(LottieAnimatable lottieState, int i) {
        this.variant = i;
        this.lottieState = lottieState;
    }

    @Override
    public final Float invoke() {
        // The variant only picks a switch branch and changes nothing in the result.
        switch (this.variant) {
            case 0:
                return Float.valueOf(this.lottieState.getProgress());
            default:
                return Float.valueOf(this.lottieState.getProgress());
        }
    }
}
