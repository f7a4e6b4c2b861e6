/*
 * Captures the arguments of one StyledText call and replays that call when invoked with a
 * composer. These include a label, a modifier, several long and int values, booleans, a text
 * style, a toggle callback and padding values. Of the nineteen fields, sixteen are forwarded as
 * content and the last three become trailing flag arguments.
 */
package com.galdavex.android.widget;

import kotlin.jvm.functions.Function1;

public final class PawnsSectionHeader implements app.compose.Function2 {
    public final String label;
    public final androidx.compose.ui.r_2 modifier;
    public final long color;
    public final long style;
    public final long shape;
    public final long textStyle;
    public final int minLines;
    public final long maxLines;
    public final int isVisible;
    public final boolean value;
    public final int flags;
    public final typography.TextStyle sizeKey;
    public final Function1 toggle;
    public final layout.PaddingValues onBackpressedCallback;
    public final boolean isActive;
    public final boolean isChecked;
    public final int open;
    public final int close;
    public final int breakpoint;

    public PawnsSectionHeader(String label, androidx.compose.ui.r_2 modifier, long color, long style, long shape, long textStyle, int minLines, long maxLines, int isVisible, boolean value, int flags, typography.TextStyle sizeKey, Function1 toggle, layout.PaddingValues onBackpressedCallback, boolean isActive, boolean isChecked, int open, int close, int breakpoint) {
        this.label = label;
        this.modifier = modifier;
        this.color = color;
        this.style = style;
        this.shape = shape;
        this.textStyle = textStyle;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.isVisible = isVisible;
        this.value = value;
        this.flags = flags;
        this.sizeKey = sizeKey;
        this.toggle = toggle;
        this.onBackpressedCallback = onBackpressedCallback;
        this.isActive = isActive;
        this.isChecked = isChecked;
        this.open = open;
        this.close = close;
        this.breakpoint = breakpoint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // open acts as the first flag word. Its lowest bit is forced on before L, so 6 becomes 7.
        int changed = androidx.compose.runtime.a0_2.L(this.open | 1);
        // close goes through L unchanged, and breakpoint is passed after both without L.
        int changed1 = androidx.compose.runtime.a0_2.L(this.close);
        String str = this.label;
        // The composer comes after isChecked and before the two L results. Every other field keeps
        // its declaration position, so a change to StyledText's parameter order must be mirrored
        // here.
        PawnsComponents.StyledText(str, this.modifier, this.color, this.style, this.shape, this.textStyle, this.minLines, this.maxLines, this.isVisible, this.value, this.flags, this.sizeKey, this.toggle, this.onBackpressedCallback, this.isActive, this.isChecked, composer, changed, changed1, this.breakpoint);
        return lang.Unit.INSTANCE;
    }
}
