/*
 * Composes an AnimatedTooltip from a captured spec, duration, modifier and content, plus two step
 * values read from their holders on each pass. The second invocation argument is a flag word. T
 * receives its lowest bit and whether its low two bits differ from 2. The tooltip is composed only
 * when T returns true; otherwise W runs.
 */
package com.galdavex.android.widget;

public final class PawnsAnimatedCounter implements app.compose.Function2 {
    public final androidx.compose.animation.core.n0_2 spec;
    public final androidx.compose.runtime.d1_2 currentStep;
    public final androidx.compose.runtime.d1_2 targetStep;
    public final long duration;
    public final androidx.compose.ui.r_2 modifier;
    public final androidx.compose.runtime.internal.a_2 content;

    public PawnsAnimatedCounter(androidx.compose.animation.core.n0_2 spec, androidx.compose.runtime.d1_2 currentStep, androidx.compose.runtime.d1_2 targetStep, long duration, androidx.compose.ui.r_2 modifier, androidx.compose.runtime.internal.a_2 content) {
        this.spec = spec;
        this.currentStep = currentStep;
        this.targetStep = targetStep;
        this.duration = duration;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int changed = (Integer) obj2;
        // shouldRun is false only when the low two bits are binary 10. For example, changed 2
        // gives shouldRun false and forced 0, changed 3 gives true and 1, and changed 6 gives
        // false because 6 & 3 is 2.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        if (composerImpl.T(forced, shouldRun)) {
            // Number.intValue truncates, so a stored 2.7 becomes 2. Both steps are read again on
            // every pass that T lets through.
            int current = ((Number) this.currentStep.getValue()).intValue();
            int target = ((Number) this.targetStep.getValue()).intValue();
            PawnsTooltipKt.AnimatedTooltip(this.spec, current, target, this.duration, this.modifier, this.content, composerImpl, 0);
        } else {
            composerImpl.W();
        }
        return lang.Unit.INSTANCE;
    }
}
