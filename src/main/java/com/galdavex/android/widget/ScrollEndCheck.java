/*
 * Supplies a boolean check that is true either when b2.f_2.a(threshold, 0) is at most zero or when
 * scrollState.f() exceeds maxIndex.
 */
package com.galdavex.android.widget;

public final class ScrollEndCheck implements as.a_2 {
    public final float threshold;
    public final androidx.compose.foundation.v1_2 scrollState;
    public final int maxIndex;
    
    public ScrollEndCheck(final float threshold, final androidx.compose.foundation.v1_2 scrollState, final int maxIndex) {
        this.threshold = threshold;
        this.scrollState = scrollState;
        this.maxIndex = maxIndex;
    }
    
    @Override
    public final Object invoke() {
        // Because || short-circuits, scrollState.f() is not called when the first test holds. For
        // example, with maxIndex 3 and f() returning 4, the result is true, while f() returning 3
        // gives false. The boolean is returned boxed as a Boolean.
        return b2.f_2.a(this.threshold, 0) <= 0 || this.scrollState.f() > this.maxIndex;
    }
}
