/*
 * Callback that starts the achievements load in the view model's scope, but only when the current
 * UI state has the achievements section enabled; otherwise it does nothing, and it returns Unit in
 * both cases.
 */
package com.galdavex.android.ui.main.profile;

import androidx.lifecycle.w_2;

import app.compose.Function0;

import kotlinx.coroutines.d0_2;

import lang.Unit;

public final class LoadAchievementsAction implements Function0 {
    public final ProfileViewModel viewModel;

    public LoadAchievementsAction(ProfileViewModel profileViewModel) {
        this.viewModel = profileViewModel;
    }

    @Override // app.compose.Function0
    public final Object invoke() {
        ProfileViewModel profileViewModel = this.viewModel;
        if (((ProfileState) profileViewModel.uiState.getValue()).isAchievementsSectionEnabled) {
            d0_2.A(w_2.g(profileViewModel), null, null, new ProfileViewModel$getAchievements$1(profileViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
