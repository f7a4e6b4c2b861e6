/*
 * Holds all thirteen arguments of one PrimaryButton call and repeats that call with whatever
 * composer invoke receives. The two flag words are handled differently: only the first gets bit 0
 * set.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;

import app.compose.a_2;
import app.compose.d_2;

import mr.q_2;

// Restart lambda that re-invokes PrimaryButton.
public final class LoaderLambda implements d_2 {

    public final int textRes;
    public final a_2 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final long contentColor;
    public final PawnsLoaderStyle loaderStyle;
    public final androidx.compose.material3.c_2 colors;
    public final q1.m0_2 textStyle;
    public final boolean loading;
    public final androidx.compose.ui.g_2 alignment;
    /**
     * The first flag word; invoke sets its bit 0 before passing it to L.
     */
    public final int changed;
    /**
     * The second flag word, passed to L without any bit forced.
     */
    public final int changed1;
    /**
     * Passed on unchanged as the final argument of the call.
     */
    public final int defaults;

    public LoaderLambda(int textRes, a_2 onClick, Modifier modifier, boolean enabled, long contentColor, PawnsLoaderStyle loaderStyle, androidx.compose.material3.c_2 colors, q1.m0_2 textStyle, boolean loading, androidx.compose.ui.g_2 alignment, int changed, int changed1, int defaults) {
        this.textRes = textRes;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.contentColor = contentColor;
        this.loaderStyle = loaderStyle;
        this.colors = colors;
        this.textStyle = textStyle;
        this.loading = loading;
        this.alignment = alignment;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A changedObj that is not an Integer throws ClassCastException at the cast, and a null
        // throws NullPointerException when unboxed.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // With changed 16 and changed1 16, the first becomes L(17) and the second stays L(16).
        PawnsComponents.PrimaryButton(this.textRes, this.onClick, this.modifier, this.enabled, this.contentColor, this.loaderStyle, this.colors, this.textStyle, this.loading, this.alignment, composer, a0_2.L(this.changed | 1), a0_2.L(this.changed1), this.defaults);
        return q_2.a;
    }
}
