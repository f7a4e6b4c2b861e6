/*
 * Defers one of three composables that take only a Modifier, with variant choosing which one runs
 * when invoke receives a Composer. SurveysEmptyState registers it with variant 0 so the empty
 * state can be drawn again later.
 */
package com.galdavex.android.ui.main.surveys.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.a0_2;
import androidx.compose.ui.Modifier;

import app.offers2.TalroRexContent;
import app.ui.offers.EmptyOffersState;

public final class SurveyEmptyStateContent implements as.d_2 {
    // selects which composable is invoked
    public final int variant;
    public final Modifier modifier;

    /**
     * The int i is accepted but not stored; only modifier and variant are kept.
     */
    public SurveyEmptyStateContent(Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                SurveysEmptyState.EmptyState(this.modifier, composer, a0_2.L(1));
                break;
            case 1:
                EmptyOffersState.EmptyOffers(this.modifier, composer, a0_2.L(1));
                break;
            // Any variant other than 0 or 1 renders the grid placeholder.
            default:
                TalroRexContent.renderGridPlaceholder(this.modifier, composer, a0_2.L(1));
                break;
        }
        return mr.q_2.a;
    }
}
