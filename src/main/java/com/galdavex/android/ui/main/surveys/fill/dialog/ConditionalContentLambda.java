/*
 * Holds off drawing one of two failure dialog layouts until it is invoked with a Composer, then
 * hands the stored action and next survey to that layout. Variant 0 selects the not-applicable
 * layout and every other value selects the unknown-error layout.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import functions.NoArgFunction;
import functions.TwoArgFunction;

import lang.UnitValue;

import app.navigation.NextSurvey;

public final class ConditionalContentLambda implements TwoArgFunction {
    public final int variant;
    public final NoArgFunction action;
    public final NextSurvey nextSurvey;

    /**
     * variant is taken from the last argument, i2, not from i.
     */
    public ConditionalContentLambda(NoArgFunction function0, NextSurvey nextSurvey, int i, int i2) {
        this.variant = i2;
        this.action = function0;
        this.nextSurvey = nextSurvey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.variant;
        NextSurvey survey = this.nextSurvey;
        NoArgFunction function0 = this.action;
        // Only 0 is matched explicitly, so a negative or out-of-range variant still draws the
        // unknown-error layout.
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                SurveyNotApplicableDialogLayoutKt.SurveyFailureNotApplicableDialogLayout(function0, survey, composer, a0_2.L(1));
                return UnitValue.INSTANCE;
            default:
                Composer otherComposer = (Composer) obj;
                ((Integer) obj2).intValue();
                SurveyUnknownErrorDialogKt.SurveyUnknownErrorDialogLayout(function0, survey, otherComposer, a0_2.L(1));
                return UnitValue.INSTANCE;
        }
    }
}
