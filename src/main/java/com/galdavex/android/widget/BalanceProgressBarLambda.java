/*
 * Captures every argument of one PawnsWidgets.BalanceProgressBar call, with its changed and
 * defaults bit words, so that invoke can repeat that call on whatever composer its caller passes;
 * the second invoke argument is only cast to Number and is otherwise ignored.
 */
package com.galdavex.android.widget;

public final class BalanceProgressBarLambda implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final double value;
    public final double minimum;
    public final double maximum;
    public final BalanceProgressBarType type;
    public final int changed;
    public final int defaults;

    public BalanceProgressBarLambda(androidx.compose.ui.r_2 modifier, double value, double minimum, double maximum, BalanceProgressBarType type, int changed, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.minimum = minimum;
        this.maximum = maximum;
        this.type = type;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // The OR sets the lowest bit before a0_2.L: changed 6 becomes 7, while an odd value such
        // as 5 stays 5. defaults is passed on untouched.
        int updatedChanged = androidx.compose.runtime.a0_2.L(this.changed | 1);
        int i = this.defaults;
        PawnsWidgets.BalanceProgressBar(this.modifier, this.value, this.minimum, this.maximum, this.type, composer, updatedChanged, i);
        return mr.q_2.a;
    }
}
