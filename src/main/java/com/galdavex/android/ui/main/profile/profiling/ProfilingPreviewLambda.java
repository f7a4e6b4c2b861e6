/*
 * Draws ProfilingDetailsKt.ProfilingPreview with a0_2.L(1) as its flags in place of the caller's
 * flags. The caller's flags are only cast to Integer, which throws on null or on a non-Integer
 * value.
 */
package com.galdavex.android.ui.main.profile.profiling;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import app.compose.Lambda2;

import mr.Unit;

public final class ProfilingPreviewLambda implements Lambda2 {
    public ProfilingPreviewLambda(int kind) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        ProfilingDetailsKt.ProfilingPreview(a0_2.L(1), composer);
        return Unit.INSTANCE;
    }
}
