/*
 * Captures every argument of SurveyCardLayouts.SurveyCard so that it can be called again later
 * with a fresh Composer.
 */
package com.galdavex.android.ui.main.surveys.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;

import com.galdavex.android.dto.ApiColorGradient;
import com.galdavex.android.dto.surveys.Survey;

import functions.TwoArgFunction;

import kotlin.jvm.functions.Function1;

import lang.UnitValue;

public final class SurveyCardLambda implements TwoArgFunction {
    /**
     * Taken from the constructor's last argument; invoke sets its lowest bit with changed | 1, so
     * 6 becomes 7 and 7 stays 7.
     */
    public final int changed;
    public final boolean thirdFlag;
    public final Survey survey;
    public final Modifier modifier;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final boolean secondFlag;
    public final boolean firstFlag;
    public final ApiColorGradient gradient;

    /**
     * The three booleans go into firstFlag, secondFlag and thirdFlag in parameter order z, z2, z3,
     * and invoke passes them back in that same order.
     */
    public SurveyCardLambda(Modifier modifier, Survey survey, ApiColorGradient apiColorGradient, boolean z, boolean z2, boolean z3, Function1 function1, Function1 function12, int i) {
        this.modifier = modifier;
        this.survey = survey;
        this.gradient = apiColorGradient;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Unlike the dialog wrappers, which pass a constant 1, this forwards the stored changed
        // bits with the lowest bit set.
        SurveyCardLayouts.SurveyCard(this.modifier, this.survey, this.gradient, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstCallback, this.secondCallback, composer, a0_2.L(this.changed | 1));
        return UnitValue.INSTANCE;
    }
}
