/*
 * Chooses between two reactions when invoked. If the captured OffersState has wasOfferwallOpened
 * set, it calls onAlreadyShown. Otherwise it wraps scrollState in a
 * GridOfferwallsKt$GridOfferwalls$1$1$1 block and passes it with the captured scope to d0_2.A.
 */
package com.galdavex.android.widget.grid;

import androidx.compose.foundation.v1_2;

import com.galdavex.android.ui.main.offers.OffersState;

import functions.Function0;

import kotlinx.coroutines.c0_2;
import kotlinx.coroutines.d0_2;

public final class OfferwallLaunchAction implements Function0 {
    public final OffersState viewModel;
    public final Function0 onAlreadyShown;
    public final c0_2 scope;
    public final v1_2 scrollState;

    public OfferwallLaunchAction(OffersState viewModel, Function0 onAlreadyShown, c0_2 scope, v1_2 scrollState) {
        this.viewModel = viewModel;
        this.onAlreadyShown = onAlreadyShown;
        this.scope = scope;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // The flag is only read here and never set, so whether later invocations take this first
        // path depends on other code updating the OffersState.
        if (this.viewModel.wasOfferwallOpened) {
            this.onAlreadyShown.invoke();
        } else {
            GridOfferwallsKt$GridOfferwalls$1$1$1 block = new GridOfferwallsKt$GridOfferwalls$1$1$1(this.scrollState, null);
            d0_2.A(this.scope, null, null, block, 3);
        }
        return stdlib.Unit.INSTANCE;
    }
}
