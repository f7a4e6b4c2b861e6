/*
 * Shows a success dialog for a qualification survey inside the dialog handle passed to invoke, as
 * the internal or the external screen depending on the internal flag. Both branches build the same
 * inputs: a remembered dismiss callback that calls dismissAllowingStateLoss on the handle, the
 * money from the survey entry response, and the initial balance and minimum payout from the view
 * model's state. A remembered AnalyticsBackAction also goes in, built with mode 0 for internal and
 * 1 for external. A remembered value is rebuilt only when one of its keys has changed or the slot
 * is still empty.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import com.galdavex.android.dto.surveys.SurveyMoney;
import com.galdavex.android.network.api.pawns.response.SurveyEntryResponse;
import com.galdavex.android.ui.main.surveys.qualification.dialog.QualificationDialogs;

import app.webview.DialogHandle;
import app.navigation.NextSurvey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.StateFlow;

public final class QualificationDialogContent implements Function3<DialogHandle, Composer, Integer, Unit> {
    /**
     * Picks the branch in invoke: true shows the internal success screen, false the external one.
     */
    public final boolean internal;
    public final SurveyEntryResponse surveyEntryResponse;
    public final QualificationViewModel qualificationViewModel;
    public final NextSurvey nextSurvey;

    public QualificationDialogContent(boolean internal, SurveyEntryResponse surveyEntryResponse, QualificationViewModel qualificationViewModel, NextSurvey nextSurvey) {
        this.internal = internal;
        this.surveyEntryResponse = surveyEntryResponse;
        this.qualificationViewModel = qualificationViewModel;
        this.nextSurvey = nextSurvey;
    }

    @Override
    public final Unit invoke(DialogHandle obj, Composer obj2, Integer obj3) {
        QualificationViewModel qualificationViewModel = this.qualificationViewModel;
        // Balance and minimum payout are read with getValue, which gives the current value once
        // per composition rather than collecting the flow.
        StateFlow<State> stateFlow = qualificationViewModel.getState();
        DialogHandle receiver = obj;
        Composer composer = obj2;
        obj3.intValue();
        boolean internal = this.internal;
        SurveyEntryResponse surveyEntryResponse = this.surveyEntryResponse;
        NextSurvey nextSurvey = this.nextSurvey;
        // A slot that holds this sentinel has never been filled, so each remember block below
        // builds its value on the first composition.
        Object empty = Composer.Companion.getEmpty();
        if (internal) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Each branch uses its own group key, so when the internal flag flips, the other
            // branch's remembered callbacks start empty instead of reusing these slots.
            composerImpl.startReplaceGroup(517514079);
            boolean changed = composerImpl.changed(receiver);
            Object dismiss = composerImpl.rememberedValue();
            // A new dismiss lambda is needed when the handle changes, because the lambda captures
            // this receiver. It is also built when the slot is empty.
            if (changed || dismiss == empty) {
                Function0<Unit> dismissReference = () -> { receiver.dismissAllowingStateLoss(); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(dismissReference);
                dismiss = dismissReference;
            }
            Function0<Unit> function0 = (Function0<Unit>) dismiss;
            SurveyMoney surveyMoney = surveyEntryResponse.getMoney();
            double balance = stateFlow.getValue().getInitialBalance();
            double minPayout = stateFlow.getValue().getMinPayout();
            // The non-short-circuit | makes both changed calls run on every composition. A
            // short-circuit || would skip the second call whenever the first returned true.
            boolean actionChanged = composerImpl.changed(nextSurvey) | composerImpl.changed(qualificationViewModel);
            Object action = composerImpl.rememberedValue();
            if (actionChanged || action == empty) {
                // Mode 0 marks the internal screen. The external branch builds the same action
                // with 1.
                action = new AnalyticsBackAction(nextSurvey, qualificationViewModel, 0);
                composerImpl.updateRememberedValue(action);
            }
            QualificationDialogs.QualificationInternalSuccessDialogScreen(function0, surveyMoney, balance, minPayout, nextSurvey, (Function0<Unit>) action, composerImpl, 0);
            // Each branch opens with startReplaceGroup and closes with endReplaceGroup. Keep that pairing in any new
            // branch.
            composerImpl.endReplaceGroup();
        } else {
            ComposerImpl composerImpl2 = (ComposerImpl) composer;
            composerImpl2.startReplaceGroup(518336447);
            boolean changed2 = composerImpl2.changed(receiver);
            Object dismiss2 = composerImpl2.rememberedValue();
            // Same remember logic as the internal branch, under a different group key.
            if (changed2 || dismiss2 == empty) {
                Function0<Unit> dismissReference2 = () -> { receiver.dismissAllowingStateLoss(); return Unit.INSTANCE; };
                composerImpl2.updateRememberedValue(dismissReference2);
                dismiss2 = dismissReference2;
            }
            Function0<Unit> function02 = (Function0<Unit>) dismiss2;
            SurveyMoney surveyMoney2 = surveyEntryResponse.getMoney();
            double balance2 = stateFlow.getValue().getInitialBalance();
            double minPayout2 = stateFlow.getValue().getMinPayout();
            boolean actionChanged2 = composerImpl2.changed(nextSurvey) | composerImpl2.changed(qualificationViewModel);
            Object action2 = composerImpl2.rememberedValue();
            if (actionChanged2 || action2 == empty) {
                // Mode 1 marks the external screen.
                action2 = new AnalyticsBackAction(nextSurvey, qualificationViewModel, 1);
                composerImpl2.updateRememberedValue(action2);
            }
            QualificationDialogs.QualificationExternalSuccessDialogScreen(function02, surveyMoney2, balance2, minPayout2, nextSurvey, (Function0<Unit>) action2, composerImpl2, 0);
            composerImpl2.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
