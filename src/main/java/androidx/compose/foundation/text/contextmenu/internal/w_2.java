/*
 * Turns an Android Icon into a Drawable using the current Context (method b), then draws it in a
 * box of size IconSizes.menuIcon (method a). After its body, each method hands the scope returned
 * by u a restart object that holds the same arguments: v_2 for b and o_2 for a.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

import layout.BoxLayout;
import layout.SizeModifier;

import sizes.IconSizes;

// Draws context menu icons loaded from an Icon.
public final class w_2 {
    public static final w_2 a = new w_2();

    public final void a(Drawable drawable, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(257732500);
        // flags is changed with 4 or 2 or-ed in, depending on i(drawable). For example, the 48
        // passed by b gives 50 when i is false, so the low bits equal 2 and T gets false, or 52
        // when i is true, so T gets true.
        int flags = (composerImpl.i(drawable) ? 4 : 2) | changed;
        if (composerImpl.T(flags & 1, (flags & 3) != 2)) {
            Modifier sizedModifier = SizeModifier.size(androidx.compose.ui.o_2.b, IconSizes.menuIcon);
            boolean drawableChanged = composerImpl.i(drawable);
            Object drawBlock = composerImpl.Q();
            // The draw block around the drawable is rebuilt only when i(drawable) reports true or
            // the slot is empty.
            if (drawableChanged || drawBlock == androidx.compose.runtime.m.a) {
                drawBlock = new androidx.compose.foundation.gestures.v_2(drawable, 9);
                composerImpl.o0(drawBlock);
            }
            BoxLayout.emptyBox(androidx.compose.ui.draw.h_2.d(sizedModifier, (Function1) drawBlock), composerImpl, 0);
        } else {
            composerImpl.W();
        }
        t1_2 scope = composerImpl.u();
        if (scope != null) {
            scope.d = new o_2(this, drawable, changed);
        }
    }

    public final void b(Icon icon, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(2116504409);
        int flags = (composerImpl.i(icon) ? 4 : 2) | changed;
        t1_2 scope;
        v_2 restart;
        // Here the bits 0x13 are compared with 18. For example, changed 16 with i false gives 18,
        // so T gets false; changed 0 gives 2 or 4, so T gets true.
        if (composerImpl.T(flags & 1, (flags & 0x13) != 18)) {
            Context context = (Context) composerImpl.k(AndroidCompositionLocals_androidKt.b);
            boolean inputsChanged = composerImpl.g(icon) | composerImpl.g(context);
            Object loaded = composerImpl.Q();
            // loadDrawable runs only when the icon or the Context changes or the slot is empty,
            // and its result, which may be null, is stored through o0.
            if (inputsChanged || loaded == androidx.compose.runtime.m.a) {
                loaded = icon.loadDrawable(context);
                composerImpl.o0(loaded);
            }
            Drawable drawable = (Drawable) loaded;
            // A null drawable draws nothing, but a kind-0 restart is still registered before
            // returning.
            if (drawable == null) {
                scope = composerImpl.u();
                if (scope != null) {
                    restart = new v_2(this, icon, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            a(drawable, composerImpl, 48);
        } else {
            composerImpl.W();
        }
        scope = composerImpl.u();
        if (scope == null) {
            return;
        }
        restart = new v_2(this, icon, changed, 1);
        scope.d = restart;
    }
}
