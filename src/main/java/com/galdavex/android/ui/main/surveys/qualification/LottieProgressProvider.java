package com.galdavex.android.ui.main.surveys.qualification;

import functions.Function0;

/**
 * Both variants return the same h() value from the Lottie state. lottieState must be a d_2 or the
 * cast throws ClassCastException.
 */
public final class LottieProgressProvider implements Function0 {
    public final int variant;
    public final com.airbnb.lottie.compose.b_2 lottieState;

    public LottieProgressProvider(com.airbnb.lottie.compose.b_2 lottieState, int i) {
        this.variant = i;
        this.lottieState = lottieState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Float.valueOf(((com.airbnb.lottie.compose.d_2) this.lottieState).h());
            default:
                return Float.valueOf(((com.airbnb.lottie.compose.d_2) this.lottieState).h());
        }
    }
}
