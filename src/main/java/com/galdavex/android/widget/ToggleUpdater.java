/*
 * Stores the arguments of a SpinWheelKt.SpinWheel call and repeats it when invoked with a
 * composer, returning mr.q_2.a. Only a change mask is kept, with no default mask stored or
 * forwarded. Its lowest bit is set before a0_2.L, so 0 becomes 1.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class ToggleUpdater implements as.d_2 {
    public final Modifier $modifier;
    public final boolean $checked;
    /**
     * Passed to SpinWheel right after checked, together with the enabled and loading flags that
     * follow it.
     */
    public final Function1 $onCheckedChange;
    public final boolean $enabled;
    public final boolean $loading;
    public final int $$changed;

    public ToggleUpdater(Modifier modifier, boolean checked, Function1 onCheckedChange, boolean enabled, boolean loading, int $$changed_) {
        this.$modifier = modifier;
        this.$checked = checked;
        this.$onCheckedChange = onCheckedChange;
        this.$enabled = enabled;
        this.$loading = loading;
        this.$$changed = $$changed_;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer $composer = (Composer) o;
        ((Number) o2).intValue();
        SpinWheelKt.SpinWheel(
                this.$modifier,
                this.$checked,
                this.$onCheckedChange,
                this.$enabled,
                this.$loading,
                $composer,
                androidx.compose.runtime.a0_2.L(this.$$changed | 1)
        );
        return mr.q_2.a;
    }
}
