/*
 * Holds a card type and an amount, and when invoked with a Composer it calls
 * SurveyFailureDialogScreenKt.CompensationCard with those two values again.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import functions.TwoArgFunction;

import lang.UnitValue;

public final class CompensationCardLambda implements TwoArgFunction {
    public final CompensationCardType type;
    public final double amount;

    public CompensationCardLambda(CompensationCardType compensationCardType, double d, int i) {
        this.type = compensationCardType;
        this.amount = d;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer; a wrong type
        // throws ClassCastException and a null second argument throws NullPointerException before
        // the card is drawn.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SurveyFailureDialogScreenKt.CompensationCard(this.type, this.amount, composer, a0_2.L(1));
        return UnitValue.INSTANCE;
    }
}
