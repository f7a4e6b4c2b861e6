/*
 * Stores every argument of one PawnsWidgets.StyledCardButton call, including the content lambda
 * and three bit words, so that invoke can repeat the call on the composer it receives; the second
 * invoke argument is only cast to Number.
 */
package com.galdavex.android.widget;

public final class WidgetContentLambda implements as.d_2 {
    public final androidx.compose.ui.r_2 modifier;
    public final androidx.compose.ui.graphics.y_2 background;
    public final boolean selected;
    public final androidx.compose.foundation.r_2 border;
    public final boolean enabled;
    public final boolean loading;
    public final as.a_2 onClick;
    public final h0.e_2 shape;
    public final e0.r1_2 contentPadding;
    public final e0.r1_2 innerPadding;
    public final androidx.compose.runtime.internal.a_2 content;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public WidgetContentLambda(androidx.compose.ui.r_2 modifier, androidx.compose.ui.graphics.y_2 background, boolean selected, androidx.compose.foundation.r_2 border, boolean enabled, boolean loading, as.a_2 onClick, h0.e_2 shape, e0.r1_2 contentPadding, e0.r1_2 innerPadding, androidx.compose.runtime.internal.a_2 content, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.background = background;
        this.selected = selected;
        this.border = border;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.shape = shape;
        this.contentPadding = contentPadding;
        this.innerPadding = innerPadding;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        ((Number) obj2).intValue();
        // Only changed gets its lowest bit set before a0_2.L, so changed 4 becomes 5; changed1
        // passes through a0_2.L unchanged, and defaults is handed over raw.
        int updatedChanged = androidx.compose.runtime.a0_2.L(this.changed | 1);
        int updatedChanged1 = androidx.compose.runtime.a0_2.L(this.changed1);
        int i = this.defaults;
        // Arguments follow the field order, with the composer inserted after content and before
        // the three bit words, so a new parameter must be added to both the constructor and this
        // call.
        PawnsWidgets.StyledCardButton(this.modifier, this.background, this.selected, this.border, this.enabled, this.loading, this.onClick, this.shape, this.contentPadding, this.innerPadding, this.content, composer, updatedChanged, updatedChanged1, i);
        return mr.q_2.a;
    }
}
