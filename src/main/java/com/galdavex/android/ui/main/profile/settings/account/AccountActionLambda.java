package com.galdavex.android.ui.main.profile.settings.account;

import androidx.lifecycle.w_2;

import core.UnitValue;

import functions.NullaryFunction;

import kotlinx.coroutines.d0_2;

// Launches a view model request in its scope; variant 1 logs out, the others request account deletion.
public final class AccountActionLambda implements NullaryFunction {

    public final int variant;
    public final AccountSettingsViewModel $viewModel;

    public AccountActionLambda(AccountSettingsViewModel accountSettingsViewModel, int variant) {
        this.variant = variant;
        this.$viewModel = accountSettingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                AccountSettingsViewModel viewModel = this.$viewModel;
                // getClass() throws NullPointerException if the view model is null, before
                // anything is launched.
                viewModel.getClass();
                d0_2.A(w_2.g(viewModel), null, null, new AccountSettingsViewModel$sendUserDeleteRequest$1(viewModel, null), 3);
                break;
            }
            case 1: {
                AccountSettingsViewModel viewModel = this.$viewModel;
                d0_2.A(w_2.g(viewModel), null, null, new AccountSettingsViewModel$onLogoutClick$1$2$1$1(viewModel, null), 3);
                break;
            }
            // Any variant besides 1, including 0, sends the delete request. Every invoke issues
            // another launch, with nothing here guarding against repeated taps.
            default: {
                AccountSettingsViewModel viewModel = this.$viewModel;
                viewModel.getClass();
                d0_2.A(w_2.g(viewModel), null, null, new AccountSettingsViewModel$sendUserDeleteRequest$1(viewModel, null), 3);
                break;
            }
        }
        return UnitValue.INSTANCE;
    }
}
