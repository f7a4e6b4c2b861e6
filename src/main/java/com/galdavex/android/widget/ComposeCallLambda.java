/*
 * Captures the arguments of one PawnsWidgets.AnimatedCharacter call so that the call can be
 * replayed later through the two-argument Function2 interface, which receives a Composer and an
 * Integer.
 */
package com.galdavex.android.widget;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallLambda implements Function2 {

    public final char character;
    public final int startIndex;
    public final int endIndex;
    public final long duration;
    public final q1.m0_2 style;
    public final int changed;

    public ComposeCallLambda(char character, int startIndex, int endIndex, long duration, q1.m0_2 style, int changed) {
        this.character = character;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.duration = duration;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).intValue();
        // The low bit is forced on before L sees it: for example, changed 4 becomes 5, and an odd
        // value such as 7 stays 7.
        int updatedFlags = androidx.compose.runtime.a0_2.L(this.changed | 1);
        PawnsWidgets.AnimatedCharacter(this.character, this.startIndex, this.endIndex, this.duration, this.style, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
