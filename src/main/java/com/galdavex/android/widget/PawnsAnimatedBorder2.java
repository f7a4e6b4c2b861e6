/*
 * Holds the four arguments of one AnimatedProgressRing call and replays that call when invoked as
 * a two-argument function: the first argument is cast to the composer and the four fields are
 * forwarded unchanged.
 */
package com.galdavex.android.widget;

public final class PawnsAnimatedBorder2 implements app.compose.Function2 {
    public final androidx.compose.ui.r_2 modifier;
    public final androidx.compose.animation.core.b_2 animationSpec;
    public final long from;
    public final long to;

    public PawnsAnimatedBorder2(androidx.compose.ui.r_2 modifier, androidx.compose.animation.core.b_2 animationSpec, long from, long to, int changed) {
        this.modifier = modifier;
        this.animationSpec = animationSpec;
        this.from = from;
        this.to = to;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // The last argument is always L(65); 65 is odd, so its lowest bit is set.
        PawnsWidgets.AnimatedProgressRing(this.modifier, this.animationSpec, this.from, this.to, composer, androidx.compose.runtime.a0_2.L(65));
        return lang.Unit.INSTANCE;
    }
}
