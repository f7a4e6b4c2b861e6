/*
 * Zero-argument action bound to a StreakViewModel. classId 0 refreshes a missing streak and
 * follows up an advert success not yet handled, while any other value replaces the state only
 * while an advert is awaited. Each branch reads publicState afresh rather than caching it.
 */
package com.galdavex.android.ui.main.streak;

import androidx.lifecycle.w_2;

import kotlinx.coroutines.d0_2;
import kotlinx.coroutines.flow.t0_2;

import app.ui.dialog.BaseViewModel;

public final class StreakCallback implements as.a_2 {
    public final int classId;
    public final StreakViewModel receiver;

    public StreakCallback(StreakViewModel viewModel, int classId) {
        this.classId = classId;
        this.receiver = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        StreakViewModel viewModel = this.receiver;
        switch (i) {
            case 0:
                t0_2 stateFlow = viewModel.publicState;
                // A null streak triggers refreshStreak(false); the state is read again below, so a
                // change refreshStreak makes synchronously is seen by the second check.
                if (((StreakState) stateFlow.getValue()).streak == null) {
                    viewModel.refreshStreak(false);
                }
                if (!((StreakState) stateFlow.getValue()).isAdvertSuccessHandled) {
                    // The handleAdvertSuccess body goes to d0_2.A together with w_2.g(viewModel);
                    // each invoke made while the flag is still false submits a new instance.
                    d0_2.A(w_2.g(viewModel), null, null, new StreakViewModel$handleAdvertSuccess$1(viewModel, null), 3);
                }
                return mr.q_2.a;
            default:
                BaseViewModel baseViewModel = viewModel;
                // When isWaitingAdvert is false nothing changes; otherwise the state becomes a
                // copy$default copy built with mask 3323.
                if (((StreakState) baseViewModel.publicState.getValue()).isWaitingAdvert) {
                    baseViewModel.setState(StreakState.copy$default((StreakState) baseViewModel.publicState.getValue(),
                        false, false, false, null, 0.0d, false,
                        false, false, false, 3323));
                }
                return mr.q_2.a;
        }
    }
}
