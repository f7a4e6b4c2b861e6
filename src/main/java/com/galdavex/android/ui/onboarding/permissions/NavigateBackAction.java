/*
 * Action that, when invoked, passes the view model's appNavigator to AppNavigator.navigateBack and
 * returns UnitValue.INSTANCE. ExitDialogContent uses it as the confirm button's action.
 */
package com.galdavex.android.ui.onboarding.permissions;

import app.compose.Action;

import com.galdavex.android.navigator.AppNavigator;

import mr.UnitValue;

/**
 * Navigates back when the exit is confirmed.
 */
public final class NavigateBackAction implements Action {
    public final OnboardingPermissionsViewModel viewModel;

    public NavigateBackAction(OnboardingPermissionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        AppNavigator.navigateBack(viewModel.appNavigator);
        return UnitValue.INSTANCE;
    }
}
