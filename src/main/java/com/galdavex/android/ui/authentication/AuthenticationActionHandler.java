/*
 * Click handler bound to a view model and an activity. Action 0 runs a signup submit: it marks the
 * state as checked, validates email and password, and only when the form is valid sets loading and
 * calls onSignupClick. Any other action calls onEmailClickAutoFill.
 */
package com.galdavex.android.ui.authentication;

import com.galdavex.android.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AuthenticationActionHandler implements Function0<Unit> {
    public final int action;
    public final AuthenticationViewModel viewModel;
    public final MainActivity activity;

    public AuthenticationActionHandler(AuthenticationViewModel viewModel, MainActivity activity, int action) {
        this.action = action;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        switch (this.action) {
            case 0:
                AuthenticationViewModel viewModel = this.viewModel;
                MutableStateFlow stateFlow = viewModel.publicState;
                // s is the snapshot used for the first copy only.
                State s = (State) stateFlow.getValue();
                // Copies every field as is except the sixth, isAlreadyChecked, which is set true
                // before the validators run.
                viewModel.updateState(s.copy(s.getInitialAuthType(), s.getAuthType(), s.isCouponEnabled(), s.getEmail(), s.getPassword(), true, s.getCoupon(), s.isCouponValidating(), s.getReferralUTM(), s.isLoading(), s.isTermsAndPrivacyPolicyVisible()));
                viewModel.validateEmail();
                viewModel.validatePassword();
                // The coupon is checked by the view model's own debounced flow; isFormValid reads that result.
                // State is read again because the validators may have replaced it; the value from
                // before validation would be stale.
                if (((State) stateFlow.getValue()).isFormValid()) {
                    s = (State) stateFlow.getValue();
                    // Only the tenth field, isLoading, changes to true, and it is written before
                    // onSignupClick receives the activity.
                    viewModel.updateState(s.copy(s.getInitialAuthType(), s.getAuthType(), s.isCouponEnabled(), s.getEmail(), s.getPassword(), s.isAlreadyChecked(), s.getCoupon(), s.isCouponValidating(), s.getReferralUTM(), true, s.isTermsAndPrivacyPolicyVisible()));
                    viewModel.onSignupClick(this.activity);
                }
                break;
            default:
                // Any action value other than 0 reaches here, not just 1.
                this.viewModel.onEmailClickAutoFill(this.activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
