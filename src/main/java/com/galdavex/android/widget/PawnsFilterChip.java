/*
 * Replays one AnnotatedTextContent call with thirteen captured arguments when invoked with a
 * composer. These run from the annotated text and modifier through colors, ints, flags, a text
 * style and padding. The last two fields are not forwarded as content; they become the two flag
 * words that follow the composer.
 */
package com.galdavex.android.widget;

public final class PawnsFilterChip implements app.compose.Function2 {
    public final typography.AnnotatedText icon;
    public final androidx.compose.ui.r_2 modifier;
    public final long backgroundColor;
    public final long color;
    public final long style;
    public final int textStyle;
    public final long maxLines;
    public final int isVisible;
    public final boolean value;
    public final int flags;
    public final typography.TextStyle paddingValues;
    public final layout.PaddingValues contentPadding;
    public final boolean isActive;
    public final int minLines;
    public final int extraFlags;

    public PawnsFilterChip(typography.AnnotatedText icon, androidx.compose.ui.r_2 modifier, long backgroundColor, long color, long style, int textStyle, long maxLines, int isVisible, boolean value, int flags, typography.TextStyle paddingValues, layout.PaddingValues contentPadding, boolean isActive, int minLines, int extraFlags) {
        this.icon = icon;
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.color = color;
        this.style = style;
        this.textStyle = textStyle;
        this.maxLines = maxLines;
        this.isVisible = isVisible;
        this.value = value;
        this.flags = flags;
        this.paddingValues = paddingValues;
        this.contentPadding = contentPadding;
        this.isActive = isActive;
        this.minLines = minLines;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // Several field types differ from their names: icon holds AnnotatedText and paddingValues
        // holds a TextStyle. Only position matters, since each field is passed in declaration
        // order. minLines gets its lowest bit set before L, so 0 becomes 1, while extraFlags goes
        // through L as is.
        PawnsComponents.AnnotatedTextContent(this.icon, this.modifier, this.backgroundColor, this.color, this.style, this.textStyle, this.maxLines, this.isVisible, this.value, this.flags, this.paddingValues, this.contentPadding, this.isActive, composer, androidx.compose.runtime.a0_2.L(this.minLines | 1), androidx.compose.runtime.a0_2.L(this.extraFlags));
        return lang.Unit.INSTANCE;
    }
}
