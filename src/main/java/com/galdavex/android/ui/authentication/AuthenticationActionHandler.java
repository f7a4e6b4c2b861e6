package com.galdavex.android.ui.authentication;

import com.galdavex.android.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.flow.t0_2;

/**
 * Action 0 handles the signup button; any other value starts email autofill.
 */
public final class AuthenticationActionHandler implements Function0 {
    public final int action;
    public final AuthenticationViewModel viewModel;
    public final MainActivity activity;

    public AuthenticationActionHandler(AuthenticationViewModel viewModel, MainActivity activity, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                AuthenticationViewModel viewModel = this.viewModel;
                t0_2 stateFlow = viewModel.uiState;
                // All three validators run after this first update and before isSignupEnabled is
                // read.
                viewModel.updateState(AuthState.copy((AuthState) stateFlow.getValue(), null, null, null, true, null, false, null, false, false, 2015));
                viewModel.validateEmail();
                viewModel.validatePassword();
                viewModel.validateCouponCode();
                // State is read again because the validators may have replaced it; the value from
                // before validation would be stale.
                if (((AuthState) stateFlow.getValue()).isSignupEnabled) {
                    // Only a form that passed validation gets this second update and the signup
                    // coroutine in the view model's scope.
                    viewModel.updateState(AuthState.copy((AuthState) stateFlow.getValue(), null, null, null, false, null, false, null, true, false, 1535));
                    d0_2.A(androidx.lifecycle.w_2.g(viewModel), null, null, new AuthenticationViewModel$onSignupClick$1(viewModel, this.activity, null), 3);
                }
                break;
            default:
                // Autofill starts without any validation.
                d0_2.A(androidx.lifecycle.w_2.g(this.viewModel), null, null, new AuthenticationViewModel$onEmailClickAutoFill$1(this.viewModel, this.activity, null), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
