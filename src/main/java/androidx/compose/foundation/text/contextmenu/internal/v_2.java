/*
 * Holds a w_2 and an Icon; when invoked, it casts and checks the change value, then calls w_2.b
 * with the Icon and flags from a0_2.L.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import core.VoidResult;

import functions.BinaryFunction;

// Restart lambda that draws the icon again through w_2.b.
public final class v_2 implements BinaryFunction {
    /**
     * w_2.b sets kind 0 when the drawable is null and kind 1 after a normal pass; both branches
     * make the same call.
     */
    public final int a;
    public final w_2 b;
    public final Icon c;

    public v_2(w_2 owner, Icon icon, int changed, int kind) {
        a = kind;
        b = owner;
        c = icon;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        int kind = this.a;
        Composer composer = (Composer) composerObject;
        ((Integer) changed).getClass();
        switch (kind) {
            case 0:
                {
                    int flags = a0_2.L(49);
                    b.b(this.c, composer, flags);
                    break;
                }
            default:
                {
                    int flags = a0_2.L(49);
                    b.b(this.c, composer, flags);
                    break;
                }
        }
        return VoidResult.INSTANCE;
    }
}
