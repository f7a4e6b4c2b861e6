/*
 * Holds the arguments of one PawnsButtons.imageButton call and replays them with a composer.
 * invoke copies every field into a local and passes the locals in captured order. Both change
 * masks are rebuilt through androidx.compose.runtime.a0_2.L, and only the first has its low bit
 * set; the defaults mask is passed unchanged. The return value is mr.q_2.a.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.PawnsImageSource;

public final class PawnsButtonContent2 implements as.d_2 {
    public final String label;
    public final as.a_2 onClick;
    public final androidx.compose.ui.r_2 modifier;
    public final boolean enabled;
    public final boolean loading;
    public final boolean fullWidth;
    public final PawnsImageSource icon;
    public final boolean iconVisible;
    public final Integer badgeCount;
    public final as.f_2 content;
    public final long containerColor;
    public final long contentColor;
    public final boolean outlined;
    public final PawnsButtonStyle style;
    public final androidx.compose.ui.graphics.w0_2 background;
    public final e0.r1_2 padding;
    public final int changed;
    public final int changedFlags;
    /**
     * defaults is the only mask that never goes through a0_2.L.
     */
    public final int defaults;
    
    public PawnsButtonContent2(final String label, final as.a_2 onClick, final androidx.compose.ui.r_2 modifier, final boolean enabled, final boolean loading, final boolean fullWidth, final PawnsImageSource icon, final boolean iconVisible, final Integer badgeCount, final as.f_2 content, final long containerColor, final long contentColor, final boolean outlined, final PawnsButtonStyle style, final androidx.compose.ui.graphics.w0_2 background, final e0.r1_2 padding, final int changed, final int changedFlags, final int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.fullWidth = fullWidth;
        this.icon = icon;
        this.iconVisible = iconVisible;
        this.badgeCount = badgeCount;
        this.content = content;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.outlined = outlined;
        this.style = style;
        this.background = background;
        this.padding = padding;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2)o;
        ((Integer)o2).getClass();
        // For example, a stored changed of 0b1000 is sent to a0_2.L as 0b1001.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changed | 0x1);
        // changedFlags goes through a0_2.L with no bit added.
        final int updateChangedFlags2 = androidx.compose.runtime.a0_2.L(this.changedFlags);
        // The locals hold the same references and primitive values as the fields, because every
        // field is final. Reading them here in the parameter order makes the argument list of the
        // call below easy to check against imageButton's signature.
        final String label = this.label;
        final as.a_2 onClick = this.onClick;
        final androidx.compose.ui.r_2 modifier = this.modifier;
        final boolean enabled = this.enabled;
        final boolean loading = this.loading;
        final boolean fullWidth = this.fullWidth;
        final PawnsImageSource icon = this.icon;
        final boolean iconVisible = this.iconVisible;
        final Integer badgeCount = this.badgeCount;
        final as.f_2 content = this.content;
        final long containerColor = this.containerColor;
        final long contentColor = this.contentColor;
        final boolean outlined = this.outlined;
        final PawnsButtonStyle style = this.style;
        final androidx.compose.ui.graphics.w0_2 background = this.background;
        final e0.r1_2 padding = this.padding;
        final int defaults = this.defaults;
        // Six booleans (enabled, loading, fullWidth, iconVisible, outlined and the earlier ones)
        // and two long colours travel by position. containerColor must come before contentColor,
        // or the colours would swap without a compile error.
        PawnsButtons.imageButton(label, onClick, modifier, enabled, loading, fullWidth, icon, iconVisible, badgeCount, content, containerColor, contentColor, outlined, style, background, padding, composer, updateChangedFlags, updateChangedFlags2, defaults);
        return mr.q_2.a;
    }
}
