/*
 * Renders the surveys empty state as an image row with a title and a description. It then gives
 * the composer a SurveyEmptyStateContent that can call EmptyState again.
 */
package com.galdavex.android.ui.main.surveys.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.t1_2;
import androidx.compose.ui.Modifier;

import com.galdavex.android.R;
import com.galdavex.android.dto.PawnsImageSource;
import com.galdavex.android.widget.PawnsWidgets;

public abstract class SurveysEmptyState {
    public static final void EmptyState(Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.f0(1485213069);
        // With i 0, dirty is 4 when g(modifier) returns true and 2 otherwise. A value of 2 makes
        // (dirty & 3) != 2 false and 4 makes it true, and dirty & 14 passes that bit on to
        // ImageLabelRow.
        int dirty = (composerImpl.g(modifier) ? 4 : 2) | i;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            PawnsWidgets.ImageLabelRow(modifier, new PawnsImageSource.Drawable(R.drawable.il_surveys_empty), ch.b_2.T(R.string.surveys_no_available, composerImpl), ch.b_2.T(R.string.surveys_no_available_description, composerImpl), null, null, composerImpl, dirty & 14, 1008);
        } else {
            composerImpl.W();
        }
        // re-runs this composable on recomposition
        t1_2 u = composerImpl.u();
        if (u != null) {
            // The original i is handed over, but SurveyEmptyStateContent does not keep it; it
            // later calls EmptyState with a0_2.L(1).
            u.d = new SurveyEmptyStateContent(modifier, i, 0);
        }
    }
}
