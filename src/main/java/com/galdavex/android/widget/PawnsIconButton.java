/*
 * Replays one CodeInput call with a modifier, a label, three booleans, a one-argument callback and
 * a no-argument icon function when invoked with a composer.
 */
package com.galdavex.android.widget;

import kotlin.jvm.functions.Function1;

public final class PawnsIconButton implements app.compose.Function2 {
    public final androidx.compose.ui.r_2 modifier;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final boolean flags;
    public final Function1 onClick;
    public final functions.Function0 icon;
    public final int textStyle;
    public final int isVisible;

    public PawnsIconButton(androidx.compose.ui.r_2 modifier, String label, boolean enabled, boolean selected, boolean flags, Function1 onClick, functions.Function0 icon, int textStyle, int isVisible) {
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.flags = flags;
        this.onClick = onClick;
        this.icon = icon;
        this.textStyle = textStyle;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // textStyle acts as a flag word here. Its lowest bit is forced on before L, so 8 becomes
        // 9, and isVisible is passed last without L.
        PawnsWidgets.CodeInput(this.modifier, this.label, this.enabled, this.selected, this.flags, this.onClick, this.icon, composer, androidx.compose.runtime.a0_2.L(this.textStyle | 1), this.isVisible);
        return lang.Unit.INSTANCE;
    }
}
