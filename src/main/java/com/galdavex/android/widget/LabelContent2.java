/*
 * Stores the text, bottom padding and underline flag for one AppText.Label call and repeats that
 * call with the composer it is invoked with.
 */
package com.galdavex.android.widget;

public final class LabelContent2 implements as.d_2 {
    public final String text;
    public final float paddingBottom;
    public final boolean underline;
    public final int changed;

    public LabelContent2(String text, float paddingBottom, boolean underline, int changed) {
        this.text = text;
        this.paddingBottom = paddingBottom;
        this.underline = underline;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        // The low bit of the stored flags is set first, so 0 becomes 1 and 6 becomes 7.
        int changedFlags = androidx.compose.runtime.a0_2.L(changed | 1);
        AppText.Label(text, paddingBottom, this.underline, composer, changedFlags);
        return mr.q_2.a;
    }
}
