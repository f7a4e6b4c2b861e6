/*
 * Captures three amounts, a SurveyMoney, the next survey and two actions, and on invoke draws
 * SurveySuccessDialogKt.SurveySuccessDialogScreen with them using the Composer it receives.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.dto.surveys.SurveyMoney;

import functions.NoArgFunction;
import functions.TwoArgFunction;

import lang.UnitValue;

import app.navigation.NextSurvey;

public final class PriceCardLambda implements TwoArgFunction {
    public final double primaryAmount;
    public final SurveyMoney surveyMoney;
    public final double secondaryAmount;
    public final double tertiaryAmount;
    public final NextSurvey nextSurvey;
    public final NoArgFunction firstAction;
    public final NoArgFunction secondAction;

    /**
     * Parameters map to fields by position: d, d2 and d3 become the primary, secondary and
     * tertiary amounts, and function0 and function02 become the first and second actions.
     */
    public PriceCardLambda(double d, SurveyMoney surveyMoney, double d2, double d3, NextSurvey nextSurvey, NoArgFunction function0, NoArgFunction function02, int i) {
        this.primaryAmount = d;
        this.surveyMoney = surveyMoney;
        this.secondaryAmount = d2;
        this.tertiaryAmount = d3;
        this.nextSurvey = nextSurvey;
        this.firstAction = function0;
        this.secondAction = function02;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments go out in constructor order; because all three amounts are doubles, swapping
        // two of them here would still compile but would show the wrong values.
        SurveySuccessDialogKt.SurveySuccessDialogScreen(this.primaryAmount, this.surveyMoney, this.secondaryAmount, this.tertiaryAmount, this.nextSurvey, this.firstAction, this.secondAction, composer, a0_2.L(1));
        return UnitValue.INSTANCE;
    }
}
