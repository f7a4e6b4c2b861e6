/*
 * A no-argument callable that hands one shortcut to a callback, either as the whole Shortcut or as
 * its id, depending on which constructor built it.
 */
package com.galdavex.android.widget.grid;

import com.galdavex.android.dto.shortcuts.Shortcut;

import kotlin.jvm.functions.Function1;

public final class ShortcutAction implements as.a_2 {
    // 0 passes the shortcut itself, 1 passes its id
    public final int variant;
    public final Shortcut shortcut;
    public final Function1 callback;

    /**
     * Argument order picks the variant: Shortcut first gives 0, Function1 first gives 1.
     */
    public ShortcutAction(Shortcut shortcut, Function1 callback) {
        this.variant = 0;
        this.shortcut = shortcut;
        this.callback = callback;
    }

    public ShortcutAction(Function1 callback, Shortcut shortcut) {
        this.variant = 1;
        this.callback = callback;
        this.shortcut = shortcut;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Shortcut shortcut = this.shortcut;
                // In variant 0 a shortcut whose link is null is ignored and the callback is not
                // called; variant 1 passes the id with no such check.
                if (shortcut.link != null) {
                    this.callback.invoke(shortcut);
                }

                return mr.q_2.a;
            default:
                Integer shortcutId = this.shortcut.id;
                this.callback.invoke(shortcutId);

                return mr.q_2.a;
        }
    }
}
