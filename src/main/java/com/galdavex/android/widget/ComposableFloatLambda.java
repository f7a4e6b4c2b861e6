/*
 * Keeps one float and, on invoke, hands it with the composer to PawnsComponents.WeightSpacer; the
 * constructor's int is dropped, so the flag word is always a0_2.L(7).
 */
package com.galdavex.android.widget;

public final class ComposableFloatLambda implements as.d_2 {
    public final float size;

    public ComposableFloatLambda(float size, int i) {
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        int updatedChanged = androidx.compose.runtime.a0_2.L(7);
        PawnsComponents.WeightSpacer(this.size, composer, updatedChanged);
        return mr.q_2.a;
    }
}
