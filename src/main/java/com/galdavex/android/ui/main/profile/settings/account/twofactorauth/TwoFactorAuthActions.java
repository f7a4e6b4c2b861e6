/*
 * Wraps an EditTwoFactorAuthViewModel. On each invoke it hands d0_2.A the result of
 * w_2.g(viewModel), two nulls, a new task object and 3. switching_field picks the task: updateUser
 * for 0, generateSecret for 1, and onUpdateStatusClick for any other value. Every call returns
 * mr.q_2.a.
 */
package com.galdavex.android.ui.main.profile.settings.account.twofactorauth;

import androidx.lifecycle.w_2;

import kotlinx.coroutines.d0_2;

public final class TwoFactorAuthActions implements as.a_2 {
    public final int switching_field;
    public final EditTwoFactorAuthViewModel viewModel$delegate;

    public TwoFactorAuthActions(EditTwoFactorAuthViewModel viewModel, int switchingField) {
        this.switching_field = switchingField;
        this.viewModel$delegate = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                EditTwoFactorAuthViewModel viewModel = this.viewModel$delegate;
                d0_2.A(w_2.g(viewModel), null, null, new EditTwoFactorAuthViewModel$updateUser$1(viewModel, null), 3);
                break;
            }
            case 1: {
                EditTwoFactorAuthViewModel viewModel = this.viewModel$delegate;
                // getClass() throws NullPointerException when the view model is null, before
                // anything reaches d0_2.A. Case 0 has no such call.
                viewModel.getClass();
                d0_2.A(w_2.g(viewModel), null, null, new EditTwoFactorAuthViewModel$generateSecret$1(viewModel, null), 3);
                break;
            }
            default: {
                EditTwoFactorAuthViewModel viewModel = this.viewModel$delegate;
                viewModel.getClass();
                d0_2.A(w_2.g(viewModel), null, null, new EditTwoFactorAuthViewModel$onUpdateStatusClick$1(viewModel, null), 3);
                break;
            }
        }
        return mr.q_2.a;
    }
}
