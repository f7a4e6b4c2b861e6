/*
 * Captures the arguments of one IconButtonKt.ProgressIconButton call, an icon id with size,
 * colours, stroke width, enabled flag and click handler, and repeats that call when invoked with a
 * composer.
 */
package com.galdavex.android.widget;

public final class ProgressRingContent implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final int icon;
    public final float size;
    public final long color;
    public final float strokeWidth;
    public final long trackColor;
    public final boolean enabled;
    public final as.a_2 onClick;
    public final int changed;
    public final int defaults;

    public ProgressRingContent(androidx.compose.ui.r_2 modifier, int icon, float size, long color, float strokeWidth,
            long trackColor, boolean enabled, as.a_2 onClick, int changed, int defaults) {
        this.modifier = modifier;
        this.icon = icon;
        this.size = size;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        // Only the composer argument is used; the stored changed value is OR-ed with 1 before
        // a0_2.L, so 2 becomes 3, while defaults is passed as stored.
        int changedFlags = androidx.compose.runtime.a0_2.L(this.changed | 1);
        IconButtonKt.ProgressIconButton(modifier, icon, this.size, color, strokeWidth, trackColor, enabled, onClick, composer, changedFlags, defaults);
        return mr.q_2.a;
    }
}
