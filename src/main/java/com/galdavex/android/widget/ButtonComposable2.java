/*
 * Captures all arguments of a PawnsWidgets.PawnsButtonFilling call and replays them when invoked
 * with a composer. It follows the same pattern as the other button holders: cast the composer,
 * reject a non-Integer second argument, set the low bit of the first change mask through
 * androidx.compose.runtime.a0_2.L, forward the fields, and return mr.q_2.a. Unlike the
 * styledButton holder, it has no defaults mask.
 */
package com.galdavex.android.widget;

public final class ButtonComposable2 implements as.d_2 {
    public final String label;
    public final as.a_2 onClick;
    public final as.a_2 onLongClick;
    public final androidx.compose.ui.r_2 modifier;
    public final int variant;
    public final Integer iconRes;
    public final boolean enabled;
    public final Integer iconResAlt;
    public final as.f_2 content;
    public final boolean loading;
    public final long contentColor;
    public final boolean selected;
    public final boolean outlined;
    public final boolean elevated;
    public final long containerColor;
    public final long disabledContainerColor;
    public final androidx.compose.ui.graphics.w0_2 background;
    public final androidx.compose.material3.c_2 colors;
    public final e0.r1_2 padding;
    /**
     * changed is rebuilt before use, while changedFlags is forwarded exactly as stored.
     */
    public final int changed;
    public final int changedFlags;
    
    public ButtonComposable2(final String label, final as.a_2 onClick, final as.a_2 onLongClick, final androidx.compose.ui.r_2 modifier, final int variant, final Integer iconRes, final boolean enabled, final Integer iconResAlt, final as.f_2 content, final boolean loading, final long contentColor, final boolean selected, final boolean outlined, final boolean elevated, final long containerColor, final long disabledContainerColor, final androidx.compose.ui.graphics.w0_2 background, final androidx.compose.material3.c_2 colors, final e0.r1_2 padding, final int changed, final int changedFlags) {
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
        this.variant = variant;
        this.iconRes = iconRes;
        this.enabled = enabled;
        this.iconResAlt = iconResAlt;
        this.content = content;
        this.loading = loading;
        this.contentColor = contentColor;
        this.selected = selected;
        this.outlined = outlined;
        this.elevated = elevated;
        this.containerColor = containerColor;
        this.disabledContainerColor = disabledContainerColor;
        this.background = background;
        this.colors = colors;
        this.padding = padding;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2)o;
        ((Integer)o2).getClass();
        // A stored changed of 0 reaches a0_2.L as 1, because the lowest bit is always ORed in
        // first.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changed | 0x1);
        // Three long colours (contentColor, containerColor, disabledContainerColor), two Integer
        // icon ids and five booleans are passed by position. The order here must track
        // PawnsButtonFilling's signature exactly, because a swap between same-typed values would
        // not be caught at compile time.
        PawnsWidgets.PawnsButtonFilling(this.label, this.onClick, this.onLongClick, this.modifier, this.variant, this.iconRes, this.enabled, this.iconResAlt, this.content, this.loading, this.contentColor, this.selected, this.outlined, this.elevated, this.containerColor, this.disabledContainerColor, this.background, this.colors, this.padding, composer, updateChangedFlags, this.changedFlags);
        // Every holder in this package returns mr.q_2.a rather than a value computed from the
        // call.
        return mr.q_2.a;
    }
}
