/*
 * Calls PawnsCardKt.PawnsCard again with every argument captured at construction. invoke uses its
 * Integer argument only for a null check. It passes changedFlags with its lowest bit set, after
 * a0_2.L, and defaultFlags as is.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

public final class PawnsCardContent implements as.d_2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final String label;
    public final as.a_2 onClick;
    public final int iconRes;
    public final q1.m0_2 textStyle;
    public final Color startColor;
    public final Color endColor;
    public final e0.r1_2 padding;
    /**
     * Flag integers captured from the earlier call. Only changedFlags is changed before use, by
     * OR-ing in 1.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public PawnsCardContent(Modifier modifier, String str, String str2, String str3, as.a_2 onClick, int i, q1.m0_2 textStyle, Color startColor, Color endColor, e0.r1_2 paddingValues, int i2, int i3) {
        this.modifier = modifier;
        this.title = str;
        this.subtitle = str2;
        this.label = str3;
        this.onClick = onClick;
        this.iconRes = i;
        this.textStyle = textStyle;
        this.startColor = startColor;
        this.endColor = endColor;
        this.padding = paddingValues;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // For example, changedFlags 4 becomes 5 before a0_2.L is applied.
        int changed = androidx.compose.runtime.a0_2.L(this.changedFlags | 1);
        PawnsCardKt.PawnsCard(this.modifier, this.title, this.subtitle, this.label, this.onClick, this.iconRes, this.textStyle, this.startColor, this.endColor, this.padding, composer, changed, this.defaultFlags);
        return mr.q_2.a;
    }
}
