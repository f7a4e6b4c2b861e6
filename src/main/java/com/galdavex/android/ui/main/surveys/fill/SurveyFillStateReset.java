/*
 * Maps a SurveyFillState to a copy made with reset values and the copy mask 16127, for use
 * wherever a state update function is expected.
 */
package com.galdavex.android.ui.main.surveys.fill;

import kotlin.jvm.functions.Function1;

public final class SurveyFillStateReset implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SurveyFillState.copy((SurveyFillState) obj, false, 0.0, null, null, null, false, 16127);
    }
}
