/*
 * Function0 that, on each call, builds a sendOneTimePasswordCode block for the stored view model
 * with the flag set to true, passes it to d0_2.A and returns Unit.
 */
package com.galdavex.android.dialog.authcode;

import androidx.lifecycle.w_2;

import functions.Function0;

import kotlinx.coroutines.d0_2;

import lang.Unit;

public final class ResendCodeAction implements Function0 {
    public final AuthCodeDialogViewModel viewModel;

    public ResendCodeAction(AuthCodeDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        AuthCodeDialogViewModel viewModel = this.viewModel;
        d0_2.A(w_2.g(viewModel), null, null, new AuthCodeDialogViewModel$sendOneTimePasswordCode$1(viewModel, true, null), 3);
        return Unit.INSTANCE;
    }
}
