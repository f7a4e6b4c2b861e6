package com.galdavex.android.ui.onboarding.profiling;

import androidx.activity.compose.r_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.m;
import androidx.compose.runtime.t1_2;

import app.compose.a_2;
import com.galdavex.android.widget.ScreenComponents;
import quests.ui.ComposeLambda;
import app.compose.lambdas.ScreenContentLambda;

public abstract class ProfilingScreen {

    public static final void ProfilingContent(final OnboardingProfilingState state, final a_2 onBack, final a_2 onFinish, Composer composer, final int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.f0(-1029728152);
        // Bit 4 means state changed and bit 2 means unchanged; the caller's own flag bits in i are
        // kept by the OR.
        int i2 = (composer2.g(state) ? 4 : 2) | i;
        // Only check the callbacks for changes when the caller did not already report their state.
        if ((i & 48) == 0) {
            i2 |= composer2.i(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.i(onFinish) ? 256 : 128;
        }
        // Mask 147 is bit 1 plus the three argument pairs; 146 (2|16|128) means every argument was
        // unchanged and bit 1 is clear.
        if (composer2.T(i2 & 1, (i2 & 147) != 146)) {
            // Mask 112 selects onBack's bits; only the value 32 counts as onBack having changed.
            boolean z = (i2 & 112) == 32;
            Object object = composer2.Q();
            // Recreate the remembered back callback when onBack changed or nothing is remembered yet.
            if (z || object == m.a) {
                object = new UnitInvoker(onBack);
                composer2.o0(object);
            }
            r_2.a(false, (a_2) object, composer2, 0, 1);
            // These final copies are what the content lambda captures.
            final OnboardingProfilingState onboardingProfilingState = state;
            final a_2 function02 = onFinish;
            ScreenComponents.ScaffoldScreen(null, null, null, false, 0.0f, false, false, false, false, null, 0L, null, null, null, false, null, null, null, null, null, null,
                    u0.c_2.d(1622452676, new ScreenContentLambda(9, onboardingProfilingState, function02), composer2), composer2, 0, 0, 384, 4194303);
        } else {
            composer2.W();
        }
        t1_2 scope = composer2.u();
        if (scope != null) {
            // Captures the original flags i and all three arguments, not the derived i2.
            scope.d = new ComposeLambda(i, 16, state, onBack, onFinish);
        }
    }

}
