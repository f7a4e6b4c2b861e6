/*
 * Maps a SurveysScreenState to a copy made through SurveysScreenState.copy$default, with the
 * stored items list as the fifth argument. The variant field picks between two calls that differ
 * only in their final number.
 */
package com.galdavex.android.ui.main.surveys;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SurveysStateCopy implements Function1 {

    public final int variant;

    public final List items;

    public SurveysStateCopy(List items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        SurveysScreenState update = (SurveysScreenState) obj;
        // Only variant 0 takes the first call; every other value, negative ones included, takes
        // the default call.
        switch (variant) {
            case 0:
                return SurveysScreenState.copy$default(update, false, false, false, false, this.items, null, null, null, null, false, null, false, false, null, null, null, false, false, 1048511);
            default:
                return SurveysScreenState.copy$default(update, false, false, false, false, this.items, null, null, null, null, false, null, false, false, null, null, null, false, false, 1048510);
        }
    }
}
