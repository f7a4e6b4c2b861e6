/*
 * Holds off drawing either the survey exit dialog or the verification-in-progress dialog until it
 * is invoked with a Composer. Each constructor fixes both variant and the type it puts in
 * argument, so the cast of argument in invoke matches what was stored.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.ui.main.surveys.fill.SurveyFillDialogAction;

import functions.NoArgFunction;
import functions.TwoArgFunction;

import lang.UnitValue;

import app.navigation.NextSurvey;

public final class FillDialogLambda implements TwoArgFunction {
    public final int variant;
    public final NoArgFunction firstAction;
    /**
     * Holds a SurveyFillDialogAction when variant is 0 and a NextSurvey when it is 1.
     */
    public final Object argument;
    public final NoArgFunction secondAction;

    public FillDialogLambda(NoArgFunction function0, SurveyFillDialogAction surveyFillDialogAction, NoArgFunction function02, int i) {
        this.variant = 0;
        this.firstAction = function0;
        this.argument = surveyFillDialogAction;
        this.secondAction = function02;
    }

    /**
     * Takes the two actions before the NextSurvey, while the other constructor puts the dialog
     * action between them; both layouts still receive first before second.
     */
    public FillDialogLambda(NoArgFunction function0, NoArgFunction function02, NextSurvey nextSurvey, int i) {
        this.variant = 1;
        this.firstAction = function0;
        this.secondAction = function02;
        this.argument = nextSurvey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.variant;
        NoArgFunction second = this.secondAction;
        NoArgFunction first = this.firstAction;
        Object value = this.argument;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SurveyExitDialogLayoutKt.SurveyExitDialogLayout(first, (SurveyFillDialogAction) value, second, composer, a0_2.L(1));
                return UnitValue.INSTANCE;
            // Reached only for variant 1, since no constructor sets any other value.
            default:
                Composer otherComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                SurveyVerificationInProgressDialogKt.SurveyVerificationInProgressDialogLayout(first, second, (NextSurvey) value, otherComposer, a0_2.L(1));
                return UnitValue.INSTANCE;
        }
    }
}
