/*
 * Keeps the four arguments of a ResourceActionButton call and replays that call on invoke with a
 * fixed flag word.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import app.compose.a_2;
import app.compose.d_2;

import mr.q_2;

// Restart lambda that re-invokes ResourceActionButton.
public final class PageContentLambda implements d_2 {

    public final boolean enabled;
    public final int textRes;
    public final boolean loading;
    public final a_2 onClick;

    /**
     * Takes changed as a parameter but does not store it; invoke always builds its flag word from
     * 385.
     */
    public PageContentLambda(boolean enabled, int textRes, boolean loading, a_2 onClick, int changed) {
        this.enabled = enabled;
        this.textRes = textRes;
        this.loading = loading;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        a_2 onClick = this.onClick;
        PawnsWidgets.ResourceActionButton(this.enabled, this.textRes, this.loading, onClick, composer, a0_2.L(385));
        return q_2.a;
    }
}
