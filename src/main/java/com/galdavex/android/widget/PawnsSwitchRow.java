/*
 * Replays one FloatingBottomContent call with a color and three booleans when invoked with a
 * composer.
 */
package com.galdavex.android.widget;

public final class PawnsSwitchRow implements app.compose.Function2 {
    public final long color;
    public final boolean checked;
    public final boolean enabled;
    public final boolean textStyle;

    public PawnsSwitchRow(long color, boolean checked, boolean enabled, boolean textStyle, int changed) {
        this.color = color;
        this.checked = checked;
        this.enabled = enabled;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // The flag word is the fixed L(1), so only the four fields vary from one instance to
        // another.
        PawnsComponents.FloatingBottomContent(this.color, this.checked, this.enabled, this.textStyle, composer, androidx.compose.runtime.a0_2.L(1));
        return lang.Unit.INSTANCE;
    }
}
