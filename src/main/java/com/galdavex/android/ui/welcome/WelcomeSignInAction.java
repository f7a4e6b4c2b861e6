package com.galdavex.android.ui.welcome;

import androidx.lifecycle.w_2;

import com.galdavex.android.activity.MainActivity;

import kotlinx.coroutines.d0_2;

import mr.q_2;

/**
 * Runs one of two sign-in actions on viewModel, selected by action. host must have the type that
 * action casts to.
 */
public final class WelcomeSignInAction implements as.a_2 {
    public final int action;
    public final WelcomeViewModel viewModel;
    public final Object host;

    public WelcomeSignInAction(WelcomeViewModel welcomeViewModel, Object obj, int i) {
        this.action = i;
        this.viewModel = welcomeViewModel;
        this.host = obj;
    }

    @Override
    public final Object invoke() {
        Object obj = this.host;
        WelcomeViewModel welcomeViewModel = this.viewModel;
        switch (this.action) {
            // host must be a MainActivity here, or the cast throws.
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                d0_2.A(w_2.g(welcomeViewModel), null, null, new WelcomeViewModel$onGoogleClick$1(welcomeViewModel, mainActivity, null), 3);
                break;
            // Every action other than 0 lands here. Loading is set to true before host receives
            // the "email" list.
            default:
                welcomeViewModel.setLoading(true);
                ((androidx.activity.compose.n_2) obj).b(ch.b_2.H("email"));
                break;
        }
        return q_2.a;
    }
}
