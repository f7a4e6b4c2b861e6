/*
 * Turns a click on a survey into a call to a Function1, passing either the survey's hash or the
 * whole survey depending on variant.
 */
package com.galdavex.android.ui.main.surveys.layout;

import com.galdavex.android.dto.surveys.Survey;

import functions.NoArgFunction;

import kotlin.jvm.functions.Function1;

import lang.UnitValue;

public final class SurveyClickLambda implements NoArgFunction {
    public final int variant;
    public final Function1 callback;
    public final Survey survey;

    public SurveyClickLambda(Function1 function1, Survey survey, int i) {
        this.variant = i;
        this.callback = function1;
        this.survey = survey;
    }

    @Override
    public final Object invoke() {
        int kind = this.variant;
        Survey clickedSurvey = this.survey;
        Function1 function1 = this.callback;
        // Variant 0 passes hash and any other value passes the Survey itself, so the callback must
        // accept whichever type the caller's variant implies.
        switch (kind) {
            case 0:
                function1.invoke(clickedSurvey.hash);
                return UnitValue.INSTANCE;
            default:
                function1.invoke(clickedSurvey);
                return UnitValue.INSTANCE;
        }
    }
}
