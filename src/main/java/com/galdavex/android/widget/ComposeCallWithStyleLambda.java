/*
 * Stores every argument of one PawnsComponents.StyledButton call, including two separate
 * changed-flag words and a further flags word, and re-issues that call when invoked with a
 * Composer. The Composer is the only input taken at invoke time, and the result is always Unit.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeCallWithStyleLambda implements Function2 {

    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean checked;
    public final PawnsLoaderStyle style;
    public final long color;
    public final androidx.compose.material3.c_2 colors;
    public final q1.m0_2 shape;
    public final e0.r1_2 padding;
    public final boolean selected;
    /**
     * changed and changedSecond each pass through L before the call, but only changed gets its low
     * bit set; flags goes to StyledButton unaltered.
     */
    public final int changed;
    public final int changedSecond;
    public final int flags;

    public ComposeCallWithStyleLambda(String text, Function0 onClick, Modifier modifier, boolean enabled, boolean checked, PawnsLoaderStyle style, long color, androidx.compose.material3.c_2 colors, q1.m0_2 shape, e0.r1_2 padding, boolean selected, int changed, int changedSecond, int flags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.checked = checked;
        this.style = style;
        this.color = color;
        this.colors = colors;
        this.shape = shape;
        this.padding = padding;
        this.selected = selected;
        this.changed = changed;
        this.changedSecond = changedSecond;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // The OR sets the lowest bit, so a changed of 8 reaches L as 9, while changedSecond
        // reaches L exactly as captured.
        int updatedFlags = androidx.compose.runtime.a0_2.L(this.changed | 1);
        int updatedSecondFlags = androidx.compose.runtime.a0_2.L(this.changedSecond);
        // The argument order must match StyledButton's parameter list exactly; enabled, checked
        // and selected are all booleans, so swapping any two of them would still compile.
        PawnsComponents.StyledButton(this.text, this.onClick, this.modifier, this.enabled, this.checked, this.style, this.color, this.colors, this.shape, this.padding, this.selected, composer, updatedFlags, updatedSecondFlags, this.flags);
        return Unit.INSTANCE;
    }
}
