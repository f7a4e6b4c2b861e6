/*
 * Puts three deferred actions behind one no-argument function, chosen by variant: launching a
 * coroutine around a Function1, reporting a survey's hash to NextSurvey.onImpression, or passing
 * an Advert to a Function1. target and argument are untyped, so each variant depends on its caller
 * storing the matching types.
 */
package com.galdavex.android.ui.main.surveys.layout;

import com.galdavex.android.dto.Advert;
import com.galdavex.android.dto.surveys.Survey;

import functions.NoArgFunction;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.d0_2;

import lang.UnitValue;

import app.navigation.NextSurvey;

public final class SurveyActionLambda implements NoArgFunction {
    public final int variant;
    public final Object target;
    public final Object argument;

    public SurveyActionLambda(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * The callback comes first in the parameters but is stored in argument, with the advert in
     * target, to match the casts in the default branch.
     */
    public SurveyActionLambda(Function1 function1, Advert advert) {
        this.variant = 2;
        this.argument = function1;
        this.target = advert;
    }

    @Override
    public final Object invoke() {
        int kind = this.variant;
        Object second = this.argument;
        Object first = this.target;
        switch (kind) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) first;
                Function1 function1 = (Function1) second;
                // launches the coroutine with default context and start mode
                d0_2.A(coroutineScope, null, null, new NextSurveyItemKt$NextSurveyItem$5$1$1(function1, null), 3);
                return UnitValue.INSTANCE;
            // Expects target to be a NextSurvey and argument to be a Survey.
            case 1:
                ((NextSurvey) first).onImpression.invoke(((Survey) second).hash);
                return UnitValue.INSTANCE;
            default:
                ((Function1) second).invoke((Advert) first);
                return UnitValue.INSTANCE;
        }
    }
}
