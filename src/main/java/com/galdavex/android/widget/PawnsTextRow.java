/*
 * Replays one PawnsButtonGems call with a row scope, an int, text, a color, an underline flag and
 * a text style when invoked with a composer.
 */
package com.galdavex.android.widget;

public final class PawnsTextRow implements app.compose.Function2 {
    public final layout.RowScope style;
    public final int isVisible;
    public final String text;
    public final long color;
    public final boolean underline;
    public final typography.TextStyle shape;
    public final int textStyle;

    public PawnsTextRow(layout.RowScope style, int isVisible, String text, long color, boolean underline, typography.TextStyle shape, int textStyle) {
        this.style = style;
        this.isVisible = isVisible;
        this.text = text;
        this.color = color;
        this.underline = underline;
        this.shape = shape;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // textStyle is not a style here. It supplies the flag word, with its lowest bit forced on
        // before L, so 4 becomes 5.
        PawnsButtonGemsKt.PawnsButtonGems(this.style, this.isVisible, this.text, this.color, this.underline, this.shape, composer, androidx.compose.runtime.a0_2.L(this.textStyle | 1));
        return lang.Unit.INSTANCE;
    }
}
