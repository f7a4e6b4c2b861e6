/*
 * Replays one of three composable calls, ImageLabelButton, PawnsWidgets.StyledText or
 * SpinWheelOverlayKt.AnimatedTooltip, depending on which constructor built the instance. Each
 * constructor fixes kind and places its arguments in the shared first, second, duration, modifier,
 * index and flags fields. invoke casts first and second back to the types that constructor stored
 * and forwards everything with the composer it is given.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.ui.r_2;

import functions.Function0;
import app.compose.Function2;

import text.TextStyle;

public final class SpinWheelOverlayLambda implements Function2 {
    // Selects which composable is re-invoked: 0 = image label button, 1 = styled text, 2 = animated tooltip
    public final int kind;
    /**
     * first and second hold an Integer count and a Function0 for kind 0, a String and a TextStyle
     * for kind 1, and an n0_2 and an a_2 for kind 2.
     */
    public final Object first;
    public final Object second;
    public final long duration;
    public final r_2 modifier;
    /**
     * index changes meaning by kind. For kind 1 it stores the changed mask, which invoke ORs with
     * 1 before a0_2.L, so 2 becomes 3. For kinds 0 and 2 it is forwarded as a plain int argument.
     */
    public final int index;
    public final int flags;

    public SpinWheelOverlayLambda(r_2 modifier, String text, long duration, TextStyle textStyle, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = text;
        this.duration = duration;
        this.second = textStyle;
        this.index = changed;
        this.flags = defaults;
    }

    public SpinWheelOverlayLambda(r_2 modifier, int index, Integer count, long duration, Function0 onClick, int changed, int flags) {
        this.kind = 0;
        this.modifier = modifier;
        this.index = index;
        this.first = count;
        this.duration = duration;
        this.second = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                java.lang.Integer count = (java.lang.Integer) this.first;
                Function0 onClick = (Function0) this.second;
                n_2 composer = (n_2) composerArg;
                ((java.lang.Number) changedArg).intValue();
                ImageLabelButtonKt.ImageLabelButton(this.modifier, this.index, count, this.duration, onClick, composer, a0_2.L(1), this.flags);
                break;
            }
            case 1: {
                java.lang.String text = (java.lang.String) this.first;
                TextStyle textStyle = (TextStyle) this.second;
                n_2 composer = (n_2) composerArg;
                ((java.lang.Number) changedArg).intValue();
                int updatedChanged = a0_2.L(this.index | 1);
                int defaults = this.flags;
                PawnsWidgets.StyledText(this.modifier, text, this.duration, textStyle, composer, updatedChanged, defaults);
                break;
            }
            default: {
                androidx.compose.animation.core.n0_2 transition = (androidx.compose.animation.core.n0_2) this.first;
                androidx.compose.runtime.internal.a_2 content = (androidx.compose.runtime.internal.a_2) this.second;
                n_2 composer = (n_2) composerArg;
                ((java.lang.Number) changedArg).intValue();
                // Here flags goes in ahead of duration and modifier to follow AnimatedTooltip's
                // parameter order, and the changed slot is the constant a0_2.L(1).
                SpinWheelOverlayKt.AnimatedTooltip(transition, this.index, this.flags, this.duration, this.modifier, content, composer, a0_2.L(1));
                break;
            }
        }
        return stdlib.Unit.INSTANCE;
    }

    public SpinWheelOverlayLambda(androidx.compose.animation.core.n0_2 transition, int index, int flags, long duration, r_2 modifier, androidx.compose.runtime.internal.a_2 content, int changed) {
        this.kind = 2;
        this.first = transition;
        this.index = index;
        this.flags = flags;
        this.duration = duration;
        this.modifier = modifier;
        this.second = content;
    }
}
