/*
 * Defers one of two sign-in starts behind a no-argument callback. The action code picks the branch
 * and so decides what type the untyped host must be.
 */
package com.galdavex.android.ui.welcome;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.galdavex.android.activity.MainActivity;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class WelcomeSignInAction implements Function0<Unit> {
    public final int action;
    public final WelcomeViewModel viewModel;
    public final Object host;

    public WelcomeSignInAction(WelcomeViewModel welcomeViewModel, Object obj, int i) {
        this.action = i;
        this.viewModel = welcomeViewModel;
        this.host = obj;
    }

    @Override
    public final Unit invoke() {
        Object obj = this.host;
        WelcomeViewModel welcomeViewModel = this.viewModel;
        switch (this.action) {
            // Action 0 needs a MainActivity host for onGoogleClick; any other host type throws
            // ClassCastException at this cast.
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                welcomeViewModel.onGoogleClick(mainActivity);
                break;
            default:
                // Every other action code expects a ManagedActivityResultLauncher host. Loading is
                // switched on before the launcher is started with a one-element list holding
                // "email".
                welcomeViewModel.setLoading(true);
                ((ManagedActivityResultLauncher) obj).launch(CollectionsKt.listOf("email"));
                break;
        }
        return Unit.INSTANCE;
    }
}
