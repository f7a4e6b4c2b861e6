/*
 * Draws one of two text composables, picked by kind. The one-argument constructor sets kind 1. The
 * two-argument one sets kind 0, whatever variant is passed.
 */
package com.galdavex.android.ui.main.profile.profiling;

import androidx.compose.material3.z3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a0_2;

import app.compose.Lambda2;

import jm.AppTypography;
import jm.ThemeLocals;

import mr.Unit;

import q1.TextStyle;

import z1.TextAlign;

public final class ProfilingTextLambda implements Lambda2 {
    public final int kind;
    public final String text;

    public ProfilingTextLambda(String text) {
        kind = 1;
        this.text = text;
    }

    public ProfilingTextLambda(String text, int variant) {
        kind = 0;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 hands the text to ProfilingHeader with a0_2.L(1) as flags and uses the incoming
        // flags only for their Integer cast.
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int flags = a0_2.L(1);
                    ProfilingDetailsKt.ProfilingHeader(this.text, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composerArg = (Composer) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.T(forceFlag, changed)) {
                        String text = this.text;
                        // A null text is drawn as an empty string instead of being passed on as
                        // null.
                        String value = text == null ? "" : text;
                        TextStyle style = ((AppTypography) composer.k(ThemeLocals.LocalTypography)).bodyText;
                        // The style is bodyText from the AppTypography read through
                        // LocalTypography, and the alignment is TextAlign(3).
                        z3_2.b(value, null, 0L, 0L, null, 0L, null, new TextAlign(3), 0L, 2, false, 1, 0, null, style,
                                composer, 0, 24960, 109566);
                    } else {
                        composer.W();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
