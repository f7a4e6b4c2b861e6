/*
 * Adapts an account view model action to a no-argument callback. Invoking it starts one coroutine
 * in the view model's scope, built from either a logout or a delete-request launch object, and
 * returns at once without waiting for the request to finish.
 */
package com.galdavex.android.ui.main.profile.settings.account;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Launches a view model request in its scope; variant 1 logs out, the others request account deletion.
public final class AccountActionLambda implements Function0<Unit> {

    /**
     * Chosen at construction and never changed; 0 and every value other than 1 take the same path.
     */
    public final int variant;
    public final AccountSettingsViewModel $viewModel;

    public AccountActionLambda(AccountSettingsViewModel accountSettingsViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = accountSettingsViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0: {
                AccountSettingsViewModel viewModel = this.$viewModel;
                // getClass() throws NullPointerException on a null view model before any coroutine
                // is launched.
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendUserDeleteRequestLaunch(viewModel));
                break;
            }
            case 1: {
                AccountSettingsViewModel viewModel = this.$viewModel;
                // The coroutine belongs to the view model's scope, so it is cancelled when that
                // view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LogoutLaunch(viewModel));
                break;
            }
            default: {
                AccountSettingsViewModel viewModel = this.$viewModel;
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendUserDeleteRequestLaunch(viewModel));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
