/*
 * Replays one TooltipArrow call with a color, an int and a boolean when invoked with a composer.
 */
package com.galdavex.android.widget;

public final class PawnsProgressIndicator implements app.compose.Function2 {
    public final long color;
    public final int isVisible;
    public final boolean textStyle;
    public final int value;
    public final int modifier;

    public PawnsProgressIndicator(long color, int isVisible, boolean textStyle, int value, int modifier) {
        this.color = color;
        this.isVisible = isVisible;
        this.textStyle = textStyle;
        this.value = value;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // value supplies the flag word with its lowest bit forced on, so 0 becomes 1, and modifier
        // is passed last as a plain int.
        PawnsTooltipKt.TooltipArrow(this.color, this.isVisible, this.textStyle, composer, androidx.compose.runtime.a0_2.L(this.value | 1), this.modifier);
        return lang.Unit.INSTANCE;
    }
}
