/*
 * Two callbacks for the survey fill screen, chosen by kind. Kind 0 treats activity as the
 * MainActivity and state as an o2_2 holder. It applies the holder's i() value as the requested
 * orientation and then calls updateSurveyState(false). Any other kind treats activity as the
 * MutableState holding the main web view and state as the popup list, and opens the exit dialog
 * for them.
 */
package com.galdavex.android.ui.main.surveys.fill;

import android.webkit.WebView;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.o2_2;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.galdavex.android.activity.MainActivity;

import core.Unit;

import functions.Function0;

public final class SurveyFillExitAction implements Function0 {
    public final int kind;
    public final Object activity;
    public final SurveyFillViewModel viewModel;
    public final Object state;

    public SurveyFillExitAction(Object obj, SurveyFillViewModel surveyFillViewModel, Object obj2, int i) {
        this.kind = i;
        this.activity = obj;
        this.viewModel = surveyFillViewModel;
        this.state = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MainActivity) this.activity).setRequestedOrientation(((o2_2) this.state).i());
                this.viewModel.updateSurveyState(false);
                break;
            default:
                SurveyFillHelpers.showExitDialog(this.viewModel, (SnapshotStateList) this.state, (WebView) ((MutableState) this.activity).getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
