/*
 * Captures the arguments of one of two button composables so the same object can call it again
 * with a composer. Each constructor fixes mode and stores its arguments in shared fields whose
 * types depend on that mode. Mode 0 holds a title and a text, and mode 1 holds a modifier and a
 * padding. resOrChanged is the flag word in mode 0 and the text resource in mode 1. invoke casts
 * the shared fields back to the types for the mode, so the constructors and the casts must stay in
 * step.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;

import app.compose.a_2;
import app.compose.d_2;

import mr.q_2;

// Restart lambda shared by two composables; mode selects which one is re-invoked.
public final class DualModeLambda implements d_2 {

    public final int mode;
    public final int resOrChanged;
    public final a_2 onClick;
    /**
     * Holds a String in mode 0 and a Modifier in mode 1; a non-null value read under the other
     * mode fails its cast with ClassCastException.
     */
    public final Object modifierOrTitle;
    public final boolean enabled;
    public final boolean loading;
    /**
     * Holds the text String in mode 0 and an e0.r1_2 padding in mode 1.
     */
    public final Object paddingOrText;

    public DualModeLambda(boolean enabled, String title, String text, boolean loading, a_2 onClick, int changed) {
        this.mode = 0;
        this.enabled = enabled;
        this.modifierOrTitle = title;
        this.paddingOrText = text;
        this.loading = loading;
        this.onClick = onClick;
        this.resOrChanged = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.mode) {
            case 0: {
                String title = (String) this.modifierOrTitle;
                String text = (String) this.paddingOrText;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // The stored flags get bit 0 set before the L call, so a stored 4 reaches L as 5.
                PawnsWidgets.TextActionButton(this.enabled, title, text, this.loading, this.onClick, composer, a0_2.L(this.resOrChanged | 1));
                break;
            }
            default: {
                Modifier modifier = (Modifier) this.modifierOrTitle;
                e0.r1_2 padding = (e0.r1_2) this.paddingOrText;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // resOrChanged holds the text resource in this mode, so the flag argument is built
                // from the constant 1.
                PawnsButtons.miniButtonRes(this.resOrChanged, this.onClick, modifier, this.enabled, this.loading, padding, composer, a0_2.L(1));
                break;
            }
        }
        return q_2.a;
    }

    /**
     * Sets mode 1, and textRes takes the resOrChanged slot.
     */
    public DualModeLambda(int textRes, a_2 onClick, Modifier modifier, boolean enabled, boolean loading, e0.r1_2 padding, int changed) {
        this.mode = 1;
        this.resOrChanged = textRes;
        this.onClick = onClick;
        this.modifierOrTitle = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.paddingOrText = padding;
    }
}
