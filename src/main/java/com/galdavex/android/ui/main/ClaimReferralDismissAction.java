/*
 * When invoked, this action hands its view model to w_2.g and passes a new
 * ClaimReferralViewModel$showClaimReferralSuccessDialog$1$1$1$1 to d0_2.A, then dismisses the held
 * dialog.
 */
package com.galdavex.android.ui.main;

import androidx.lifecycle.w_2;

import dialogs.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.d0_2;

public final class ClaimReferralDismissAction implements Function0 {
    public final ClaimReferralViewModel viewModel;
    public final BaseDialogFragment dialog;

    public ClaimReferralDismissAction(ClaimReferralViewModel claimReferralViewModel, BaseDialogFragment baseDialogFragment) {
        this.viewModel = claimReferralViewModel;
        this.dialog = baseDialogFragment;
    }

    @Override
    public final Object invoke() {
        ClaimReferralViewModel viewModel = this.viewModel;
        d0_2.A(w_2.g(viewModel), null, null, new ClaimReferralViewModel$showClaimReferralSuccessDialog$1$1$1$1(viewModel, null), 3);
        // The dialog is dismissed only after d0_2.A returns, and every invoke repeats both steps.
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
