/*
 * Calls SurveyRatingKt.SurveyRating again with the captured arguments and a new Composer.
 */
package com.galdavex.android.ui.main.surveys.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;

import functions.TwoArgFunction;

import lang.UnitValue;

public final class SurveyRatingLambda implements TwoArgFunction {
    public final int rating;
    public final boolean emphasized;
    public final int changed;
    public final int defaults;

    /**
     * Parameters come in the order rating, changed, defaults, emphasized, whereas SurveyRating
     * takes emphasized second.
     */
    public SurveyRatingLambda(int rating, int changed, int defaults, boolean emphasized) {
        this.rating = rating;
        this.emphasized = emphasized;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets the lowest bit, so 0 becomes 1 and 2 becomes 3; defaults is passed
        // through unchanged.
        SurveyRatingKt.SurveyRating(this.rating, this.emphasized, composer, a0_2.L(this.changed | 1), this.defaults);
        return UnitValue.INSTANCE;
    }
}
