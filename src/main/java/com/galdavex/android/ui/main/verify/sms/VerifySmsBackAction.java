package com.galdavex.android.ui.main.verify.sms;

import kotlinx.coroutines.d0_2;

public final class VerifySmsBackAction implements as.a_2 {
    public final VerifySmsViewModel viewModel;

    public VerifySmsBackAction(VerifySmsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        VerifySmsViewModel viewModel = this.viewModel;
        // Hands the back-click work to d0_2.A and returns at once. Nothing here waits for it.
        d0_2.A(androidx.lifecycle.w_2.g(viewModel), null, null, new VerifySmsViewModel$onBackClick$dialog$1$3$1$1(viewModel, null), 3);
        return mr.q_2.a;
    }
}
