/*
 * Replays one PawnsScreenLazy call when invoked with a composer. It forwards text, a padding
 * value, a color, a line height, four booleans, a lazy-list scope, an alignment, a click callback,
 * two composable slots and a value-change callback. The three trailing ints become the call's flag
 * arguments.
 */
package com.galdavex.android.widget;

import kotlin.jvm.functions.Function1;

public final class PawnsStyledText implements app.compose.Function2 {
    public final String text;
    public final layout.PaddingValues style;
    public final long color;
    public final float lineHeight;
    public final boolean bold;
    public final boolean italic;
    public final boolean underline;
    public final boolean overflow;
    public final androidx.compose.foundation.lazy.b0_2 scope;
    public final androidx.compose.ui.g_2 alignment;
    public final functions.Function0 onClick;
    public final app.compose.Function2 leadingIcon;
    public final app.compose.Function2 trailingIcon;
    public final Function1 onValueChange;
    public final int isVisible;
    public final int textStyle;
    public final int isActive;

    public PawnsStyledText(String text, layout.PaddingValues style, long color, float lineHeight, boolean bold, boolean italic, boolean underline, boolean overflow, androidx.compose.foundation.lazy.b0_2 scope, androidx.compose.ui.g_2 alignment, functions.Function0 onClick, app.compose.Function2 leadingIcon, app.compose.Function2 trailingIcon, Function1 onValueChange, int isVisible, int textStyle, int isActive) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.lineHeight = lineHeight;
        this.bold = bold;
        this.italic = italic;
        this.underline = underline;
        this.overflow = overflow;
        this.scope = scope;
        this.alignment = alignment;
        this.onClick = onClick;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onValueChange = onValueChange;
        this.isVisible = isVisible;
        this.textStyle = textStyle;
        this.isActive = isActive;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // isVisible supplies the first flag word with its lowest bit forced on, so 2 becomes 3.
        // textStyle goes through L unchanged, and isActive is passed last as given. Each field
        // keeps its declaration position, so a change to PawnsScreenLazy's parameter order means
        // changing this line too.
        PawnsComponents.PawnsScreenLazy(this.text, this.style, this.color, this.lineHeight, this.bold, this.italic, this.underline, this.overflow, this.scope, this.alignment, this.onClick, this.leadingIcon, this.trailingIcon, this.onValueChange, composer, androidx.compose.runtime.a0_2.L(this.isVisible | 1), androidx.compose.runtime.a0_2.L(this.textStyle), this.isActive);
        return lang.Unit.INSTANCE;
    }
}
