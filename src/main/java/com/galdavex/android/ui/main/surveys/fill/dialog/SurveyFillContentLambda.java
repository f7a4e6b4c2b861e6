/*
 * Holds off drawing SurveyExitWithClosureDialogLayout until a Composer is supplied, then passes it
 * the stored action, item list, callback and dialog action.
 */
package com.galdavex.android.ui.main.surveys.fill.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import com.galdavex.android.ui.main.surveys.fill.SurveyFillDialogAction;

import functions.NoArgFunction;
import functions.TwoArgFunction;

import kotlin.jvm.functions.Function1;

import java.util.List;

import lang.UnitValue;

public final class SurveyFillContentLambda implements TwoArgFunction {
    public final NoArgFunction action;
    public final SurveyFillDialogAction dialogAction;
    public final Function1 callback;
    public final List items;

    /**
     * The constructor and the layout call take the four values in the same order: action, items,
     * callback, dialog action.
     */
    public SurveyFillContentLambda(NoArgFunction function0, List list, Function1 function1, SurveyFillDialogAction surveyFillDialogAction, int i) {
        this.action = function0;
        this.items = list;
        this.callback = function1;
        this.dialogAction = surveyFillDialogAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast fails with ClassCastException if anything other than a Composer is passed, and
        // the second argument must likewise be a non-null Integer, both before the layout runs.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        SurveyExitWithClosureDialogLayoutKtKt.SurveyExitWithClosureDialogLayout(this.action, this.items, this.callback, this.dialogAction, composer, a0_2.L(1));
        return UnitValue.INSTANCE;
    }
}
