/*
 * Stores a modifier, a shortcut and two callbacks, and on invoke draws
 * ShortcutsGridKt.ShortcutItem with them using the composer passed as the first argument; the
 * second argument is unused.
 */
package com.galdavex.android.widget.grid;

import androidx.compose.runtime.a0_2;

import com.galdavex.android.dto.shortcuts.Shortcut;

import kotlin.jvm.functions.Function1;

public final class ShortcutItemContent implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final Shortcut shortcut;
    public final Function1 onClick;
    public final Function1 onAction;

    /**
     * changed is accepted but not kept; invoke always passes a0_2.L(1).
     */
    public ShortcutItemContent(androidx.compose.ui.r_2 modifier, Shortcut shortcut, Function1 onClick, Function1 onAction, int changed) {
        this.modifier = modifier;
        this.shortcut = shortcut;
        this.onClick = onClick;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int flags = a0_2.L(1);
        ShortcutsGridKt.ShortcutItem(this.modifier, this.shortcut, this.onClick, this.onAction, composer, flags);
        return mr.q_2.a;
    }
}
