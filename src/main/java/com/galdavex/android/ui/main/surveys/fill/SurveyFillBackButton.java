/*
 * Composable content for the survey fill screen's close button. It draws an icon button tagged
 * "SurveyFill:Back" with the close icon, and its click opens the exit dialog for the current main
 * and popup web views. The click handler is a SurveyFillExitAction of kind 1, built from the
 * shared web view state, the view model and the web view list.
 */
package com.galdavex.android.ui.main.surveys.fill;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.galdavex.android.R;
import com.galdavex.android.widget.IconButtonKt;

import core.Unit;

import functions.Function0;
import app.compose.Function2;

public final class SurveyFillBackButton implements Function2 {
    public final SurveyFillViewModel viewModel;
    public final MutableState webViewState;
    public final SnapshotStateList webViews;

    public SurveyFillBackButton(SurveyFillViewModel surveyFillViewModel, MutableState mutableState, SnapshotStateList snapshotStateList) {
        this.viewModel = surveyFillViewModel;
        this.webViewState = mutableState;
        this.webViews = snapshotStateList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed = (Integer) obj2;
        // Only the low two bits of changed matter here: 2 makes shouldRun false, while 0, 1 or 3
        // make it true. The result goes to composer.T together with the lowest bit.
        boolean shouldRun = (changed & 3) != 2;
        ComposerImpl composer = (ComposerImpl) obj;
        if (composer.T(changed & 1, shouldRun)) {
            androidx.compose.ui.r_2 modifier = androidx.compose.ui.platform.h1_2.A(androidx.compose.ui.o_2.b, "SurveyFill:Back");
            SurveyFillViewModel viewModel = this.viewModel;
            boolean viewModelChanged = composer.i(viewModel);
            Object onClick = composer.Q();
            // A new handler is built and passed to composer.o0 only when composer.i reports a
            // changed view model or composer.Q returned androidx.compose.runtime.m.a. Otherwise
            // the value from composer.Q is used as is.
            if (viewModelChanged || onClick == androidx.compose.runtime.m.a) {
                onClick = new SurveyFillExitAction(this.webViewState, viewModel, this.webViews, 1);
                composer.o0(onClick);
            }
            IconButtonKt.IconButton(modifier, R.drawable.ic_close, 0.0F, 0L, 0.0F, 0L, false, (Function0) onClick, composer, 6, 124);
        } else {
            composer.W();
        }
        return Unit.INSTANCE;
    }
}
