/*
 * A single composable lambda class serves three dialog screens, selected by variant. Variant 0
 * shows the internal success screen, 1 the external success screen, and any other value the
 * profiling completed dialog. Every case passes the stored callbacks, balance, minimum payout and
 * next survey, with flags from a0_2.L(1).
 */
package com.galdavex.android.ui.main.surveys.qualification.dialog;

import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.n_2;

import com.galdavex.android.dto.surveys.SurveyMoney;

import mr.q_2;
import app.navigation.NextSurvey;

public final class DialogContentLambda implements as.d_2 {
    public final int variant;
    public final as.a_2 onDismiss;
    /**
     * Its type must match variant: SurveyMoney for 0 and 1, Double for any other value. Otherwise
     * the cast in invoke throws ClassCastException.
     */
    public final Object amount;
    public final double balance;
    public final double minPayout;
    public final NextSurvey nextSurvey;
    public final as.a_2 onAction;

    /**
     * The flags argument is not stored. Only variant picks the behavior.
     */
    public DialogContentLambda(as.a_2 onDismiss, Object amount, double balance, double minPayout, NextSurvey nextSurvey, as.a_2 onAction, int flags, int variant) {
        this.variant = variant;
        this.onDismiss = onDismiss;
        this.amount = amount;
        this.balance = balance;
        this.minPayout = minPayout;
        this.nextSurvey = nextSurvey;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                n_2 composer = (n_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags = a0_2.L(1);
                QualificationDialogs.QualificationInternalSuccessDialogScreen(this.onDismiss, (SurveyMoney) this.amount, this.balance, this.minPayout, this.nextSurvey, this.onAction, composer, changedFlags);
                return q_2.a;
            case 1:
                n_2 composer2 = (n_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = a0_2.L(1);
                QualificationDialogs.QualificationExternalSuccessDialogScreen(this.onDismiss, (SurveyMoney) this.amount, this.balance, this.minPayout, this.nextSurvey, this.onAction, composer2, changedFlags2);
                return q_2.a;
            // Any variant other than 0 or 1 reaches this branch, for example 2.
            default:
                n_2 composer3 = (n_2) obj;
                ((Integer) obj2).intValue();
                int changedFlags3 = a0_2.L(1);
                ProfilingDialogs.showCompletedDialog(this.onDismiss, (Double) this.amount, this.balance, this.minPayout, this.nextSurvey, this.onAction, composer3, changedFlags3);
                return q_2.a;
        }
    }
}
