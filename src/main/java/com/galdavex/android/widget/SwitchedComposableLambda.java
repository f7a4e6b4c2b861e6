/*
 * Replays one of two composable calls chosen by kind, using three untyped argument slots. The
 * caller sets kind directly in the constructor. Kind 0 treats the slots as modifier, loader style
 * and loader size for PawnsWidgets.PawnsLoader; any other kind treats them as a list, an item
 * lambda and an after-divider lambda for AppText.ItemList. Both paths set the low bit of changed
 * through androidx.compose.runtime.a0_2.L, pass defaults unchanged, and return mr.q_2.a.
 */
package com.galdavex.android.widget;

import java.util.List;

public final class SwitchedComposableLambda implements as.d_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int defaults;

    /**
     * Nothing here checks that the slot types match kind; invoke's casts throw ClassCastException
     * if they do not.
     */
    public SwitchedComposableLambda(Object first, Object second, Object third, int changed, int defaults, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object o0, Object o1) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.r_2 modifier = (androidx.compose.ui.r_2) this.first;
                PawnsLoaderStyle pawnsLoaderStyle = (PawnsLoaderStyle) this.second;
                PawnsLoaderSize pawnsLoaderSize = (PawnsLoaderSize) this.third;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o0;
                ((Integer) o1).getClass();
                // For example, a changed of 2 reaches a0_2.L as 3.
                PawnsWidgets.PawnsLoader(modifier, pawnsLoaderStyle, pawnsLoaderSize, composer, androidx.compose.runtime.a0_2.L(this.changed | 1), this.defaults);
                break;
            }

            default: {
                List listItems = (List) this.first;
                as.e_2 itemContent = (as.e_2) this.second;
                androidx.compose.runtime.internal.a_2 afterDivider = (androidx.compose.runtime.internal.a_2) this.third;
                androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) o0;
                ((Integer) o1).getClass();
                AppText.ItemList(listItems, itemContent, afterDivider, composer, androidx.compose.runtime.a0_2.L(this.changed | 1), this.defaults);
                break;
            }
        }

        return mr.q_2.a;
    }
}
