/*
 * Holds every argument of one GradientBox call except changed, so invoke can repeat that call with
 * a new composer.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import app.compose.d_2;

import mr.q_2;

// Restart lambda that re-invokes GradientBox.
public final class GradientBoxLambda implements d_2 {

    public final androidx.compose.runtime.d1_2 state;
    public final z0.c_2 rect;
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final ComposableLambdaImpl content;

    /**
     * Stores every argument except changed; invoke builds its flags from a fixed constant instead.
     */
    public GradientBoxLambda(androidx.compose.runtime.d1_2 state, z0.c_2 rect, Modifier modifier, long startColor, long endColor, ComposableLambdaImpl content, int changed) {
        this.state = state;
        this.rect = rect;
        this.modifier = modifier;
        this.startColor = startColor;
        this.endColor = endColor;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // A changedObj that is not an Integer fails the cast below with ClassCastException, and a
        // null fails with NullPointerException when unboxed.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // state, rect and content are passed on as the stored references, so this call gets the
        // same instances as the constructor did. The flag word comes from 196999, not from
        // changedObj.
        SpinWheelOverlayKt.GradientBox(this.state, this.rect, this.modifier, this.startColor, this.endColor, this.content, composer, a0_2.L(196999));
        return q_2.a;
    }
}
