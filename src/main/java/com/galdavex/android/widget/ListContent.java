/*
 * Stores the arguments of a SpinWheel call and, when invoked with a composer, forwards them
 * unchanged to SpinWheelKt.SpinWheel and returns mr.q_2.a.
 */
package com.galdavex.android.widget;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListContent implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final SpinWheelState style;
    public final float spacing;
    public final List items;
    public final SpinWheelFrame itemStyle;
    public final Function1 onItemClick;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.a_2 content;

    /**
     * flags is accepted but not stored; every other argument is kept as given.
     */
    public ListContent(androidx.compose.ui.r_2 modifier, SpinWheelState style, float spacing, List items, SpinWheelFrame itemStyle, Function1 onItemClick, boolean enabled, androidx.compose.runtime.internal.a_2 content, int flags) {
        this.modifier = modifier;
        this.style = style;
        this.spacing = spacing;
        this.items = items;
        this.itemStyle = itemStyle;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.content = content;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) object;
        ((Integer) object2).getClass();
        int changed2 = androidx.compose.runtime.a0_2.L(12585985);
        SpinWheelKt.SpinWheel(this.modifier, this.style, this.spacing, this.items, this.itemStyle, this.onItemClick, this.enabled, this.content, composer, changed2);
        return mr.q_2.a;
    }
}
