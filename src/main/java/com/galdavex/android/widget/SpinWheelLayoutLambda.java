/*
 * Captures every argument of one SpinWheelKt.SpinWheelLayout call so that invoke can repeat the
 * call later with whatever composer it receives, returning Unit.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.r_2;

import functions.Function0;
import app.compose.Function2;

import layout.PaddingValues;

import text.TextStyle;

public final class SpinWheelLayoutLambda implements Function2 {
    public final r_2 modifier;
    public final int index;
    public final Integer count;
    public final Function0 onClick;
    public final int style;
    public final TextStyle textStyle;
    public final androidx.compose.ui.graphics.y_2 brush;
    public final PaddingValues colors;
    /**
     * changed is the caller's bit mask. invoke sets its lowest bit before a0_2.L, so 0 becomes 1
     * and 6 becomes 7, while changedDefault is forwarded exactly as stored.
     */
    public final int changed;
    public final int changedDefault;

    public SpinWheelLayoutLambda(r_2 modifier, int index, Integer count, Function0 onClick, int style, TextStyle textStyle, androidx.compose.ui.graphics.y_2 brush, PaddingValues colors, int changed, int changedDefault) {
        this.modifier = modifier;
        this.index = index;
        this.count = count;
        this.onClick = onClick;
        this.style = style;
        this.textStyle = textStyle;
        this.brush = brush;
        this.colors = colors;
        this.changed = changed;
        this.changedDefault = changedDefault;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        n_2 composer = (n_2) composerArg;
        ((Number) changedArg).intValue();
        SpinWheelKt.SpinWheelLayout(this.modifier, this.index, this.count, this.onClick, this.style, this.textStyle, this.brush, this.colors, composer, a0_2.L(this.changed | 1), this.changedDefault);
        return stdlib.Unit.INSTANCE;
    }
}
