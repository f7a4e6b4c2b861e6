/*
 * Replays a PawnsComponents.ScrollingTitleWithSubtitle call with the stored title, subtitle,
 * collapse threshold, scroll state, back callback and content. invoke casts the composer, checks
 * that the second argument is an Integer, and passes the defaults mask unchanged. It returns
 * mr.q_2.a.
 */
package com.galdavex.android.widget;

public final class TitledSectionLambda implements as.d_2 {
    public final String title;
    public final String subtitle;
    public final float collapseThreshold;
    public final androidx.compose.foundation.v1_2 scrollState;
    public final as.a_2 onBack;
    public final as.d_2 content;
    public final int defaults;

    /**
     * Only the defaults mask is kept from the trailing ints.
     */
    public TitledSectionLambda(String title, String subtitle, float collapseThreshold, androidx.compose.foundation.v1_2 scrollState, as.a_2 onBack, as.d_2 content, int changed, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.collapseThreshold = collapseThreshold;
        this.scrollState = scrollState;
        this.onBack = onBack;
        this.content = content;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o1;
        ((Integer) o2).getClass();

        // The mask comes from the constant 1 alone, so every replay passes a0_2.L(1) whatever the
        // original call's flags were.
        int updateChangedFlags = androidx.compose.runtime.a0_2.L(1);
        PawnsComponents.ScrollingTitleWithSubtitle(title, subtitle, collapseThreshold, scrollState, onBack, content, composer, updateChangedFlags, defaults);

        return mr.q_2.a;
    }
}
