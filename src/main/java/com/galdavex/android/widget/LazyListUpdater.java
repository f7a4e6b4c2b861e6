/*
 * Repeats a PawnsComponents.ScrollingTitle call with the stored title, spacing, list state and the
 * two callback values, and returns mr.q_2.a.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;

public final class LazyListUpdater implements as.d_2 {
    public final String $title;
    public final float $spacing;
    public final androidx.compose.foundation.lazy.b0_2 $listState;
    /**
     * Named contentPadding but typed as as.a_2, and passed in the fourth position of
     * ScrollingTitle.
     */
    public final as.a_2 $contentPadding;
    public final as.d_2 $content;

    public LazyListUpdater(String title, float spacing, androidx.compose.foundation.lazy.b0_2 listState, as.a_2 contentPadding, as.d_2 content, int changed) {
        this.$title = title;
        this.$spacing = spacing;
        this.$listState = listState;
        this.$contentPadding = contentPadding;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The mask forwarded here is always a0_2.L(1), built from a constant rather than from any
        // stored value.
        PawnsComponents.ScrollingTitle(this.$title, this.$spacing, this.$listState, this.$contentPadding, this.$content,
                (Composer) composerArg, androidx.compose.runtime.a0_2.L(1));
        return mr.q_2.a;
    }
}
