/*
 * Records the arguments of a ScaffoldedContent call so invoke can run it again with a new
 * composer. content is passed on as the same reference that was stored.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.compose.a_2;
import app.compose.d_2;

import mr.q_2;

// Restart lambda that re-invokes ScaffoldedContent.
public final class SectionLambda implements d_2 {

    public final a_2 onBack;
    public final long backgroundColor;
    public final boolean showTopBar;
    public final ComposableLambdaImpl content;
    public final int changed;
    public final int defaults;

    public SectionLambda(a_2 onBack, long backgroundColor, boolean showTopBar, ComposableLambdaImpl content, int changed, int defaults) {
        this.onBack = onBack;
        this.backgroundColor = backgroundColor;
        this.showTopBar = showTopBar;
        this.content = content;
        // Bit 0 of this value is set at invoke time, so a stored 2 reaches L as 3.
        this.changed = changed;
        // Passed on unchanged, unlike changed.
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        PawnsWidgets.ScaffoldedContent(this.onBack, this.backgroundColor, this.showTopBar, this.content, composer, a0_2.L(this.changed | 1), this.defaults);
        return q_2.a;
    }
}
