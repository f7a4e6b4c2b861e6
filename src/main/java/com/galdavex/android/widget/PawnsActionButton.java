/*
 * Holds the arguments of an action button and composes it on invoke. It works out the click
 * handler, the enabled state, the minimum size and the horizontal padding, then calls
 * androidx.compose.material3.g2_2.c. The button's content is a PawnsButtonTextContent, which
 * receives the loading, text, visibility, style and color settings.
 */
package com.galdavex.android.widget;

import androidx.compose.ui.unit.LayoutDirection;

public final class PawnsActionButton implements as.d_2 {
    public final as.a_2 onClick;
    public final boolean enabled;
    public final boolean loading;
    public final androidx.compose.ui.r_2 modifier;
    public final e0.r1_2 padding;
    public final androidx.compose.material3.c_2 colors;
    public final boolean showText;
    public final String text;
    public final boolean visible;
    public final q1.m0_2 textStyle;
    public final PawnsLoaderStyle loaderStyle;
    public final long color;

    public PawnsActionButton(as.a_2 onClick, boolean enabled, boolean loading, androidx.compose.ui.r_2 modifier, e0.r1_2 padding, androidx.compose.material3.c_2 colors, boolean showText, String text, boolean visible, q1.m0_2 textStyle, PawnsLoaderStyle loaderStyle, long color) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.loading = loading;
        this.modifier = modifier;
        this.padding = padding;
        this.colors = colors;
        this.showText = showText;
        this.text = text;
        this.visible = visible;
        this.textStyle = textStyle;
        this.loaderStyle = loaderStyle;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.n_2 composerParam = (androidx.compose.runtime.n_2) composerArg;
        int mask = (Integer) changedArg;
        boolean shouldCompose = (mask & 3) != 2;
        int forceBit = mask & 1;
        androidx.compose.runtime.s_2 composer = (androidx.compose.runtime.s_2) composerParam;
        if (composer.T(forceBit, shouldCompose)) {
            // The raw onClick passes through rememberStableOnClick before it reaches the button.
            as.a_2 stableOnClick = com.galdavex.android.extensions.BrushExtensions.rememberStableOnClick(this.onClick, composer, 0);
            // A loading button is not clickable even when enabled: for enabled = true and loading
            // = true, clickable is false.
            boolean clickable = this.enabled && !this.loading;
            h0.e_2 shape = jm.b_2.e;
            ((jm.a_2) composer.k(jm.e_2.c)).getClass();
            float minSize = jm.a_2.v;
            // jm.a_2.v is passed as the second argument of e0.c2_2.g, applied to the caller's
            // modifier; the 0.0F and 2 after it are fixed.
            androidx.compose.ui.r_2 modifier = e0.c2_2.g(this.modifier, minSize, 0.0F, 2);
            e0.r1_2 paddingValues = this.padding;
            // When padding is given, only one value is applied: the smaller of paddingValues.b and
            // paddingValues.c for left-to-right layout. For example, 16 and 12 give 12, which is
            // passed to e0.p1_2.t together with 0.0F.
            if (paddingValues != null) {
                LayoutDirection ltr = LayoutDirection.Ltr;
                modifier = modifier.k(e0.p1_2.t(androidx.compose.ui.o_2.b, Math.min(paddingValues.b(ltr), paddingValues.c(ltr)), 0.0F, 2));
            }
            androidx.compose.material3.g2_2.c(stableOnClick, modifier, clickable, shape, this.colors, null, u0.c_2.d(1262632358, new PawnsButtonTextContent(this.loading, this.showText, this.text, this.enabled, this.colors, this.visible, this.textStyle, this.loaderStyle, this.color), composer), composer, 805506048, 448);
        } else {
            composer.W();
        }
        return mr.q_2.a;
    }
}
