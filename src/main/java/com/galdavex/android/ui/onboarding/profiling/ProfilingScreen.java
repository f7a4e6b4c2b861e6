/*
 * Draws the onboarding profiling screen as a composable function. It works out which of its three
 * inputs changed. When work is needed, it registers a back handler that calls onBack and gives
 * PawnsScreen a remembered content lambda built from the state and onFinish. Otherwise it skips
 * its body, and in both cases it leaves a restart hook that calls itself again with the same
 * arguments.
 */
package com.galdavex.android.ui.onboarding.profiling;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import com.galdavex.android.widget.PawnsScreenKt;
import app.compose.lambdas.ScreenContentLambda;

public abstract class ProfilingScreen {

    public static final void ProfilingContent(final OnboardingProfilingState state, final Function0 onBack, final Function0 onFinish, Composer composer, final int i) {
        ComposerImpl composer2 = (ComposerImpl) composer;
        composer2.startRestartGroup(-1029728152);
        // Bits 1–3 hold the state's flag: 4 means changed and 2 means unchanged; OR-ing in i keeps
        // any flags the caller already supplied.
        int i2 = (composer2.changed(state) ? 4 : 2) | i;
        // Only check the callbacks for changes when the caller did not already report their state.
        if ((i & 48) == 0) {
            i2 |= composer2.changedInstance(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedInstance(onFinish) ? 256 : 128;
        }
        // 147 masks bit 0 plus the unchanged bit of each input (2, 16, 128); when all three are
        // reported unchanged and bit 0 is clear, i2 & 147 equals 146 and the body may be skipped.
        if (composer2.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // 112 selects onBack's bits 4–6, and a value of 32 there means onBack changed.
            boolean z = (i2 & 112) == 32;
            Object object = composer2.rememberedValue();
            // Recreate the remembered back callback when onBack changed or nothing is remembered yet.
            if (z || object == Composer.Companion.getEmpty()) {
                object = new UnitInvoker(onBack);
                composer2.updateRememberedValue(object);
            }
            // The UnitInvoker is remembered, so BackHandler gets the same callback object until
            // onBack changes.
            BackHandlerKt.BackHandler(false, (Function0) object, composer2, 0, 1);
            final OnboardingProfilingState onboardingProfilingState = state;
            final Function0 function02 = onFinish;
            PawnsScreenKt.PawnsScreen(null, null, null, false, 0.0f, false, false, false, false, null, 0L, null, null, null, false, null, null, null, null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(1622452676, true, new ScreenContentLambda(9, onboardingProfilingState, function02), composer2, 54), composer2, 0, 0, 384, 4194303);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((composer3, changed) -> {
                ProfilingContent(state, onBack, onFinish, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

}
