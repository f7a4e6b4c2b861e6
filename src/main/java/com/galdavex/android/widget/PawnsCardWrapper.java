/*
 * Wraps a TextFieldContent in ThemeLocals.Provide so the captured style surrounds the
 * header-and-list content. On each pass that T allows, it builds a fresh TextFieldContent from
 * every field except style and passes it through ComposeLambdas.rememberLambda under a fixed key.
 * The result goes to Provide. When T refuses, W runs and nothing is built.
 */
package com.galdavex.android.widget;

import kotlin.jvm.functions.Function1;

public final class PawnsCardWrapper implements app.compose.Function2 {
    public final layout.PaddingValues style;
    public final long color;
    public final String title;
    public final app.compose.Function2 icon;
    public final functions.Function0 onClick;
    public final app.compose.Function2 trailingIcon;
    public final float textSize;
    public final androidx.compose.foundation.lazy.b0_2 scope;
    public final androidx.compose.ui.g_2 alignment;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean selected;
    public final boolean expanded;
    public final unit.Density pressedState;
    public final androidx.compose.runtime.d1_2 leadingState;
    public final androidx.compose.runtime.d1_2 trailingState;
    public final androidx.compose.runtime.d1_2 hoverState;

    public PawnsCardWrapper(layout.PaddingValues style, long color, String title, app.compose.Function2 icon, functions.Function0 onClick, app.compose.Function2 trailingIcon, float textSize, androidx.compose.foundation.lazy.b0_2 scope, androidx.compose.ui.g_2 alignment, Function1 onValueChange, boolean enabled, boolean selected, boolean expanded, unit.Density pressedState, androidx.compose.runtime.d1_2 leadingState, androidx.compose.runtime.d1_2 trailingState, androidx.compose.runtime.d1_2 hoverState) {
        theme.AppDimens dimens = theme.AppDimens.INSTANCE;
        this.style = style;
        this.color = color;
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
        this.trailingIcon = trailingIcon;
        this.textSize = textSize;
        this.scope = scope;
        this.alignment = alignment;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.selected = selected;
        this.expanded = expanded;
        this.pressedState = pressedState;
        this.leadingState = leadingState;
        this.trailingState = trailingState;
        this.hoverState = hoverState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        theme.AppDimens dimens = theme.AppDimens.INSTANCE;
        androidx.compose.runtime.n_2 composer = (androidx.compose.runtime.n_2) obj;
        int changed = (Integer) obj2;
        // shouldRun is false only when the low two bits are exactly binary 10, as with changed 2
        // or 6. forced is the lowest bit alone.
        boolean shouldRun = (changed & 3) != 2;
        int forced = changed & 1;
        androidx.compose.runtime.s_2 composerImpl = (androidx.compose.runtime.s_2) composer;
        if (composerImpl.T(forced, shouldRun)) {
            // The key 1390395453 identifies this lambda to rememberLambda. color becomes the
            // background color of TextFieldContent, title becomes its text, and pressedState fills
            // its density slot.
            androidx.compose.runtime.internal.a_2 content = composables.ComposeLambdas.rememberLambda(1390395453, new TextFieldContent(this.color, this.title, this.icon, this.onClick, this.trailingIcon, this.textSize, this.scope, this.alignment, this.onValueChange, this.enabled, this.selected, this.expanded, this.pressedState, this.leadingState, this.trailingState, this.hoverState), composerImpl);
            // The 48 and 0 are fixed ints passed to Provide, so style and the wrapped content are
            // the only per-instance inputs.
            theme.ThemeLocals.Provide(this.style, content, composerImpl, 48, 0);
        } else {
            composerImpl.W();
        }
        return lang.Unit.INSTANCE;
    }
}
