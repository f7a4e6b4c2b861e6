/*
 * Wraps a QualificationViewModel in a no-argument callback whose effect depends on variant: 0
 * forwards to onFinishClick, and any other value navigates back through the view model's
 * AppNavigator.
 */
package com.galdavex.android.ui.main.surveys.qualification;

import com.galdavex.android.navigator.AppNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishClickAction implements Function0<Unit> {
    public final int variant;
    public final QualificationViewModel viewModel;

    public FinishClickAction(QualificationViewModel qualificationViewModel, int i) {
        this.variant = i;
        this.viewModel = qualificationViewModel;
    }

    @Override
    public final Unit invoke() {
        switch (this.variant) {
            case 0:
                {
                    this.viewModel.onFinishClick();
                    break;
                }
            // Every variant other than 0, including negative values, falls here.
            default:
                AppNavigator.Companion.navigateBack(this.viewModel.getAppNavigator());
                break;
        }
        return Unit.INSTANCE;
    }
}
