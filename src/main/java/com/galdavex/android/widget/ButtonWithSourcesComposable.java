/*
 * Holds the arguments for a PawnsWidgets.GeneralBottomSheetListScreen call and replays them when
 * invoked. The composer arrives as the first argument, and the second must be an Integer. Only the
 * first change mask is passed through androidx.compose.runtime.a0_2.L with its low bit set; the
 * second mask is forwarded as stored.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.PawnsButtonSource;

public final class ButtonWithSourcesComposable implements as.d_2 {
    public final as.a_2 onClick;
    public final as.a_2 onLongClick;
    public final String label;
    public final q1.m0_2 textStyle;
    public final androidx.compose.runtime.d1_2 contentPadding;
    public final boolean enabled;
    public final boolean selected;
    /**
     * The three PawnsButtonSource fields share one type, so their primary, secondary and tertiary
     * order is fixed only by argument position.
     */
    public final PawnsButtonSource primarySource;
    public final PawnsButtonSource secondarySource;
    public final PawnsButtonSource tertiarySource;
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changed;
    public final int changedFlags;
    
    public ButtonWithSourcesComposable(final as.a_2 onClick, final as.a_2 onLongClick, final String label, final q1.m0_2 textStyle, final androidx.compose.runtime.d1_2 contentPadding, final boolean enabled, final boolean selected, final PawnsButtonSource primarySource, final PawnsButtonSource secondarySource, final PawnsButtonSource tertiarySource, final androidx.compose.runtime.internal.a_2 content, final int changed, final int changedFlags) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.label = label;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.enabled = enabled;
        this.selected = selected;
        this.primarySource = primarySource;
        this.secondarySource = secondarySource;
        this.tertiarySource = tertiarySource;
        this.content = content;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2)o;
        ((Integer)o2).getClass();
        // The result is changed with bit 0 forced on; for example, 0b100 becomes 0b101 before it
        // is passed through a0_2.L.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changed | 0x1);
        // The composer is inserted after content, followed by the rebuilt mask and the raw
        // changedFlags, matching the target's trailing parameters.
        PawnsWidgets.GeneralBottomSheetListScreen(this.onClick, this.onLongClick, this.label, this.textStyle, this.contentPadding, this.enabled, this.selected, this.primarySource, this.secondarySource, this.tertiarySource, this.content, composer, updateChangedFlags, this.changedFlags);
        return mr.q_2.a;
    }
}
