/*
 * Captures every argument of PawnsComponents.StyledCardButtonLayout and repeats that call when
 * invoked with a composer. The header, bottom, main and footer content slots are passed through as
 * given, so the layout is rebuilt from exactly the values this object was constructed with.
 */
package com.galdavex.android.widget;

public final class ContentLayoutContent implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final float headerSpacing;
    public final boolean disableScroll;
    public final boolean applyContentPadding;
    public final e0.r1_2 contentPadding;
    public final long backgroundColor;
    public final e0.i_2 verticalArrangement;
    public final androidx.compose.ui.g_2 horizontalAlignment;
    public final androidx.compose.foundation.v1_2 scrollState;
    public final as.d_2 headerContent;
    public final as.d_2 bottomContent;
    public final androidx.compose.runtime.internal.a_2 content;
    public final androidx.compose.runtime.internal.a_2 footerContent;
    /**
     * Kept for the second flags argument, which goes through a0_2.L when the call is repeated.
     */
    public final int changed1;
    /**
     * Passed to the layout as stored, without going through a0_2.L.
     */
    public final int defaults;

    public ContentLayoutContent(androidx.compose.ui.r_2 modifier, float headerSpacing, boolean disableScroll,
            boolean applyContentPadding, e0.r1_2 contentPadding, long backgroundColor, e0.i_2 verticalArrangement,
            androidx.compose.ui.g_2 horizontalAlignment, androidx.compose.foundation.v1_2 scrollState,
            as.d_2 headerContent, as.d_2 bottomContent, androidx.compose.runtime.internal.a_2 content,
            androidx.compose.runtime.internal.a_2 footerContent, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.headerSpacing = headerSpacing;
        this.disableScroll = disableScroll;
        this.applyContentPadding = applyContentPadding;
        this.contentPadding = contentPadding;
        this.backgroundColor = backgroundColor;
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
        this.scrollState = scrollState;
        this.headerContent = headerContent;
        this.bottomContent = bottomContent;
        this.content = content;
        this.footerContent = footerContent;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Only the composer is used; the second argument of invoke is ignored.
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o;
        // The first flags value comes from a fixed 1, so it does not depend on anything this
        // object captured; the second comes from changed1, and defaults is passed unchanged.
        int changedFlags = androidx.compose.runtime.a0_2.L(1);
        int changedFlags1 = androidx.compose.runtime.a0_2.L(changed1);
        PawnsComponents.StyledCardButtonLayout(modifier, headerSpacing, this.disableScroll, applyContentPadding, contentPadding,
                backgroundColor, verticalArrangement, horizontalAlignment, scrollState, headerContent, bottomContent,
                content, footerContent, composer, changedFlags, changedFlags1, this.defaults);
        return mr.q_2.a;
    }
}
