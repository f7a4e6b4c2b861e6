/*
 * Keeps the arguments of one InfoRowKt.InfoRow call, for a labelled numeric amount with unit,
 * tooltip text and an info-click handler, and repeats that call with the composer it is given.
 */
package com.galdavex.android.widget;

public final class DoubleValueContent implements as.d_2 {
    public final String label;
    public final double amount;
    public final String unit;
    public final String tooltipText;
    public final as.a_2 onInfoClick;
    public final boolean highlighted;
    public final int changed;
    public final int defaults;

    public DoubleValueContent(String label, double amount, String unit, String tooltipText, as.a_2 onInfoClick,
            boolean highlighted, int changed, int defaults) {
        this.label = label;
        this.amount = amount;
        this.unit = unit;
        this.tooltipText = tooltipText;
        this.onInfoClick = onInfoClick;
        this.highlighted = highlighted;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        // The stored changed value has its lowest bit set before going through a0_2.L, so 4
        // becomes 5; defaults goes through untouched.
        int changedFlags = androidx.compose.runtime.a0_2.L(changed | 1);
        InfoRowKt.InfoRow(label, amount, this.unit, tooltipText, onInfoClick, highlighted, composer, changedFlags, defaults);
        return mr.q_2.a;
    }
}
