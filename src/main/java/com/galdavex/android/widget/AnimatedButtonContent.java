/*
 * Stores every argument of one PawnsButtons.styledButton call so the call can be replayed later
 * against a composer. invoke takes the composer as its first argument and checks that the second
 * is an Integer. It then rebuilds the two change masks through androidx.compose.runtime.a0_2.L and
 * forwards the stored fields in the same order they were captured. It returns the shared mr.q_2.a
 * value.
 */
package com.galdavex.android.widget;

import com.galdavex.android.dto.PawnsAnimatedBorder;

public final class AnimatedButtonContent implements as.d_2 {
    public final String label;
    public final as.a_2 onClick;
    public final androidx.compose.ui.r_2 modifier;
    public final boolean enabled;
    public final Integer iconRes;
    public final boolean loading;
    public final Integer badgeCount;
    public final as.f_2 content;
    public final PawnsAnimatedBorder animatedBorder;
    public final boolean outlined;
    public final long containerColor;
    public final boolean elevated;
    public final long contentColor;
    public final PawnsButtonStyle style;
    public final androidx.compose.ui.graphics.w0_2 background;
    public final e0.r1_2 padding;
    /**
     * changed and changedFlags are the two change masks of the captured call, and defaults is its
     * defaults mask. All three are stored exactly as given and are only adjusted inside invoke.
     */
    public final int changed;
    public final int changedFlags;
    public final int defaults;
    
    public AnimatedButtonContent(final String label, final as.a_2 onClick, final androidx.compose.ui.r_2 modifier, final boolean enabled, final Integer iconRes, final boolean loading, final Integer badgeCount, final as.f_2 content, final PawnsAnimatedBorder animatedBorder, final boolean outlined, final long containerColor, final boolean elevated, final long contentColor, final PawnsButtonStyle style, final androidx.compose.ui.graphics.w0_2 background, final e0.r1_2 padding, final int changed, final int changedFlags, final int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.iconRes = iconRes;
        this.loading = loading;
        this.badgeCount = badgeCount;
        this.content = content;
        this.animatedBorder = animatedBorder;
        this.outlined = outlined;
        this.containerColor = containerColor;
        this.elevated = elevated;
        this.contentColor = contentColor;
        this.style = style;
        this.background = background;
        this.padding = padding;
        this.changed = changed;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Casting the first argument throws ClassCastException unless it is an
        // androidx.compose.runtime.n_2. The getClass call on the second argument throws
        // NullPointerException if it is null, and the cast throws if it is not an Integer; its
        // value is never read.
        final androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2)o;
        ((Integer)o2).getClass();
        // Only the first mask gets its lowest bit set before it goes through a0_2.L. For example,
        // a stored changed of 0b110 becomes 0b111.
        final int updateChangedFlags = androidx.compose.runtime.a0_2.L(this.changed | 0x1);
        // The second mask goes through a0_2.L with no bits added, and defaults is passed on
        // untouched.
        final int updateChangedFlags2 = androidx.compose.runtime.a0_2.L(this.changedFlags);
        // The arguments are positional and several share a type, such as the two long colours and
        // the five booleans. A change to styledButton's parameter order must be mirrored here, or
        // values would land in the wrong slot and still compile.
        PawnsButtons.styledButton(this.label, this.onClick, this.modifier, this.enabled, this.iconRes, this.loading, this.badgeCount, this.content, this.animatedBorder, this.outlined, this.containerColor, this.elevated, this.contentColor, this.style, this.background, this.padding, composer, updateChangedFlags, updateChangedFlags2, this.defaults);
        return mr.q_2.a;
    }
}
