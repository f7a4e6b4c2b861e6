/*
 * Snapshot of every argument of one PawnsComponents.FilledButton call, with its two flag words, so
 * that invoke can repeat that call on the composer it is given; the second invoke argument is only
 * cast to Number.
 */
package com.galdavex.android.widget;

public final class PawnsLoaderLambda implements as.d_2 {
    public final String text;
    public final as.a_2 onClick;
    public final androidx.compose.ui.r_2 modifier;
    public final boolean enabled;
    public final boolean loading;
    public final boolean fullWidth;
    public final PawnsLoaderStyle loaderStyle;
    public final long loaderColor;
    public final androidx.compose.material3.c_2 colors;
    public final q1.m0_2 textStyle;
    public final e0.r1_2 contentPadding;
    public final boolean singleLine;
    public final int changed;
    public final int changed1;

    public PawnsLoaderLambda(String text, as.a_2 onClick, androidx.compose.ui.r_2 modifier, boolean enabled, boolean loading, boolean fullWidth, PawnsLoaderStyle loaderStyle, long loaderColor, androidx.compose.material3.c_2 colors, q1.m0_2 textStyle, e0.r1_2 contentPadding, boolean singleLine, int changed, int changed1) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.fullWidth = fullWidth;
        this.loaderStyle = loaderStyle;
        this.loaderColor = loaderColor;
        this.colors = colors;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.singleLine = singleLine;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // Only the first flag word gets its lowest bit set before a0_2.L (changed 16 becomes 17);
        // changed1 goes through a0_2.L as stored.
        int updatedChanged = androidx.compose.runtime.a0_2.L(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.a0_2.L(this.changed1);
        // Fields are passed in constructor order, with the composer placed between singleLine and
        // the two flag words, so any new parameter must be added in both places.
        PawnsComponents.FilledButton(this.text, this.onClick, this.modifier, this.enabled, this.loading, this.fullWidth, this.loaderStyle, this.loaderColor, this.colors, this.textStyle, this.contentPadding, this.singleLine, composer, updatedChanged, updatedChanged1);
        return mr.q_2.a;
    }
}
