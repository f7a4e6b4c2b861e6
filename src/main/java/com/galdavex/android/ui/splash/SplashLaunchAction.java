/*
 * Holds a coroutine scope and the splash view model. Each invoke passes the scope, two nulls, the
 * flag 3 and a freshly built block wrapping the view model to d0_2.A, then returns q_2.a.
 */
package com.galdavex.android.ui.splash;

import app.compose.a_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.d0_2;
import mr.q_2;

public final class SplashLaunchAction implements a_2 {

    public final CoroutineScope scope;
    public final SplashViewModel viewModel;

    public SplashLaunchAction(CoroutineScope coroutineScope, SplashViewModel splashViewModel) {
        this.scope = coroutineScope;
        this.viewModel = splashViewModel;
    }

    @Override
    public final Object invoke() {
        d0_2.A(this.scope, null, null, new ComposableSingletons$SplashScreenKt$lambda$_1585420332$1$1$1$1(this.viewModel, null), 3);
        return q_2.a;
    }

}
