/*
 * Three small no-argument functions chosen by kind, each casting payload to its own type. Kind 0
 * reloads the web view held in a MutableState. Kind 1 builds a state value from a Configuration's
 * orientation. Any other kind turns an animated percentage into a fraction.
 */
package com.galdavex.android.ui.main.surveys.fill;

import android.content.res.Configuration;
import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.a0_2;

import core.Unit;

import functions.Function0;

public final class SurveyFillWebReloadAction implements Function0 {
    public final int kind;
    public final Object payload;

    public SurveyFillWebReloadAction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Reloads the web view held in the state, if there is one.
                WebView value = (WebView) ((MutableState) this.payload).getValue();
                if (value != null) {
                    value.reload();
                }
                return Unit.INSTANCE;
            case 1:
                // State holding the configuration's orientation.
                return a0_2.z(((Configuration) this.payload).orientation);
            default:
                // Animated percentage as a fraction.
                return Float.valueOf(((Number) ((androidx.compose.animation.core.b_2) this.payload).d()).floatValue() / 100);
        }
    }
}
