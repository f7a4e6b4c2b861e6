package com.galdavex.android.ui.main.surveys.qualification;

import androidx.compose.runtime.n_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.x0_2;

import com.galdavex.android.dto.surveys.SurveyMoney;
import com.galdavex.android.network.api.pawns.response.SurveyEntryResponse;
import com.galdavex.android.ui.main.surveys.qualification.dialog.QualificationDialogs;

import app.webview.DialogHandle;
import app.navigation.NextSurvey;

import kotlinx.coroutines.flow.t0_2;

/**
 * Dialog body that shows the internal or the external success screen, chosen by the internal flag.
 * Both branches match except for the group key, the dismiss reference class and the action
 * variant.
 */
public final class QualificationDialogContent implements as.e_2 {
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
    public final Object g(Object obj, Object obj2, Object obj3) {
        QualificationViewModel qualificationViewModel = this.qualificationViewModel;
        t0_2 stateFlow = qualificationViewModel.uiState;
        DialogHandle receiver = (DialogHandle) obj;
        n_2 composer = (n_2) obj2;
        ((Integer) obj3).intValue();
        boolean internal = this.internal;
        SurveyEntryResponse surveyEntryResponse = this.surveyEntryResponse;
        NextSurvey nextSurvey = this.nextSurvey;
        x0_2 empty = androidx.compose.runtime.m.a;
        if (internal) {
            s_2 composerImpl = (s_2) composer;
            // The two branches use different keys, 517514079 here and 518336447 below. Keep them
            // distinct.
            composerImpl.d0(517514079);
            boolean changed = composerImpl.i(receiver);
            Object dismiss = composerImpl.Q();
            // A new dismiss reference is built and stored only when the receiver changed or
            // nothing was stored yet. Otherwise the stored callback is reused.
            if (changed || dismiss == empty) {
                QualificationViewModel$sendQualificationAnswers$1$2$1$1$1 dismissReference = new QualificationViewModel$sendQualificationAnswers$1$2$1$1$1(0, receiver, DialogHandle.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
                composerImpl.o0(dismissReference);
                dismiss = dismissReference;
            }
            as.a_2 function0 = (as.a_2) ((hs.f_2) dismiss);
            SurveyMoney surveyMoney = surveyEntryResponse.money;
            // balance and minPayout come from uiState's current value at this call. They are not
            // collected, so later updates appear only on the next call.
            double balance = ((QualificationUiState) stateFlow.getValue()).balance;
            double minPayout = ((QualificationUiState) stateFlow.getValue()).minPayout;
            // The non-short-circuit | runs both checks every time. With || the second check would
            // be skipped whenever the first is true.
            boolean actionChanged = composerImpl.i(nextSurvey) | composerImpl.i(qualificationViewModel);
            Object action = composerImpl.Q();
            if (actionChanged || action == empty) {
                // This branch passes 0 and the external branch passes 1. Keep each value paired
                // with its screen.
                action = new AnalyticsBackAction(nextSurvey, qualificationViewModel, 0);
                composerImpl.o0(action);
            }
            QualificationDialogs.QualificationInternalSuccessDialogScreen(function0, surveyMoney, balance, minPayout, nextSurvey, (as.a_2) action, composerImpl, 0);
            // Each branch opens with d0 and closes with q(false). Keep that pairing in any new
            // branch.
            composerImpl.q(false);
        } else {
            s_2 composerImpl2 = (s_2) composer;
            composerImpl2.d0(518336447);
            boolean changed2 = composerImpl2.i(receiver);
            Object dismiss2 = composerImpl2.Q();
            if (changed2 || dismiss2 == empty) {
                QualificationViewModel$sendQualificationAnswers$1$2$1$3$1 dismissReference2 = new QualificationViewModel$sendQualificationAnswers$1$2$1$3$1(0, receiver, DialogHandle.class, "dismissAllowingStateLoss", "dismissAllowingStateLoss()V", 0);
                composerImpl2.o0(dismissReference2);
                dismiss2 = dismissReference2;
            }
            as.a_2 function02 = (as.a_2) ((hs.f_2) dismiss2);
            SurveyMoney surveyMoney2 = surveyEntryResponse.money;
            double balance2 = ((QualificationUiState) stateFlow.getValue()).balance;
            double minPayout2 = ((QualificationUiState) stateFlow.getValue()).minPayout;
            boolean actionChanged2 = composerImpl2.i(nextSurvey) | composerImpl2.i(qualificationViewModel);
            Object action2 = composerImpl2.Q();
            if (actionChanged2 || action2 == empty) {
                action2 = new AnalyticsBackAction(nextSurvey, qualificationViewModel, 1);
                composerImpl2.o0(action2);
            }
            QualificationDialogs.QualificationExternalSuccessDialogScreen(function02, surveyMoney2, balance2, minPayout2, nextSurvey, (as.a_2) action2, composerImpl2, 0);
            composerImpl2.q(false);
        }
        return mr.q_2.a;
    }
}
