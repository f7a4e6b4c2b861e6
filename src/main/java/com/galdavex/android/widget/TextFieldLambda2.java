/*
 * Holds the arguments of an HtmlText call, including two callbacks and two flag words, and repeats
 * the call when invoked with a composer. Only the first flag word gets bit 0 set; the second is
 * passed to L unchanged.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;

import app.compose.d_2;

import kotlin.jvm.functions.Function1;

import mr.q_2;

// Restart lambda that re-invokes HtmlText.
public final class TextFieldLambda2 implements d_2 {

    public final String text;
    public final Modifier modifier;
    /**
     * maxLines and minLines are both ints, with softWrap between them in the call. Their positions
     * must match HtmlText, because swapping them still compiles.
     */
    public final int maxLines;
    public final boolean softWrap;
    public final int minLines;
    /**
     * onLinkClick and onTextLayout are both Function1, so the compiler cannot catch it if they are
     * swapped.
     */
    public final Function1 onLinkClick;
    public final long color;
    public final q1.m0_2 style;
    public final e0.r1_2 padding;
    public final Function1 onTextLayout;
    /**
     * selectable and enabled are adjacent booleans and are passed in this order.
     */
    public final boolean selectable;
    public final boolean enabled;
    public final int changed;
    public final int changed1;

    public TextFieldLambda2(String text, Modifier modifier, int maxLines, boolean softWrap, int minLines, Function1 onLinkClick, long color, q1.m0_2 style, e0.r1_2 padding, Function1 onTextLayout, boolean selectable, boolean enabled, int changed, int changed1) {
        this.text = text;
        this.modifier = modifier;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.minLines = minLines;
        this.onLinkClick = onLinkClick;
        this.color = color;
        this.style = style;
        this.padding = padding;
        this.onTextLayout = onTextLayout;
        this.selectable = selectable;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        Function1 onLinkClick = this.onLinkClick;
        // For example, changed 0 and changed1 2 become L(1) and L(2).
        PawnsComponents.HtmlText(this.text, this.modifier, this.maxLines, this.softWrap, this.minLines, onLinkClick, this.color, this.style, this.padding, this.onTextLayout, this.selectable, this.enabled, composer, a0_2.L(this.changed | 1), a0_2.L(this.changed1));
        return q_2.a;
    }
}
