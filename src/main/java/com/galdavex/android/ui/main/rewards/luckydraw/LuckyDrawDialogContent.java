/*
 * Function2 that calls HowItWorksDialog with the stored count and enabled flag.
 */
package com.galdavex.android.ui.main.rewards.luckydraw;

public final class LuckyDrawDialogContent implements app.compose.Function2 {

    public final int count;
    public final boolean enabled;

    public LuckyDrawDialogContent(int count, boolean enabled, int i) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override // app.compose.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The caller's Integer is only unboxed. HowItWorksDialog always gets a0_2.L(1) as its
        // changed value, with count first and enabled after the composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        int changed = androidx.compose.runtime.a0_2.L(1);
        com.galdavex.android.ui.main.rewards.luckydraw.LuckyDrawComposablesKt.HowItWorksDialog(this.count, changed, composer, this.enabled);
        return core.Unit.INSTANCE;
    }
}
