package com.galdavex.android.ui.main.verify.sms;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VerifySmsBackAction implements Function0<Unit> {
    public final VerifySmsViewModel viewModel;

    public VerifySmsBackAction(VerifySmsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        VerifySmsViewModel viewModel = this.viewModel;
        // Hands the back-click work to a launch on the view model's scope and returns at once. Nothing here waits for it.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, OnBackClickDialog1LogoutKt.logoutAndOpenWelcomeTask(viewModel));
        return Unit.INSTANCE;
    }
}
