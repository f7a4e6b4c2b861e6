/*
 * Keeps the arguments of a ProgressIndicator call and, when invoked, passes them with the composer
 * to ProgressIndicatorKt.ProgressIndicator, returning mr.q_2.a.
 */
package com.galdavex.android.widget;

import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorContent implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final String label;
    public final Float value;
    public final float width;
    public final String subtitle;
    public final Function1 onValueChange;

    /**
     * flags is accepted but not stored; value is a nullable Float and is passed on as it is.
     */
    public ProgressIndicatorContent(androidx.compose.ui.r_2 modifier, String label, Float value, float width, String subtitle, Function1 onValueChange, int flags) {
        this.modifier = modifier;
        this.label = label;
        this.value = value;
        this.width = width;
        this.subtitle = subtitle;
        this.onValueChange = onValueChange;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) object;
        ((Integer) object2).getClass();
        // The caller's changed value is only unboxed, so a null throws; ProgressIndicator always
        // receives a0_2.L(1769905) instead.
        int changed2 = androidx.compose.runtime.a0_2.L(1769905);
        ProgressIndicatorKt.ProgressIndicator(this.modifier, this.label, this.value, this.width, this.subtitle, this.onValueChange, composer, changed2);
        return mr.q_2.a;
    }
}
