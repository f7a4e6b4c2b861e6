/*
 * Turns the slider's Float into a whole-number String, forwards it to onChange and returns Unit.
 */
package com.galdavex.android.ui.onboarding.demographics;

import core.Unit;

import kotlin.jvm.functions.Function1;

import math.Rounding;

/**
 * Float to String callback
 */
public final class FloatStringCallback implements Function1 {
    public final Function1 onChange;

    public FloatStringCallback(Function1 onChange) {
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object obj) {
        // For 41.6f the value rounds to 42 and onChange receives "42"; an argument that is not a
        // Float fails the cast.
        String newAge = String.valueOf(Rounding.roundToInt(((Float) obj).floatValue()));
        onChange.invoke(newAge);
        return Unit.INSTANCE;
    }
}
